/*
 * Binds TopBindAliAccountActivity to its layout in Butter Knife style. The constructor looks up
 * each required view under a root view, casts it and assigns it to the activity's fields. It also
 * attaches debouncing click listeners that forward the three buttons to the activity's onClick.
 * unbind reverses this once: it clears the fields and listeners, and a second call throws.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;

public class TopBindAliAccountActivity_ViewBinding implements Unbinder {
    private TopBindAliAccountActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners. The constructor's
     * same-named locals shadow these fields.
     */
    private View captchaView;
    private View bindView;
    private View copyWechatView;

    @UiThread
    public TopBindAliAccountActivity_ViewBinding(TopBindAliAccountActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopBindAliAccountActivity_ViewBinding(final TopBindAliAccountActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw. The quoted description
        // names the field in that error.
        target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
        View captchaView = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onClick'");
        target.tvGetCaptcha = Utils.castView(captchaView, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        this.captchaView = captchaView;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick, and all
        // three buttons share this behaviour.
        captchaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvCheckText = Utils.findRequiredViewAsType(source, R.id.tv_check_text, "field 'tvCheckText'", TextView.class);
        View bindView = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(bindView, R.id.tv_bind, "field 'tvBind'", TextView.class);
        this.bindView = bindView;
        bindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View copyWechatView = Utils.findRequiredView(source, R.id.tv_copy_wechat, "field 'tvCopyWechat' and method 'onClick'");
        target.tvCopyWechat = Utils.castView(copyWechatView, R.id.tv_copy_wechat, "field 'tvCopyWechat'", TextView.class);
        this.copyWechatView = copyWechatView;
        copyWechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopBindAliAccountActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind is caught by this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etIdCardNum = null;
        target.etRealName = null;
        target.etAlipayAccount = null;
        target.tvGetCaptcha = null;
        target.etCode = null;
        target.tvCheckText = null;
        target.tvBind = null;
        target.tvCopyWechat = null;

        // Removing the listeners drops the references each anonymous listener keeps to the
        // activity.
        captchaView.setOnClickListener(null);
        captchaView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        copyWechatView.setOnClickListener(null);
        copyWechatView = null;
    }
}
