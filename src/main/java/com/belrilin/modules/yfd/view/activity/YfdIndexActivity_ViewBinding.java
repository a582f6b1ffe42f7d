/*
 * ButterKnife binder for YfdIndexActivity. The constructor looks up each view by resource id under
 * a root view and stores it in the activity's fields. unbind later clears those fields and the
 * binder's own target reference. The two steps must run in that order, and unbind can succeed only
 * once per binder, since a second call finds no target and throws.
 */
package com.belrilin.modules.yfd.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.yfd.view.ui.YfdLoginView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;

public class YfdIndexActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect redirect;
    private YfdIndexActivity target;

    @UiThread
    public YfdIndexActivity_ViewBinding(YfdIndexActivity target) {
        // When no root is given, the activity window's decor view is used, so every id is looked
        // up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YfdIndexActivity_ViewBinding(YfdIndexActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the requested
        // class. The quoted field text appears in that error message, so a layout change that
        // drops or retypes a view fails here rather than later.
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", SimpleDraweeView.class);
        target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", YfdLoginView.class);
        target.tvLessTime = Utils.findRequiredViewAsType(source, R.id.tv_less_time, "field 'tvLessTime'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", HsButton.class);
        target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
        target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", SimpleDraweeView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
        target.llEmptyNotice = Utils.findRequiredViewAsType(source, R.id.ll_empty_notice, "field 'llEmptyNotice'", LinearLayout.class);
        // The crawl list is bound from recycler_crawl_group, while recyclerSend below comes from
        // the generic recycler_view id. A layout edit must keep both ids distinct.
        target.recyclerCrawl = Utils.findRequiredViewAsType(source, R.id.recycler_crawl_group, "field 'recyclerCrawl'", RecyclerView.class);
        target.llCrawl = Utils.findRequiredViewAsType(source, R.id.ll_crawl, "field 'llCrawl'", LinearLayout.class);
        target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
        target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
        target.recyclerSend = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerSend'", RecyclerView.class);
        target.tvBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_notice, "field 'tvBottomNotice'", TextView.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvUnderGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_under_group_notice, "field 'tvUnderGroupNotice'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", HsRefreshLayout.class);
    }

    /**
     * CallSuper requires any subclass overriding unbind to call this implementation, otherwise
     * these fields stay set.
     */
    @CallSuper
    @Override
    public void unbind() {
if (PatchProxy.proxy(new Object[0], this, redirect, false, 4102, new Class[0], Void.TYPE).isSupported) {
return;
}
        YfdIndexActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even if a later step throws, the binder
        // no longer holds the activity.
        this.target = null;

        // Setting every bound field to null drops the activity's links to its views. Code in the
        // activity that runs after unbind must expect these fields to be null.
        target.topBanner = null;
        target.loginView = null;
        target.tvLessTime = null;
        target.tvCharge = null;
        target.llCharge = null;
        target.middleBanner = null;
        target.tvEmptyTitle = null;
        target.tvEmptyContent = null;
        target.llEmptyNotice = null;
        target.recyclerCrawl = null;
        target.llCrawl = null;
        target.tvSendTip = null;
        target.tvProcess = null;
        target.recyclerSend = null;
        target.tvBottomNotice = null;
        target.llSend = null;
        target.tvNotice = null;
        target.tvUnderGroupNotice = null;
        target.scrollView = null;
        target.refreshLayout = null;
    }

}
