/*
 * Butter Knife binding that looks up each bound view of VipShopListActivity by id under a root
 * view and assigns it to the matching field, then clears them again in unbind. The one-argument
 * constructor uses the window's decor view as the root, so it needs the activity's content view
 * already set. unbind nulls the target reference first and then every bound field, so a second
 * call throws because the target is already gone.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class VipShopListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private VipShopListActivity target;

    @UiThread
    public VipShopListActivity_ViewBinding(VipShopListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipShopListActivity_ViewBinding(VipShopListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing or its view has another type, naming
        // the field in the message, so a layout change fails here rather than as a later null
        // view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mSdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
        target.appBarNew = Utils.findRequiredViewAsType(source, R.id.app_bar_new, "field 'appBarNew'", AppBarLayout.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_top, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mImgBack'", ImageView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the Robust proxy handles unbind, no field is cleared and the double-unbind check
        // does not run.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1258, new Class[0], Void.TYPE).isSupported) {
            VipShopListActivity target = this.target;
            // target doubles as the bound flag: null means unbind has already run.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Nulling each view drops the activity's references to the view tree, so it can be
                // collected after the activity is destroyed.
                this.target = null;
                target.mRecyclerView = null;
                target.ptrFrameLayout = null;
                target.llEmpty = null;
                target.tvText = null;
                target.tabLayout = null;
                target.mSdvImage = null;
                target.appBarNew = null;
                target.mCoordinatorLayout = null;
                target.mImgBack = null;
                target.mLlSearch = null;
            }
        }
    }
}
