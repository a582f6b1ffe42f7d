/*
 * Abstract receiver for one download. It writes the response stream to a file, subscribes itself
 * to EventBus to turn ProgressEvents into onProgress calls on the main thread, and leaves
 * onSuccess and onError to subclasses. register must precede a download and unregister must follow
 * it; DownloadManager2 does both around its cancel.
 */
package com.belrilin.utils.share.http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FileDownloadCallback<T> {
  public static ChangeQuickRedirect changeRedirect;

  public void onStart() {}

  /**
   * Creates destFileDir if it is missing, deletes any file of the same name, then copies the
   * stream into a new file. Both streams are closed in finally, and close failures are only
   * printed, so a read or write IOException still reaches the caller.
   */
  public File saveStream(InputStream is, String destFileDir, String destFileName)
      throws IOException {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{is, destFileDir, destFileName}, this, changeRedirect, false, 5199, new Class[]{InputStream.class, String.class, String.class},File.class);
    if (result.isSupported) {
      return (File) result.result;
    } else {
      FileOutputStream os = null;
      int length;
      byte[] buff = new byte[2048];
      try {
        File dir = new File(destFileDir);
        if (!dir.exists()) {// 判断文件目录是否存在
          dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        if (file.exists()) file.delete();
        os = new FileOutputStream(file);
        // Each pass moves at most 2048 bytes until read returns -1. For example, a 5000-byte body
        // needs at least three writes, such as 2048 + 2048 + 904.
        while ((length = is.read(buff)) != -1) {
          os.write(buff, 0, length);
        }
        os.flush();
        return file;
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        if (os != null) {
          try {
            os.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  public FileDownloadCallback() {}

  public void register() {

    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5200, new Class[0],Void.TYPE).isSupported) {
      return;
    }
    // EventBus throws if this object is already registered, so each register needs an unregister
    // before it is called again.
    EventBus.getDefault().register(this);
  }

  public void unregister() {

    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5201, new Class[0],Void.TYPE).isSupported) {
      return;
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * ThreadMode.MAIN makes EventBus deliver on the main thread, so onProgress may update views even
   * though events are posted from the thread reading the body.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void progress(ProgressEvent progressEvent) {

    if (PatchProxy.proxy(new Object[]{progressEvent}, this, changeRedirect, false, 5202, new Class[]{ProgressEvent.class},Void.TYPE).isSupported) {
      return;
    }
    onProgress(progressEvent.progress, progressEvent.total);
  }

  public abstract void onProgress(int progress, int total);

  public abstract void onSuccess(T t);

  public abstract void onError(Throwable e);
}
