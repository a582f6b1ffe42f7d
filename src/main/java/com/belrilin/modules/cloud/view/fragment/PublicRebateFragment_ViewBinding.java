/*
 * Binds a PublicRebateFragment to views found inside a source view, and later undoes that binding.
 * The constructor looks up each required view by id and stores typed references in the fragment's
 * fields. It also attaches debouncing click listeners that forward clicks from six views to the
 * fragment's single onClick. Those six views are kept in this object's own fields so that unbind
 * can detach the listeners. unbind may run only once after construction: it nulls the fragment's
 * view fields, removes the listeners, and leaves the binding unusable. Each entry point first asks
 * PatchProxy whether a patch takes over the method.
 */
package com.belrilin.modules.cloud.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can drop every view reference and listener
 * with one call.
 */
public class PublicRebateFragment_ViewBinding implements Unbinder {
    /**
     * Shared hook that each PatchProxy.proxy call in this class consults to decide whether a patch
     * handles the method instead of the code below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind, so it also serves as the flag showing whether this
     * binding has already been cleared.
     */
    private PublicRebateFragment target;
    /**
     * Views with listeners are held here rather than read back from the fragment. This keeps them
     * reachable for unbind after the fragment's fields are nulled, and viewFaq has no fragment
     * field at all.
     */
    private View viewCopyIp;
    private View viewSaveConf;
    private View viewRebateSwitch;
    private View viewCopyToken;
    private View viewCopyUrl;
    private View viewFaq;

    /**
     * Every lookup is required. A missing id throws IllegalStateException quoting the description
     * string, and a view of the wrong class fails the cast. The layout behind source must
     * therefore contain all of these ids with matching widget types.
     */
    @UiThread
    public PublicRebateFragment_ViewBinding(final PublicRebateFragment target, View source) {
        this.target = target;


        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Reused for each clickable view: it is first fetched untyped, then cast into the
        // fragment's field, then kept here for listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_copy_ip, "field 'tvCopyIp' and method 'onClick'");
        target.tvCopyIp = Utils.castView(view, R.id.tv_copy_ip, "field 'tvCopyIp'", TextView.class);
        viewCopyIp = view;
        // The debouncing listener drops a click that arrives while another debounced click is
        // still being handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When a patch reports support, it has already handled the click and the forward
                // is skipped. Otherwise the fragment's onClick receives the clicked view and must
                // tell the six sources apart by the view's id.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1892, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_conf, "field 'tvSaveConf' and method 'onClick'");
        target.tvSaveConf = Utils.castView(view, R.id.tv_save_conf, "field 'tvSaveConf'", TextView.class);
        viewSaveConf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1893, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.etAppId = Utils.findRequiredViewAsType(source, R.id.et_app_id, "field 'etAppId'", EditText.class);
        target.etAppSecret = Utils.findRequiredViewAsType(source, R.id.et_app_secret, "field 'etAppSecret'", EditText.class);
        target.etToken = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'etToken'", TextView.class);
        target.etDecodeSecret = Utils.findRequiredViewAsType(source, R.id.et_decode_secret, "field 'etDecodeSecret'", EditText.class);
        target.tvRebateCountdown = Utils.findRequiredViewAsType(source, R.id.tv_rebate_countdown, "field 'tvRebateCountdown'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // This TextView is the clickable toggle. The Switch bound below gets no listener from this
        // binding.
        view = Utils.findRequiredView(source, R.id.tv_rebate_switch, "field 'tvRebateSwitch' and method 'onClick'");
        target.tvRebateSwitch = Utils.castView(view, R.id.tv_rebate_switch, "field 'tvRebateSwitch'", TextView.class);
        viewRebateSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1894, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
        target.llPid = Utils.findRequiredViewAsType(source, R.id.ll_pid, "field 'llPid'", LinearLayout.class);
        target.tvUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'tvUrl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_token, "field 'tvCopyToken' and method 'onClick'");
        target.tvCopyToken = Utils.castView(view, R.id.tv_copy_token, "field 'tvCopyToken'", TextView.class);
        viewCopyToken = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1895, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_url, "field 'tvCopyUrl' and method 'onClick'");
        target.tvCopyUrl = Utils.castView(view, R.id.tv_copy_url, "field 'tvCopyUrl'", TextView.class);
        viewCopyUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_rebate_view, "field 'aSwitch'", Switch.class);
        // Bound only for its click. The description names just the method, so a missing id yields
        // an error that mentions onClick rather than a field.
        view = Utils.findRequiredView(source, R.id.tv_faq, "method 'onClick'");
        viewFaq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1897, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supporting patch replaces the whole unbind, and none of the clearing below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublicRebateFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first marks the binding as cleared before any field work, so the guard
        // above trips on any later call.
        this.target = null;
        // Clearing the fragment's view fields lets the destroyed view hierarchy be collected even
        // if the fragment object itself stays alive.
        target.bannerView = null;
        target.tvAddress = null;
        target.tvCopyIp = null;
        target.tvSaveConf = null;
        target.etAppId = null;
        target.etAppSecret = null;
        target.etToken = null;
        target.etDecodeSecret = null;
        target.tvRebateCountdown = null;
        target.ivStatus = null;
        target.tvRebateSwitch = null;
        target.tvStatus = null;
        target.tvPid = null;
        target.llPid = null;
        target.tvUrl = null;
        target.tvCopyToken = null;
        target.tvCopyUrl = null;
        target.aSwitch = null;
        // Each anonymous listener captures the fragment through the final constructor parameter.
        // Removing the listeners stops the views from keeping the fragment reachable, and nulling
        // the fields releases the views from this object.
        viewCopyIp.setOnClickListener(null);
        viewCopyIp = null;
        viewSaveConf.setOnClickListener(null);
        viewSaveConf = null;
        viewRebateSwitch.setOnClickListener(null);
        viewRebateSwitch = null;
        viewCopyToken.setOnClickListener(null);
        viewCopyToken = null;
        viewCopyUrl.setOnClickListener(null);
        viewCopyUrl = null;
        viewFaq.setOnClickListener(null);
        viewFaq = null;
    }
}
