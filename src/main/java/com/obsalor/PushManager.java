package com.obsalor;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名操作：每个请求带一个递增的sequence，结果回调（PushMessageReceiver）按sequence找回请求
 */
public class PushManager {
    private static final String TAG = "PushManager";

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_GET = 5;

    /**
     * 调用方每发一个请求先自增，作为该请求的sequence
     */
    public static int sequence = 1;

    private static PushManager instance;

    private final SparseArray<PushConfig> pending = new SparseArray<>();

    public static class PushConfig {
        public int action;
        public String alias;
        public boolean isAliasAction;
        /**
         * 覆盖尚未返回结果的别名请求（例如退出登录时的删除取代登录时的设置）
         */
        public boolean overwrite;

        @Override
        public String toString() {
            return "PushConfig{action=" + action + ", alias='" + alias + "', isAliasAction=" + isAliasAction
                    + ", overwrite=" + overwrite + "}";
        }
    }

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, PushConfig config) {
        if (context == null || config == null) {
            Log.w(TAG, "handleAction: no context or config");
            return;
        }
        synchronized (pending) {
            if (config.overwrite) {
                pending.clear();
            }
            pending.put(sequence, config);
        }
        switch (config.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, config.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAlias(context, sequence);
                break;
            default:
                Log.w(TAG, "handleAction: unsupported action " + config.action);
                removePending(sequence);
                break;
        }
    }

    public void sendRequest(Context context, int sequence, PushConfig config) {
        handleAction(context, sequence, config);
    }

    public void handleAliasOperatorResult(Context context, JPushMessage message) {
        PushConfig config = removePending(message.getSequence());
        Log.i(TAG, "alias result: sequence=" + message.getSequence() + ", code=" + message.getErrorCode()
                + ", alias=" + message.getAlias() + ", request=" + config);
    }

    public void handleTagOperatorResult(Context context, JPushMessage message) {
        logResult("tag", message);
    }

    public void handleCheckTagOperatorResult(Context context, JPushMessage message) {
        logResult("check tag", message);
    }

    public void handleMobileNumberOperatorResult(Context context, JPushMessage message) {
        logResult("mobile number", message);
    }

    private void logResult(String what, JPushMessage message) {
        PushConfig config = removePending(message.getSequence());
        Log.i(TAG, what + " result: sequence=" + message.getSequence() + ", code=" + message.getErrorCode()
                + ", request=" + config);
    }

    private PushConfig removePending(int sequence) {
        synchronized (pending) {
            PushConfig config = pending.get(sequence);
            pending.remove(sequence);
            return config;
        }
    }
}
