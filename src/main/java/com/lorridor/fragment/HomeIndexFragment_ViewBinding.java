/*
 * Connects the home fragment to the views in its layout and later disconnects them. The
 * constructor looks up each view by its resource id under the given root, checks its type and
 * stores it in the matching field of the fragment. unbind() reverses this by setting every one of
 * those fields to null, and it may only run once per binding. The constructor must run before any
 * of the fragment's view fields are read, and unbind() must run before the view tree is thrown
 * away. After unbind(), each of those fields on the fragment is null.
 */
package com.lorridor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.modules.app.view.activity.homeview.HomeBannerView;
import com.belrilin.modules.app.view.activity.homeview.HomeChannelView;
import com.belrilin.modules.app.view.activity.homeview.HomeHotItemView;
import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.belrilin.modules.app.view.ui.AppMenuView;
import com.belrilin.modules.app.view.ui.IndexTopView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.divider.MarqueeTextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Holds the link between one HomeIndexFragment and one inflated view tree, from the constructor
 * until unbind().
 */
public class HomeIndexFragment_ViewBinding implements Unbinder {
    /**
     * Static hook that PatchProxy.proxy consults in unbind(); when the returned result reports
     * isSupported, the normal clearing body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind() call; a null value marks the bindings as
     * cleared.
     */
    private HomeIndexFragment target;

    /**
     * Must run on the UI thread, after the fragment's layout has been inflated into source.
     */
    @UiThread
    public HomeIndexFragment_ViewBinding(HomeIndexFragment target, View source) {
        this.target = target;
        // The quoted text names the field in the error that findRequiredViewAsType raises when the
        // id is missing or the view has a different type, so a missing view fails here rather than
        // later as a null field.
        target.sdvBg = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'sdvBg'", SimpleDraweeView.class);
        target.indexTopView = (IndexTopView) Utils.findRequiredViewAsType(source, R.id.index_top_view, "field 'indexTopView'", IndexTopView.class);
        target.llTop = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.homeBannerView = (HomeBannerView) Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'homeBannerView'", HomeBannerView.class);
        target.appMenuView = (AppMenuView) Utils.findRequiredViewAsType(source, R.id.index_menu_view, "field 'appMenuView'", AppMenuView.class);
        target.middleBanner = (HomeMiddleBannerView) Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", HomeMiddleBannerView.class);
        target.channelView = (HomeChannelView) Utils.findRequiredViewAsType(source, R.id.channel_view, "field 'channelView'", HomeChannelView.class);
        target.hotItemView = (HomeHotItemView) Utils.findRequiredViewAsType(source, R.id.hot_item_view, "field 'hotItemView'", HomeHotItemView.class);
        target.sdvDoubleImage = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.sdv_double_image, "field 'sdvDoubleImage'", SimpleDraweeView.class);
        target.llSdvDouble = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_sdv_double, "field 'llSdvDouble'", LinearLayout.class);
        // Several fields don't share their id's name (tabLayout from tl_1, coordinatorLayout from
        // app_bar_top, reloadView from rl_load_error), so a renamed layout id has to be matched
        // here by hand.
        target.tabLayout = (SlidingTabLayout) Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout'", SlidingTabLayout.class);
        target.rlTabParent = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_tab_parent, "field 'rlTabParent'", RelativeLayout.class);
        target.appBarLayout = (AppBarLayout) Utils.findRequiredViewAsType(source, R.id.app_bar_new, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'viewPager'", ViewPager.class);
        target.coordinatorLayout = (CoordinatorLayout) Utils.findRequiredViewAsType(source, R.id.app_bar_top, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.ptrClassicFrameLayout = (PtrClassicFrameLayout) Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.botRightLogo = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.bot_right_logo, "field 'botRightLogo'", SimpleDraweeView.class);
        target.tvClose = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.tvFloatMessage = (MarqueeTextView) Utils.findRequiredViewAsType(source, R.id.tv_float_message, "field 'tvFloatMessage'", MarqueeTextView.class);
        target.rlMessage = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        target.reloadView = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.rl_load_error, "field 'reloadView'", LinearLayout.class);
        target.headView = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
        target.sdvHeadViewBG = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.sdv_head_view_bg, "field 'sdvHeadViewBG'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the patch hook reports isSupported, nothing below runs and the fields stay bound.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8769, new Class[0], Void.TYPE).isSupported) {
            HomeIndexFragment target = this.target;
            // A second call finds target already null and fails loudly instead of silently doing
            // nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clearing the link before the fields means any later call takes the exception path
            // above.
            this.target = null;
            // Dropping the fragment's references lets the old views be garbage-collected once
            // nothing else holds them; the fragment must not touch these fields after this point.
            target.sdvBg = null;
            target.indexTopView = null;
            target.llTop = null;
            target.homeBannerView = null;
            target.appMenuView = null;
            target.middleBanner = null;
            target.channelView = null;
            target.hotItemView = null;
            target.sdvDoubleImage = null;
            target.llSdvDouble = null;
            target.tabLayout = null;
            target.rlTabParent = null;
            target.appBarLayout = null;
            target.viewPager = null;
            target.coordinatorLayout = null;
            target.ptrClassicFrameLayout = null;
            target.botRightLogo = null;
            target.tvClose = null;
            target.tvFloatMessage = null;
            target.rlMessage = null;
            target.reloadView = null;
            target.headView = null;
            target.sdvHeadViewBG = null;
        }
    }
}
