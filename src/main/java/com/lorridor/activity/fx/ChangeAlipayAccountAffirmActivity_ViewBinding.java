/*
 * Finds the views of a ChangeAlipayAccountAffirmActivity layout, stores them in the activity's
 * fields and sends clicks on two of them to the activity's onClick. unbind undoes all of this. The
 * two-argument constructor does the lookups, and the one-argument form passes the window's decor
 * view as the root. The two clickable views are also kept here so unbind can detach their
 * listeners. unbind may run only once, because a second call throws.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

/**
 * @description 修改支付宝账号(确认)
 */
public class ChangeAlipayAccountAffirmActivity_ViewBinding implements Unbinder {
    /**
     * Static hook read by each PatchProxy.proxy call in this class. When the result reports
     * isSupported, the guarded original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChangeAlipayAccountAffirmActivity target;
    /**
     * Kept only so unbind can remove the listener. The activity has no field for the view behind
     * changeBindView, so this is the only reference to it.
     */
    private View captchaView;
    private View changeBindView;

    @UiThread
    public ChangeAlipayAccountAffirmActivity_ViewBinding(ChangeAlipayAccountAffirmActivity target) {
        // Resolves ids against the whole window, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeAlipayAccountAffirmActivity_ViewBinding(final ChangeAlipayAccountAffirmActivity target, View source) {
        this.target = target;

        // Each required lookup throws, using the quoted description in its message, if the id is
        // missing from source or has another type. The layout must therefore contain every id
        // bound here.
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        View view;
        // This view is both a field and a click source. It is fetched once as a plain View, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'tvGetCaptcha' and method 'onClick'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'tvGetCaptcha'", TextView.class);
        captchaView = view;
        // The debouncing listener runs doClick for the first of several rapid clicks and drops the
        // rest.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7413, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.mAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'mAlipayName'", TextView.class);
        target.mAlipayCount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_count, "field 'mAlipayCount'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_bind_alipay, "method 'onClick'");
        changeBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7414, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7412, new Class[0], Void.TYPE).isSupported) {
            ChangeAlipayAccountAffirmActivity target = this.target;
            // A null target means unbind already ran. Throwing here stops a second pass from
            // calling setOnClickListener on the views that were released.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Cleared before the fields, so a repeat call is caught by the check above.
                this.target = null;
                target.mEtCode = null;
                target.tvGetCaptcha = null;
                target.mAlipayName = null;
                target.mAlipayCount = null;
                target.mTvPhone = null;
                // Detaching the listener stops the view from holding the anonymous listener, which
                // in turn holds target.
                captchaView.setOnClickListener(null);
                captchaView = null;
                changeBindView.setOnClickListener(null);
                changeBindView = null;
            }
        }
    }
}
