/*
 * Singleton that runs downloads through DownloadClient's service with RxJava and reports to one
 * FileDownloadCallback at a time. downloadFile cancels the previous job and registers the new
 * callback for EventBus progress. It then writes the body to disk through callback.saveStream on
 * the computation scheduler and delivers the File or the error on the main thread. fetchFileBean
 * sends a request whose result is mapped to an empty FileBean and ignored. cancel unregisters the
 * callback and disposes every tracked subscription.
 */
package com.belrilin.utils.share.http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class DownloadManager2 {
  public static ChangeQuickRedirect changeRedirect;

  /**
   * Holds each subscription started here so cancel can stop them together. It is swapped for a new
   * set after every dispose.
   */
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  private List<File> files;
  /**
   * The callback currently registered with EventBus, or null after cancel. downloadFile and
   * downloadFiles call cancel before assigning it, so at most one is registered through this
   * field.
   */
  private FileDownloadCallback<File> callback;
  private Disposable pendingDisposable;

  public static DownloadManager2 getInstance() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 5184, new Class[0],DownloadManager2.class);
    if (result.isSupported) {
      return (DownloadManager2) result.result;
    }
    return DownloadManagerHolder.instance;
  }

  private static class DownloadManagerHolder {
    public static ChangeQuickRedirect changeRedirect;

    private static final DownloadManager2 instance = new DownloadManager2();
  }

  /**
   * 下载文件
   * 
   * @param fileUrl 文件地址
   * @param destFileDir 存放的文件目录
   * @param destFileName 存放的文件名称
   */
  public void downloadFile(final String fileUrl, final String destFileDir, final String destFileName,
      final FileDownloadCallback<File> callback) {

    if (PatchProxy.proxy(new Object[]{fileUrl, destFileDir, destFileName, callback}, this, changeRedirect, false, 5185, new Class[]{String.class, String.class, String.class, FileDownloadCallback.class},Void.TYPE).isSupported) {
      return;
    }

    // Must run first. It unregisters the previous callback and disposes its subscription, so an
    // earlier download stops delivering results before the new callback is stored.
    cancel(); // 取消订阅，解反注册
    // 回调初始化化
    this.callback = callback;
    files = new ArrayList<>();
    // Registering before the request starts lets the callback receive ProgressEvents from the
    // first read of the body. Passing the same callback again works because cancel has just
    // unregistered it. A null callback throws NullPointerException here, after cancel has already
    // run.
    callback.register(); // EventBus注册
    // rx 发出下载事件
    Disposable disposable = DownloadClient.getInstance()
        .getService()
        .download(fileUrl)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new Function<ResponseBody, File>() {
          public static ChangeQuickRedirect changeRedirect;

          @Override
          public File apply(ResponseBody responseBody) throws Exception {
            return toFile(responseBody);
          }

          // Runs on the computation scheduler, the last observeOn before map, so the earlier
          // observeOn(io) does not decide where this runs. The whole body is read and written
          // here, and ProgressResponseBody posts progress during those reads.
          public File toFile(ResponseBody responseBody) throws Exception {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{responseBody}, this, changeRedirect, false, 5191, new Class[]{ResponseBody.class},File.class);
            if (result.isSupported) {
              return (File) result.result;
            } else {
              // saveStream closes the byte stream when it finishes. Any IOException it throws
              // becomes onFailure below, on the main thread.
              return callback.saveStream(responseBody.byteStream(), destFileDir, destFileName);
            }
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(new BaseDownloadObserver<File>() {
          public static ChangeQuickRedirect changeRedirect;

          @Override
          public void onResult(File file) {

            if (PatchProxy.proxy(new Object[]{file}, this, changeRedirect, false, 5189, new Class[]{File.class},Void.TYPE).isSupported) {
              return;
            }
            // Delivered on the main thread because of the observeOn(mainThread) placed before
            // subscribeWith. The callback stays registered with EventBus until the next cancel.
            callback.onSuccess(file);
          }

          @Override
          public void onFailure(Throwable e) {

            if (PatchProxy.proxy(new Object[]{e}, this, changeRedirect, false, 5190, new Class[]{Throwable.class},Void.TYPE).isSupported) {
              return;
            }
            // Both request failures and exceptions thrown by saveStream in the map step arrive
            // here.
            callback.onError(e);
          }
        });

    // Tracked so the next cancel disposes it, after which the chain makes no further calls to this
    // callback.
    disposables.add(disposable); // 订阅事件加入到订阅集合
  }

  /**
   * 请求文件，结果映射为空的FileBean
   * 
   * @param fileUrl 文件地址
   */
  public void fetchFileBean(final String fileUrl, int tryCount, final String destFileDir, final String destFileName) {

    if (PatchProxy.proxy(new Object[]{fileUrl, new Integer(tryCount), destFileDir, destFileName}, this, changeRedirect, false, 5186, new Class[]{String.class, Integer.TYPE, String.class, String.class},Void.TYPE).isSupported) {
      return;
    }
    // rx 添加下载事件
    Disposable disposable = DownloadClient.getInstance()
        .getService()
        .download(fileUrl)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new Function<ResponseBody, FileBean>() {
          public static ChangeQuickRedirect changeRedirect;

          @Override
          public FileBean apply(ResponseBody responseBody) throws Exception {
            return toFileBean(responseBody);
          }

          // Returns a new FileBean without reading the response body. Because ProgressResponseBody
          // only posts on reads, this request produces no progress events.
          public FileBean toFileBean(ResponseBody responseBody) throws Exception {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{responseBody}, this, changeRedirect, false, 5192, new Class[]{ResponseBody.class},FileBean.class);
            if (result.isSupported) {
              return (FileBean) result.result;
            } else {
              return new FileBean();
            }
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(new FileBeanObserver());

    // Added to the same set, so cancel stops it too. fetchFileBean itself does not call cancel, so
    // it leaves an earlier download running.
    disposables.add(disposable);
  }

  /**
   * Inner observer that ignores both results and errors, so fetchFileBean gives its caller no
   * outcome.
   */
  class FileBeanObserver extends BaseDownloadObserver<FileBean> {
    public static ChangeQuickRedirect changeRedirect;

    @Override
    public void onResult(FileBean fileBean) {}

    @Override
    public void onFailure(Throwable e) {}
  }

  public void downloadFiles(List<String> fileUrls, String destFileDir, String destFileName, FileDownloadCallback<File> callback) {

    if (PatchProxy.proxy(new Object[]{fileUrls, destFileDir, destFileName, callback}, this, changeRedirect, false, 5187, new Class[]{List.class, String.class, String.class, FileDownloadCallback.class},Void.TYPE).isSupported) {
      return;
    }
    // Clears the previous callback and disposes running downloads before the new callback is
    // stored, keeping at most one callback registered through this field.
    cancel(); // 取消订阅，解反注册
    // 仅注册回调，不发起下载
    this.callback = callback;
    callback.register(); // EventBus注册
  }

  /**
   * Can be called any number of times. The null check skips unregistering when no callback is
   * held, and the set is only disposed while it is still live.
   */
  public void cancel() {

    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5188, new Class[0],Void.TYPE).isSupported) {
      return;
    }
    // Unregister before dropping the reference. Otherwise EventBus would keep the old callback
    // subscribed and keep sending it progress from later downloads.
    if (callback != null) {
      callback.unregister();
      callback = null;
    }
    // Disposing stops every subscription added since the last cancel, including those started by
    // fetchFileBean.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
      // 已释放的集合会立即释放新加入的订阅，因此换一个新的
      disposables = new io.reactivex.disposables.CompositeDisposable();
    }
  }
}
