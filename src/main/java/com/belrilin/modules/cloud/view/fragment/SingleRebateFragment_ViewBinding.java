/*
 * Binds the views of a SingleRebateFragment layout. The constructor looks up each required view in
 * source by resource id, casts it to its field type and stores it on the target. It also gives
 * three of those views debouncing click listeners that all call the fragment's single onClick.
 * unbind must run only once after construction: it clears every field and listener the constructor
 * set and drops the target, and a second call throws.
 */
package com.belrilin.modules.cloud.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.modules.cloud.view.CloudLoginView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SingleRebateFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private SingleRebateFragment target;

    /**
     * This field and the next two keep the raw views that received listeners, so unbind can detach
     * those listeners separately from the target's typed fields.
     */
    private View rlRebateSwitchView;

    private View tvRebateSwitchView;

    private View tvCopyTextView;

    @UiThread
    public SingleRebateFragment_ViewBinding(final SingleRebateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, and the quoted field name appears in the error.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", CloudLoginView.class);
        target.switchRebateView = Utils.findRequiredViewAsType(source, R.id.switch_rebate_view, "field 'switchRebateView'", Switch.class);
        // Lookup and cast are split for views that also get a listener, so the untyped view can be
        // kept for unbind; the message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.rl_rebate_switch, "field 'rlRebateSwitch' and method 'onClick'");
        target.rlRebateSwitch = Utils.castView(view, R.id.rl_rebate_switch, "field 'rlRebateSwitch'", RelativeLayout.class);
        rlRebateSwitchView = view;
        // DebouncingOnClickListener ignores a click that follows another before it re-enables.
        // doClick then asks PatchProxy first and calls target.onClick only when the proxy does not
        // report isSupported.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clickedView) {
                if (!PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 1962, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // All three listeners call this same method, so telling them apart is left to
                    // the fragment, which receives the clicked view.
                    target.onClick(clickedView);
                }
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
        target.llPid = Utils.findRequiredViewAsType(source, R.id.ll_pid, "field 'llPid'", LinearLayout.class);
        target.tvRebateCountdown = Utils.findRequiredViewAsType(source, R.id.tv_rebate_countdown, "field 'tvRebateCountdown'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // The local view is reused; its previous value is already saved in rlRebateSwitchView.
        view = Utils.findRequiredView(source, R.id.tv_rebate_switch, "field 'tvRebateSwitch' and method 'onClick'");
        target.tvRebateSwitch = Utils.castView(view, R.id.tv_rebate_switch, "field 'tvRebateSwitch'", TextView.class);
        tvRebateSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clickedView) {
                if (!PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 1963, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clickedView);
                }
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatus'", TextView.class);
        // Third and last view given a listener; unbind detaches it through tvCopyTextView.
        view = Utils.findRequiredView(source, R.id.tv_copy_text, "field 'tvCopyText' and method 'onClick'");
        target.tvCopyText = Utils.castView(view, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
        tvCopyTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clickedView) {
                if (!PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 1964, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clickedView);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared through it after
        // this.target is set to null.
        SingleRebateFragment target = this.target;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1961, new Class[0], Void.TYPE).isSupported) {
            // A null target means unbind already ran, so the code falls through to the exception.
            if (target != null) {
                this.target = null;
                target.bannerView = null;
                target.loginView = null;
                target.switchRebateView = null;
                target.rlRebateSwitch = null;
                target.tvContent = null;
                target.tvPid = null;
                target.llPid = null;
                target.tvRebateCountdown = null;
                target.ivStatus = null;
                target.tvRebateSwitch = null;
                target.tvStatus = null;
                target.tvCopyText = null;
                // Listeners are removed before the references are dropped, because each anonymous
                // listener holds target and would otherwise keep reaching the fragment on click.
                this.rlRebateSwitchView.setOnClickListener(null);
                this.rlRebateSwitchView = null;
                this.tvRebateSwitchView.setOnClickListener(null);
                this.tvRebateSwitchView = null;
                this.tvCopyTextView.setOnClickListener(null);
                this.tvCopyTextView = null;
                return;
            }
            // Reached only when target was already null, since a full clearing pass returns above.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
