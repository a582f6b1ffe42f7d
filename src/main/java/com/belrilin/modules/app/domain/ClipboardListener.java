package com.belrilin.modules.app.domain;

import android.app.Application;
import android.content.ClipboardManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 剪切板内容变化*/
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public static ChangeQuickRedirect patchRedirect;
    private final Application application;
    private final ActivityLifeCallback owner;
    ClipboardListener(ActivityLifeCallback owner, Application app){
        this.owner = owner;
        this.application = app;
    }

    /**
     * Fires on every primary clip change, including copies made inside the app; the owner decides
     * whether to act.
     */
    @Override
    public void onPrimaryClipChanged() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 576, new Class[0], Void.TYPE).isSupported) {
            owner.handleClipboard(application);
        }
    }
}
