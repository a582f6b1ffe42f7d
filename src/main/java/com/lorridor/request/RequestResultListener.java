/*
 * Receives the outcome of a request through the IRequestListener callbacks and turns each one into
 * a Message. The Message's Bundle carries a "title" naming the callback and a "response" holding
 * either the JSON text or the exception message. Each callback posts to an ActivityHandler, which
 * reads the two keys back on its looper thread and passes them to DialogHelper, as long as the
 * weakly held Activity has not been collected. cancel() drops messages that are still queued, so
 * calling it before they run means no dialog appears. cancel, every callback and handleMessage
 * first ask PatchProxy whether a patch takes the call, and return at once if it does.
 */
package com.lorridor.request;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestResultListener implements IRequestListener {
    /**
     * Passed to every PatchProxy.proxy call in the outer class, each call with its own integer id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Strong reference kept apart from the handler's weak one, so setActivity changes this field
     * but never the Activity the dialogs are shown on.
     */
    private Activity activity;
    private ActivityHandler handler;
    /**
     * The constructor always overwrites this initializer, even with null, so "all" is never seen
     * through getScope.
     */
    private String scope = "all";
    private Boolean flag = false;

    public  RequestResultListener(String scope, boolean flag, Activity activity) {
        this.scope = scope;
        this.flag = flag;
        this.activity = activity;
        // Handler's no-argument constructor binds to the current thread's Looper, so this
        // constructor must run on a thread that has one, and every dialog is shown on that thread.
        handler = new ActivityHandler(activity);
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11145, new Class[0], Void.TYPE).isSupported || this.handler == null) {
            return;
        }
        // A null token removes every pending callback and message, not just ones with a matching
        // token.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void onComplete(JSONObject jSONObject) {
        if (PatchProxy.proxy(new Object[]{jSONObject}, this, changeQuickRedirect, false, 11146, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // sendMessage sets this handler as the target and queues the message at the current time,
        // so the dialog shows on a later loop pass, never inside this callback.
        Message message = new Message();
        Bundle bundle = new Bundle();
        // A null jSONObject throws here before anything is posted.
        bundle.putString("response", jSONObject.toString());
        bundle.putString("title", "onComplete");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onIOException(IOException iOException) {
        if (PatchProxy.proxy(new Object[]{iOException}, this, changeQuickRedirect, false, 11147, new Class[]{IOException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        // getMessage() may return null; the Bundle stores it and the dialog then receives a null
        // response.
        bundle.putString("response", iOException.getMessage());
        bundle.putString("title", "onIOException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onMalformedURLException(MalformedURLException malformedURLException) {
        if (PatchProxy.proxy(new Object[]{malformedURLException}, this, changeQuickRedirect, false, 11148, new Class[]{MalformedURLException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", malformedURLException.getMessage());
        // The title is the callback name, which is what the dialog shows as its heading to tell
        // the failure paths apart.
        bundle.putString("title", "onMalformedURLException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onJSONException(JSONException jSONException) {
        if (PatchProxy.proxy(new Object[]{jSONException}, this, changeQuickRedirect, false, 11149, new Class[]{JSONException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", jSONException.getMessage());
        bundle.putString("title", "onJSONException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onConnectTimeoutException(ConnectTimeoutException connectTimeoutException) {
        if (PatchProxy.proxy(new Object[]{connectTimeoutException}, this, changeQuickRedirect, false, 11150, new Class[]{ConnectTimeoutException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", connectTimeoutException.getMessage());
        bundle.putString("title", "onConnectTimeoutException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onSocketTimeoutException(SocketTimeoutException socketTimeoutException) {
        if (PatchProxy.proxy(new Object[]{socketTimeoutException}, this, changeQuickRedirect, false, 11151, new Class[]{SocketTimeoutException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", socketTimeoutException.getMessage());
        bundle.putString("title", "onSocketTimeoutException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    /**
     * Catch-all path for failures not covered by the typed callbacks, posted the same way as the
     * others.
     */
    public void onUnknowException(Exception exc) {
        if (PatchProxy.proxy(new Object[]{exc}, this, changeQuickRedirect, false, 11152, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", exc.getMessage());
        bundle.putString("title", "onUnknowException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onHttpStatusException(HttpUtils.HttpStatusException httpStatusException) {
        if (PatchProxy.proxy(new Object[]{httpStatusException}, this, changeQuickRedirect, false, 11153, new Class[]{HttpUtils.HttpStatusException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", httpStatusException.getMessage());
        bundle.putString("title", "onHttpStatusException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException networkUnavailableException) {
        if (PatchProxy.proxy(new Object[]{networkUnavailableException}, this, changeQuickRedirect, false, 11154, new Class[]{HttpUtils.NetworkUnavailableException.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("response", networkUnavailableException.getMessage());
        bundle.putString("title", "onNetworkUnavailableException");
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public String getScope() {
        return this.scope;
    }

    public void setScope(String str) {
        this.scope = str;
    }

    /**
     * Returns the boxed value, which is null after setFlag(null); unboxing it would then throw.
     */
    public Boolean getFlag() {
        return this.flag;
    }

    public void setFlag(Boolean bool) {
        this.flag = bool;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    // Shows the result on the main thread only while the activity is still alive.
    private static class ActivityHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held weakly so queued messages do not keep a finished Activity from being collected.
         */
        WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void handleMessage(Message message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 11155, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // Once the Activity has been collected get() returns null and the message is dropped
            // with no dialog.
            Activity activity = (Activity) this.activityRef.get();
            if (activity != null) {
                Bundle data = message.getData();
                // Reads the same two keys the callbacks write; the title is passed as the third
                // argument and the response as the second.
                String string = data.getString("title");
                DialogHelper.showResultDialog((Context) activity, data.getString("response"), string);
                // The base Handler.handleMessage does nothing, and dismissDialog is called within
                // the same message, right after showResultDialog.
                super.handleMessage(message);
                DialogHelper.dismissDialog();
            }
        }
    }
}
