/*
 * Holds a single lazily created manager whose handler runs on the application's main looper and
 * turns login result messages into callback calls. A message carries a NeteaseImCallback in obj
 * and a response bundle. A what of 2 reports success with the token from the bundle, while 1 and 3
 * report failure and show the response message as a short toast. Where a method asks PatchProxy
 * first, it returns the patched result when isSupported is set.
 */
package com.velvovan.CRM;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;

public class ImLoginManager {

    public static ChangeQuickRedirect patchRedirect;
    private static ImLoginManager instance;

    private Handler handler;

    /**
     * synchronized keeps two threads from each creating an instance on the first call.
     */
    public static synchronized ImLoginManager getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 5209, new Class[0], ImLoginManager.class);
        if (proxyResult.isSupported) {
            return (ImLoginManager) proxyResult.result;
        }
        if (instance == null) {
            instance = new ImLoginManager();
        }
        return instance;
    }

    private ImLoginManager() {
        // Bound to the main looper so handleMessage, and with it the callback and the toast, runs
        // on the UI thread whatever thread sends the message.
        this.handler = new LoginHandler(XsjApp.getAppContext().getMainLooper());
    }

    public void reset() {
    }

    private static class LoginHandler extends Handler {

        public static ChangeQuickRedirect patchRedirect;

        LoginHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 5210, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            // A non-callback obj throws ClassCastException here, and a null obj makes the onResult
            // calls below throw NullPointerException.
            NeteaseImCallback callback = (NeteaseImCallback) msg.obj;
            String respMsg = msg.getData().getString("bundle_resp_message");
            msg.getData().getInt("bundle_resp_code");
            // Unknown what values fall to default, so the callback is not called for them.
            switch (msg.what) {
                case 1:
                    callback.onResult(false, null);
                    Toast.makeText(XsjApp.getAppContext(), respMsg, Toast.LENGTH_SHORT).show();
                    return;
                case 2:
                    callback.onResult(true, msg.getData().getString("bundle_login_im_token"));
                    return;
                case 3:
                    callback.onResult(false, null);
                    Toast.makeText(XsjApp.getAppContext(), respMsg, Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }
    }
}
