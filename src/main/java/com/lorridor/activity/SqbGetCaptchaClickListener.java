/*
 * Binds clicks on a view to one SqbGetCaptchaActivity, forwarding the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards clicks to the owning SqbGetCaptchaActivity's onGetCaptchaClicked.
 */
public final class SqbGetCaptchaClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectPatch;
    private final SqbGetCaptchaActivity activity;

    SqbGetCaptchaClickListener(SqbGetCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When a patch handles the click, onGetCaptchaClicked is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, redirectPatch, false, 6906, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onGetCaptchaClicked(view);
        }
    }
}
