/*
 * ButterKnife binding for ZyShopOverviewView. The constructor finds each child view by id in a
 * source view and stores it in the target's package-private fields; unbind sets them all back to
 * null. The one-argument constructor uses the target as its own source, which matches
 * ZyShopOverviewView inflating its layout into itself. A missing id or a view of the wrong type
 * fails during construction, and unbind can succeed only once.
 */
package com.belrilin.modules.zy.view.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class ZyShopOverviewView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private ZyShopOverviewView target;

    @UiThread
    public ZyShopOverviewView_ViewBinding(ZyShopOverviewView target) {
        this(target, target);
    }

    @UiThread
    public ZyShopOverviewView_ViewBinding(ZyShopOverviewView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field description goes into that error message.
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.llTimeView = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'llTimeView'", LinearLayout.class);
        target.llDiscountView = Utils.findRequiredViewAsType(source, R.id.ll_discount_view, "field 'llDiscountView'", LinearLayout.class);
        target.tvRedDesc = Utils.findRequiredViewAsType(source, R.id.tv_red_desc, "field 'tvRedDesc'", TextView.class);
        target.tvMoreRed = Utils.findRequiredViewAsType(source, R.id.tv_more_red, "field 'tvMoreRed'", TextView.class);
        target.flowView = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", FlowLayout.class);
        target.rlRedView = Utils.findRequiredViewAsType(source, R.id.rl_red_view, "field 'rlRedView'", RelativeLayout.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When PatchProxy reports the call as supported, the whole unbind is skipped, leaving
        // target and every field set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4875, new Class[0], Void.TYPE).isSupported) return;
        ZyShopOverviewView target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the countdown callbacks in ZyShopOverviewView see llTimeView as null and
        // stop. setDataView dereferences these fields without checks, so it must not be called
        // after unbind.
        target.sdvLogo = null;
        target.tvTitle = null;
        target.tvDiscount = null;
        target.llDiscount = null;
        target.tvTimeDesc = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvMin = null;
        target.llTimeView = null;
        target.llDiscountView = null;
        target.tvRedDesc = null;
        target.tvMoreRed = null;
        target.flowView = null;
        target.rlRedView = null;
        target.tvRecommend = null;
        target.llRecommend = null;
    }
}
