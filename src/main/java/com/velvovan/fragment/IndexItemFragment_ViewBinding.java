/*
 * Binds the view fields of an IndexItemFragment to views in an inflated layout, and later releases
 * them through butterknife's Unbinder contract. The constructor looks up each view id under the
 * given root and assigns it to the matching field on the fragment. It then keeps the fragment in
 * target until unbind runs. unbind clears target and sets all 32 bound fields back to null, unless
 * PatchProxy reports that it handles the call. A second unbind throws.
 */
package com.velvovan.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class IndexItemFragment_ViewBinding implements Unbinder {
    /**
     * Static and shared by every instance; unbind passes it to PatchProxy to decide whether its
     * own body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first full unbind. Null afterwards serves as the marker
     * that bindings were already cleared.
     */
    private IndexItemFragment target;

    /**
     * Must run on the UI thread. source must contain every id below with the stated type, or the
     * lookup throws and the remaining fields stay unassigned.
     */
    @UiThread
    public IndexItemFragment_ViewBinding(IndexItemFragment target, View source) {
        // Stored before any lookup so unbind has the fragment to clear, even though it reads only
        // this field.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the class given. The
        // quoted field text goes into the error raised when the view is absent or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
        target.sdv1 = Utils.findRequiredViewAsType(source, R.id.sdv1, "field 'sdv1'", SimpleDraweeView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.llTag01 = Utils.findRequiredViewAsType(source, R.id.ll_tag_01, "field 'llTag01'", LinearLayout.class);
        target.sdv2 = Utils.findRequiredViewAsType(source, R.id.sdv2, "field 'sdv2'", SimpleDraweeView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.llTag02 = Utils.findRequiredViewAsType(source, R.id.ll_tag_02, "field 'llTag02'", LinearLayout.class);
        target.sdv3 = Utils.findRequiredViewAsType(source, R.id.sdv3, "field 'sdv3'", SimpleDraweeView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
        target.llTag03 = Utils.findRequiredViewAsType(source, R.id.ll_tag_03, "field 'llTag03'", LinearLayout.class);
        target.sdv4 = Utils.findRequiredViewAsType(source, R.id.sdv4, "field 'sdv4'", SimpleDraweeView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        target.llTag04 = Utils.findRequiredViewAsType(source, R.id.ll_tag_04, "field 'llTag04'", LinearLayout.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SimpleDraweeView.class);
        target.tvLessTime = Utils.findRequiredViewAsType(source, R.id.tv_less_time, "field 'tvLessTime'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.appBarNew = Utils.findRequiredViewAsType(source, R.id.app_bar_new, "field 'appBarNew'", AppBarLayout.class);
        // The field is bound as a CoordinatorLayout despite its name, so the fragment's field must
        // accept that type.
        target.appBarTop = Utils.findRequiredViewAsType(source, R.id.app_bar_top, "field 'appBarTop'", CoordinatorLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.redRecyclerView = Utils.findRequiredViewAsType(source, R.id.red_recycler_view, "field 'redRecyclerView'", RecyclerView.class);
        target.llRedMain = Utils.findRequiredViewAsType(source, R.id.ll_red_main, "field 'llRedMain'", LinearLayout.class);
        target.llTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_top_menu, "field 'llTopMenu'", LinearLayout.class);
        target.mSeckillRecyclerView = Utils.findRequiredViewAsType(source, R.id.seckill_recycler_view, "field 'mSeckillRecyclerView'", RecyclerView.class);
        target.mLlSeckillItem = Utils.findRequiredViewAsType(source, R.id.ll_seckill_item, "field 'mLlSeckillItem'", LinearLayout.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvMinue = Utils.findRequiredViewAsType(source, R.id.tv_minue, "field 'mTvMinue'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        // The list ends with the seckill countdown views. Any field added here needs a matching
        // null in unbind.
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version so the fields are still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        // When the returned result is supported, the whole body is skipped: no fields are cleared,
        // target stays set, and no exception is thrown.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5881, new Class[0], Void.TYPE).isSupported) {
            // A local copy keeps the fragment reachable after the field itself is nulled below.
            IndexItemFragment target = this.target;
            // A repeat call finds target already null, so unbinding twice fails instead of
            // silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing the field first makes any later unbind hit the exception above.
                this.target = null;
                // Nulling each reference lets the views be collected while the fragment object
                // itself lives on.
                target.recyclerView = null;
                target.ptrFrameLayout = null;
                target.mBannerView = null;
                target.sdv1 = null;
                target.tv01 = null;
                target.llTag01 = null;
                target.sdv2 = null;

                target.tv02 = null;
                target.llTag02 = null;
                target.sdv3 = null;
                target.tv03 = null;
                target.llTag03 = null;
                target.sdv4 = null;
                target.tv04 = null;
                target.llTag04 = null;
                target.llTags = null;
                target.ivLogo = null;
                target.tvLessTime = null;
                target.llMain = null;
                target.llRight = null;
                target.appBarNew = null;
                target.appBarTop = null;
                target.tabLayout = null;
                target.redRecyclerView = null;
                target.llRedMain = null;
                target.llTopMenu = null;
                target.mSeckillRecyclerView = null;
                target.mLlSeckillItem = null;
                target.mTvHour = null;
                target.mTvMinue = null;
                target.mTvSecond = null;
                // Nulls the same 32 fields the constructor assigned, in the same order; the two
                // lists must stay in step.
                target.mTvMore = null;
            }
        }
    }
}
