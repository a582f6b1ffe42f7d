/*
 * Copies the body of an HTTP response into a file on OkHttp's callback thread and reports success
 * or failure back on the main thread. downloadFile obtains a Message aimed at the shared
 * DownloadMessageHandler and stores the caller's HsDownloadCallBack in it. The asynchronous
 * callback fills in the result code and sends the message, and handleMessage then calls onSuccess
 * or onFailure. writeStreamToFile runs the same directory, delete and copy steps synchronously and
 * returns the written File. getInstance lazily builds one shared downloader, so the handler is
 * created once.
 */
package com.belrilin.utils.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Codes carried in Message.what from the download callback to DownloadMessageHandler;
     * handleMessage acts on the success and failure codes and ignores any other.
     */
    private static final int MSG_FAILURE = 102;
    private static final int MSG_PROGRESS = 103;
    private static final int MSG_SUCCESS = 101;
    /**
     * Shared downloader, null until the first getInstance call creates it.
     */
    private static FileDownloader instance = null;
    /**
     * Bound to the application's main looper, so every HsDownloadCallBack call it makes runs on
     * the UI thread.
     */
    private Handler handler;
    private OkHttpClient httpClient;

    public FileDownloader() {
        this.httpClient = NetworkClient.getInstance().getClient();
        // XsjApp must already hold its application context here, since the main looper is taken
        // from it.
        this.handler = new DownloadMessageHandler(XsjApp.getAppContext().getMainLooper());
    }

    /**
     * Synchronized on the class, so two threads making the first call still get one instance; a
     * supported PatchProxy result is returned in place of the shared one.
     */
    public static synchronized FileDownloader getInstance() {
        FileDownloader fileDownloader;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 5102, new Class[0], FileDownloader.class);
        if (result.isSupported) {
            fileDownloader = (FileDownloader) result.result;
        } else {
            if (instance == null) {
                instance = new FileDownloader();
            }
            fileDownloader = instance;
        }
        return fileDownloader;
    }

    public void downloadFile(String url, final String destFileDir, String destFileName, HsDownloadCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{url, destFileDir, destFileName, callBack}, this, patchRedirect, false, 5103, new Class[]{String.class, String.class, String.class, HsDownloadCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // Message.obtain with the handler sets it as the target, so sendToTarget below delivers to
        // DownloadMessageHandler; this one message is filled and sent for whichever outcome
        // occurs.
        final Message message = Message.obtain(this.handler);
        message.obj = callBack;
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; onFailure and onResponse run later on an OkHttp worker thread,
        // which is why results go through the handler.
        NetworkClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            public static ChangeQuickRedirect patchRedirect;

            public void onFailure(Call call, IOException e) {
                if (!PatchProxy.proxy(new Object[]{call, e}, this, patchRedirect, false, 5105, new Class[]{Call.class, IOException.class}, Void.TYPE).isSupported) {
                    message.what = MSG_FAILURE;
                    message.sendToTarget();
                }
            }

            public void onResponse(Call call, Response response) throws IOException {
                if (!PatchProxy.proxy(new Object[]{call, response}, this, patchRedirect, false, 5106, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                    // A non-2xx status closes the response to free its connection and reports
                    // failure without touching the disk.
                    if (!response.isSuccessful()) {
                        response.close();
                        message.what = MSG_FAILURE;
                        message.sendToTarget();
                        return;
                    }
                    InputStream is = response.body().byteStream();
                    byte[] buf = new byte[2048];
                    FileOutputStream fos = null;
                    try {
                        // If the folder can't be made, opening the stream below throws
                        // FileNotFoundException, which the catch turns into a failure message.
                        File dir = new File(destFileDir);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dir, destFileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        fos = new FileOutputStream(file);
                        // read returns -1 at end of stream, and only len bytes of each chunk are
                        // written: a 5000-byte body goes out as 2048, 2048 and 904.
                        while (true) {
                            int len = is.read(buf);
                            if (len == -1) {
                                break;
                            }
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        // MSG_SUCCESS is sent only after the loop reaches end of stream
                        // and the output is flushed.
                        message.what = MSG_SUCCESS;
                        message.sendToTarget();
                    } catch (IOException e) {
                        // An IOException from creating, writing or flushing the file is reported
                        // as failure instead of success.
                        message.what = MSG_FAILURE;
                        message.sendToTarget();
                    } finally {
                        // Both streams are closed whatever happened; close errors are only
                        // printed, so the outcome already sent stands.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Synchronous counterpart of the copy in downloadFile: with no catch, an IOException from
     * opening or writing reaches the caller, while the finally block still closes the caller's
     * input stream and the output.
     */
    public static File writeStreamToFile(InputStream is, String destFileDir, String destFileName) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{is, destFileDir, destFileName}, null, patchRedirect, true, 5104, new Class[]{InputStream.class, String.class, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        FileOutputStream fos = null;
        File file = null;
        byte[] buf = new byte[2048];
        try {
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, destFileName);
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            while (true) {
                int len = is.read(buf);
                if (len == -1) {
                    break;
                }
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the looper it is given, the main looper in FileDownloader's constructor, and turns
     * message codes into callback calls.
     */
    private static class DownloadMessageHandler extends Handler {
        public static ChangeQuickRedirect patchRedirect;

        public DownloadMessageHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message msg) {
            if (!PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 5107, new Class[]{Message.class}, Void.TYPE).isSupported) {
                super.handleMessage(msg);
                // obj is cast without a check, so only messages built by downloadFile, which carry
                // an HsDownloadCallBack, belong here.
                HsDownloadCallBack callBack = (HsDownloadCallBack) msg.obj;
                switch (msg.what) {
                    case MSG_SUCCESS:
                        callBack.onSuccess();
                        return;
                    case MSG_FAILURE:
                        callBack.onFailure();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
