/*
 * Connects a ZyShopActivity to its layout. The constructor looks up each view by resource id and
 * stores it in the activity's fields. It also attaches debouncing click listeners to seven views,
 * and every one of them forwards to the activity's single onViewClicked handler. unbind reverses
 * this: it clears target, nulls the activity's view fields and detaches each listener. Binding
 * needs the layout to be in place already, and a second unbind finds target null and throws.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.modules.zy.view.ui.ZyShopOverviewView;
import com.belrilin.modules.zy.view.ui.ZyShopTopView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;

public class ZyShopActivity_ViewBinding implements Unbinder {
    /**
     * Static hook checked at the top of each method here; when PatchProxy.proxy reports the call
     * as supported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private ZyShopActivity target;

    /**
     * Each of these view references is kept only so unbind can remove the click listener later.
     */
    private View viewSortPrice;

    private View viewSaleNum;

    private View viewCart;

    /**
     * Back, search, server and retry have no field on the activity, so these references are the
     * only handles unbind has on them.
     */
    private View viewBack;

    private View viewSearch;

    private View viewServer;

    private View viewAgain;

    @UiThread
    public ZyShopActivity_ViewBinding(ZyShopActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZyShopActivity_ViewBinding(final ZyShopActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent under source; the quoted text names
        // the field or method in that error message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.shopOverview = Utils.findRequiredViewAsType(source, R.id.shop_overview, "field 'shopOverview'", ZyShopOverviewView.class);
        target.saleTopView = Utils.findRequiredViewAsType(source, R.id.sale_top_view, "field 'saleTopView'", ZyShopTopView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        // One lookup serves both the field and the click listener, so the description names both;
        // castView then checks that the view is a DrawableCenterTextView.
        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", DrawableCenterTextView.class);
        viewSortPrice = view;
        // DebouncingOnClickListener ignores further clicks until its queued re-enable runs, so a
        // rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // If a redirect claims this handler, it runs instead and the activity is not
                // called; otherwise onViewClicked receives the view and must tell the seven
                // sources apart by id.
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4582, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onViewClicked'");
        target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", DrawableCenterTextView.class);
        viewSaleNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4583, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);

            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llShad = Utils.findRequiredViewAsType(source, R.id.ll_shad, "field 'llShad'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", ImageView.class);
        // The cart frame is both a bound field and a click target, so it follows the same
        // lookup-cast-listen pattern as the two sort views.
        view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onViewClicked'");
        target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4584, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);

            }
        });
        // The field name tvCart and the id tv_cart_num differ, so search by the id when tracing
        // this view in the layout.
        target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCart'", TextView.class);
        target.tvServerNum = Utils.findRequiredViewAsType(source, R.id.tv_server_num, "field 'tvServerNum'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        // No field is assigned for this view; the description mentions only the method, because
        // the view exists here only to deliver clicks.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4585, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4586, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_server, "method 'onViewClicked'");
        viewServer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4587, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // Last listener; all seven share the same shape and differ only in the view and the
        // redirect id.
        view = Utils.findRequiredView(source, R.id.tv_again, "method 'onViewClicked'");
        viewAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 4588, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported redirect skips the whole body, leaving the fields and listeners in place and
        // target still set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyShopActivity target = this.target;
        // Rejects a second unbind, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so any later call hits the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to the views once they are no longer
        // in use.
        target.statusBar = null;
        target.shopOverview = null;
        target.saleTopView = null;
        target.tvGoodsCount = null;
        target.tvSortPrice = null;
        target.tvSaleNum = null;
        target.recyclerView = null;
        target.llEmpty = null;
        target.llShad = null;
        target.tvShare = null;
        target.flCart = null;
        target.tvCart = null;
        target.tvServerNum = null;
        target.ivTop = null;
        target.appBarLayout = null;

        // Each anonymous listener captures target, so removing them stops the views from holding
        // the activity.
        viewSortPrice.setOnClickListener(null);
        viewSortPrice = null;
        viewSaleNum.setOnClickListener(null);
        viewSaleNum = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewServer.setOnClickListener(null);
        viewServer = null;
        viewAgain.setOnClickListener(null);
        viewAgain = null;
    }
}
