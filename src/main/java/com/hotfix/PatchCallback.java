package com.hotfix;

import android.util.Log;

import com.meituan.robust.Patch;
import com.meituan.robust.RobustCallBack;

import java.util.List;

/**
 * 热修复各阶段的结果只记录日志
 */
public class PatchCallback implements RobustCallBack {
    private static final String TAG = "HotFix";

    @Override
    public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
        Log.i(TAG, "onPatchListFetched: " + result + ", isNet=" + isNet + ", count=" + (patches == null ? 0 : patches.size()));
    }

    @Override
    public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
        Log.i(TAG, "onPatchFetched: " + result + ", isNet=" + isNet + ", patch=" + (patch == null ? null : patch.getName()));
    }

    @Override
    public void onPatchApplied(boolean result, Patch patch) {
        Log.i(TAG, "onPatchApplied: " + result + ", patch=" + (patch == null ? null : patch.getName()));
    }

    @Override
    public void logNotify(String log, String where) {
        Log.i(TAG, "logNotify: " + log + " where: " + where);
    }

    @Override
    public void exceptionNotify(Throwable throwable, String where) {
        Log.e(TAG, "exceptionNotify where: " + where, throwable);
    }
}
