/*
 * Downloads a URL with OkHttp in the background and writes the body to a file in a given
 * directory. The outcome is sent as a Message to a Handler on the main looper, which calls the
 * caller's callback there. sFile offers the same stream-to-file write as a synchronous static call
 * whose exceptions reach the caller.
 */
package com.belrilin.utils.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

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

public class HsDownloadHelper {

    /**
     * Message codes read by DownloadHandler. DOWNLOAD_PROCESS falls to its default branch and
     * triggers no callback.
     */
    public static final int DOWNLOAD_SUCCESS = 101;
    public static final int DOWNLOAD_FAILED = 102;
    public static final int DOWNLOAD_PROCESS = 103;

    /**
     * 实例
     */
    public static HsDownloadHelper instance;
    public OkHttpClient httpClient;
    public Handler mHandler;

    public HsDownloadHelper() {
        httpClient = NetworkClient.getInstance().getClient();
        // Binding the handler to the app's main looper makes onSuccess and onFailure run on the UI
        // thread, although OkHttp calls back on its own threads.
        mHandler = new DownloadHandler(XsjApp.getAppContext().getMainLooper());
    }

    /**
     * Creates the single instance lazily under the class lock.
     */
    public static synchronized HsDownloadHelper getInstance() {
        if (instance == null) {
            instance = new HsDownloadHelper();
        }
        return instance;
    }

    /**
     * The Message is obtained before the request and carries the callback. Each branch below sends
     * it once, as either success or failure. The callback must not be null, because handleMessage
     * calls it without checking.
     */
    public void downloads(String url, final String fileDir, final String fileName, final HsDownloadCallBack hsDownloadCallBack) {
        final Message msg = Message.obtain(mHandler);
        msg.obj = hsDownloadCallBack;
        Request request = new Request.Builder().url(url).build();
        NetworkClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                msg.what = DOWNLOAD_FAILED;
                msg.sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and reports failure without touching the
                // target file.
                if (!response.isSuccessful()) {
                    response.close();
                    msg.what = DOWNLOAD_FAILED;
                    msg.sendToTarget();
                    return;
                }
                InputStream is = response.body().byteStream();
                int readed = -1;
                byte[] buf = new byte[2048];
                FileOutputStream fo = null;
                // If reading or writing throws, the failure code is sent, so the callback gets
                // onFailure.
                try {
                    File dir = new File(fileDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Any existing file with the same name is deleted before the new body is
                    // written.
                    File file = new File(dir, fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    fo = new FileOutputStream(file);
                    while ((readed = is.read(buf)) != -1) {
                        fo.write(buf, 0, readed);
                    }
                    fo.flush();
                    msg.what = DOWNLOAD_SUCCESS;
                    msg.sendToTarget();

                } catch (IOException e) {
                    msg.what = DOWNLOAD_FAILED;
                    msg.sendToTarget();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fo != null) {
                        try {
                            fo.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * Creates fileDir if needed, replaces any file named fileName, and copies the stream into it.
     * It closes the passed-in stream too, so callers must not reuse it. Read or write errors
     * propagate after both streams are closed.
     */
    public static File sFile(final InputStream is, String fileDir, String fileName) throws IOException {
        int readed;
        byte[] buf = new byte[2048];
        FileOutputStream fo = null;
        File file;
        try {
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, fileName);
            if (file.exists()) {
                file.delete();
            }
            fo = new FileOutputStream(file);
            while ((readed = is.read(buf)) != -1) {
                fo.write(buf, 0, readed);
            }
            fo.flush();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static class DownloadHandler extends Handler {

        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the callback that downloads attached to this message.
            HsDownloadCallBack callBack = (HsDownloadCallBack) msg.obj;
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    callBack.onSuccess();
                    break;
                case DOWNLOAD_FAILED:
                    callBack.onFailure();
                    break;
                default:
                    break;
            }
        }
    }


}
