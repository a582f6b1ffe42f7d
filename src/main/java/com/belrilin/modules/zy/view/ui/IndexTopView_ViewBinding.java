/*
 * Connects IndexTopView's @BindView fields to its child views, and clears them again. The
 * constructor looks up each id under the source view and casts the result to the field's type.
 * ButterKnife's findRequiredViewAsType raises an IllegalStateException naming the field if a view
 * is missing or has another type. unbind nulls the same fields and can succeed only once per
 * binding object.
 */
package com.belrilin.modules.zy.view.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

public class IndexTopView_ViewBinding implements Unbinder {
    /**
     * Static hook for the PatchProxy guard in unbind. When the guard reports the call as
     * supported, unbind returns without clearing anything.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private IndexTopView target;

    @UiThread
    public IndexTopView_ViewBinding(IndexTopView target) {
        // Uses the target as its own lookup root, which works for IndexTopView because it inflates
        // its layout into itself.
        this(target, target);
    }

    @UiThread
    public IndexTopView_ViewBinding(IndexTopView target,
                                    View source) {
        // target is stored before the lookups so that unbind can reach it later. Each lookup below
        // assigns a field of another class directly, so those fields cannot be private.
        this.target = target;

        // The quoted description appears only in the error message. The id decides which view is
        // found, and the class decides the cast.
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
        target.sdvBingLeft = Utils.findRequiredViewAsType(source, R.id.sdv_bing_left, "field 'sdvBingLeft'", SimpleDraweeView.class);
        target.tvBingPriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_bing_price_left, "field 'tvBingPriceLeft'", RmbLayout.class);
        target.tvBingOriginLeft = Utils.findRequiredViewAsType(source, R.id.tv_bing_origin_left, "field 'tvBingOriginLeft'", TextView.class);
        target.llBingLeft = Utils.findRequiredViewAsType(source, R.id.ll_bing_left, "field 'llBingLeft'", LinearLayout.class);
        target.sdvBingRight = Utils.findRequiredViewAsType(source, R.id.sdv_bing_right, "field 'sdvBingRight'", SimpleDraweeView.class);
        target.tvBingPriceRight = Utils.findRequiredViewAsType(source, R.id.tv_bing_price_right, "field 'tvBingPriceRight'", RmbLayout.class);
        target.tvBingOriginRight = Utils.findRequiredViewAsType(source, R.id.tv_bing_origin_right, "field 'tvBingOriginRight'", TextView.class);
        target.llBingRight = Utils.findRequiredViewAsType(source, R.id.ll_bing_right, "field 'llBingRight'", LinearLayout.class);
        target.llSaleBing = Utils.findRequiredViewAsType(source, R.id.ll_sale_bing, "field 'llSaleBing'", LinearLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.sdvTopLeft = Utils.findRequiredViewAsType(source, R.id.sdv_top_left, "field 'sdvTopLeft'", SimpleDraweeView.class);
        target.tvTopPriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_price_left, "field 'tvTopPriceLeft'", RmbLayout.class);
        target.tvTopOriginLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_origin_left, "field 'tvTopOriginLeft'", TextView.class);
        target.llTopLeft = Utils.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
        target.sdvTopRight = Utils.findRequiredViewAsType(source, R.id.sdv_top_right, "field 'sdvTopRight'", SimpleDraweeView.class);
        target.tvTopPriceRight = Utils.findRequiredViewAsType(source, R.id.tv_top_price_right, "field 'tvTopPriceRight'", RmbLayout.class);
        target.tvTopOriginRight = Utils.findRequiredViewAsType(source, R.id.tv_top_origin_right, "field 'tvTopOriginRight'", TextView.class);
        target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
        target.llSaleTop = Utils.findRequiredViewAsType(source, R.id.ll_sale_top, "field 'llSaleTop'", LinearLayout.class);
        target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shopRecyclerView'", RecyclerView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.flShopList = Utils.findRequiredViewAsType(source, R.id.fl_shop_list, "field 'flShopList'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copied into a local so the field can be nulled first. A second call then finds null and
        // throws.
        IndexTopView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field lets the views be released even while the IndexTopView object is
        // still referenced. This list matches the constructor's assignments one for one.
        target.tvHour = null;
        target.tvMin = null;
        target.tvSec = null;
        target.sdvBingLeft = null;
        target.tvBingPriceLeft = null;
        target.tvBingOriginLeft = null;
        target.llBingLeft = null;
        target.sdvBingRight = null;
        target.tvBingPriceRight = null;
        target.tvBingOriginRight = null;
        target.llBingRight = null;
        target.llSaleBing = null;
        target.tvTag = null;
        target.sdvTopLeft = null;
        target.tvTopPriceLeft = null;
        target.tvTopOriginLeft = null;
        target.llTopLeft = null;
        target.sdvTopRight = null;
        target.tvTopPriceRight = null;
        target.tvTopOriginRight = null;
        target.llTopRight = null;
        target.llSaleTop = null;
        target.shopRecyclerView = null;
        target.llTime = null;
        target.flShopList = null;
        target.tvTitle = null;
    }
}
