/*
 * ButterKnife view binder for CloudLoginActivity. Its constructor looks up five views under a root
 * view and stores them in the activity's fields. unbind nulls those fields and its own activity
 * reference so the views can be released, and it may be called only once per binding.
 */
package com.belrilin.modules.cloud.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CloudLoginActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private CloudLoginActivity activity;

    @UiThread
    public CloudLoginActivity_ViewBinding(CloudLoginActivity activity) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set or the lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CloudLoginActivity_ViewBinding(CloudLoginActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing, and ClassCastException-style errors surface if the view has another type.
        activity.tvOpenPush = Utils.findRequiredViewAsType(view, R.id.tv_open_push, "field 'tvOpenPush'", TextView.class);
        activity.rlPush = Utils.findRequiredViewAsType(view, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
        activity.sdvImage = Utils.findRequiredViewAsType(view, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        activity.tvStep = Utils.findRequiredViewAsType(view, R.id.tv_step, "field 'tvStep'", TextView.class);
        activity.tvPushText = Utils.findRequiredViewAsType(view, R.id.tv_push_text, "field 'tvPushText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The body is skipped entirely when a quickRedirect patch reports the call handled,
        // leaving the fields set.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1829, new Class[0], Void.TYPE).isSupported) {
            CloudLoginActivity activity = this.activity;
            // A null activity means unbind already ran, so a second call fails instead of silently
            // doing nothing.
            if (activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The reference is cleared before the fields so this binding no longer holds the
            // activity.
            this.activity = null;
            activity.tvOpenPush = null;
            activity.rlPush = null;
            activity.sdvImage = null;
            activity.tvStep = null;
            activity.tvPushText = null;
        }
    }
}
