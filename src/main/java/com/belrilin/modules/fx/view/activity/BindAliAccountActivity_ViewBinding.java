/*
 * Connects the activity's view fields to its layout and routes three buttons to its onClick, in
 * the ButterKnife pattern. The constructor looks up each view by id in the source view and
 * installs debouncing click listeners on the bind, captcha and copy-wechat views. unbind clears
 * every field and listener and may be called only once.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class BindAliAccountActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private BindAliAccountActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View bindClickView;
    private View captchaClickView;
    private View wechatCopyClickView;

    @UiThread
    public BindAliAccountActivity_ViewBinding(BindAliAccountActivity target) {
        // With no explicit source, the activity's window decor view is searched, so the layout
        // must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAliAccountActivity_ViewBinding(final BindAliAccountActivity target, View source) {
        this.target = target;

        // ButterKnife's lookup throws, naming the quoted field, when the id is missing or the view
        // has another type.
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAliAccount'", EditText.class);
        View view;
        // A view that needs both a field and a click listener is fetched untyped first and then
        // cast, so the same View object gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", HsButton.class);
        bindClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so
        // a double tap reaches onClick once. Each click passes the Robust check before it is
        // forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3622, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onClick'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        captchaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3623, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.rlGetCaptcha = Utils.findRequiredViewAsType(source, R.id.rl_get_captcha, "field 'rlGetCaptcha'", LinearLayout.class);
        target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", LinearLayout.class);
        target.tvWechatStr = Utils.findRequiredViewAsType(source, R.id.tv_wechat_str, "field 'tvWechatStr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_wechat, "field 'tvCopyWechat' and method 'onClick'");
        target.tvCopyWechat = Utils.castView(view, R.id.tv_copy_wechat, "field 'tvCopyWechat'", TextView.class);
        wechatCopyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3624, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BindAliAccountActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.etRealName = null;
        target.etAliAccount = null;
        target.tvBind = null;
        target.tvGetCaptcha = null;
        target.etCode = null;
        target.rlGetCaptcha = null;
        target.rlHelp = null;
        target.tvWechatStr = null;
        target.tvCopyWechat = null;
        target.tvTopTip = null;

        // The listeners are removed because the anonymous classes capture target, so the views
        // would otherwise keep the activity reachable.
        bindClickView.setOnClickListener(null);
        bindClickView = null;
        captchaClickView.setOnClickListener(null);
        captchaClickView = null;
        wechatCopyClickView.setOnClickListener(null);
        wechatCopyClickView = null;
    }
}
