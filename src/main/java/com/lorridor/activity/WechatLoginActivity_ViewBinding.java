/*
 * Holds the ButterKnife view bindings for WechatLoginActivity. The constructor looks up the four
 * views under a root view and writes them into the activity's package-level fields, and unbind
 * clears those fields again.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class WechatLoginActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private WechatLoginActivity activity;

    @UiThread
    public WechatLoginActivity_ViewBinding(WechatLoginActivity activity) {
        // Uses the window's decor view as the root, so the views are searched in the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WechatLoginActivity_ViewBinding(WechatLoginActivity activity, View source) {
        this.activity = activity;
        // Each lookup fails with an exception naming the field if the view is missing or of
        // another type.
        activity.llWechatLogin = Utils.findRequiredViewAsType(source, R.id.ll_wechat_login, "field 'llWechatLogin'", LinearLayout.class);
        activity.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        activity.tvAnn = Utils.findRequiredViewAsType(source, R.id.tv_ann, "field 'tvAnn'", TextView.class);
        activity.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Can run only once: it clears the stored activity first, so a second call throws. Nulling
        // the fields releases the activity's references to the views.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7221, new Class[0], Void.TYPE).isSupported) {
            WechatLoginActivity activity = this.activity;
            if (activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.activity = null;
                activity.llWechatLogin = null;
                activity.tvPhoneLogin = null;
                activity.tvAnn = null;
                activity.tvUserAgreement = null;
            }
        }
    }
}
