/*
 * Binds the search result activity's views and click handlers with Butter Knife and releases them
 * again. The constructor looks up each required view in the source root and stores it in the
 * activity's fields. For the back, clear, sales, newest, price and search controls it also keeps
 * the view and installs a debouncing listener that forwards to the activity's onClick. Each
 * listener and unbind first consult a patch proxy through patchRedirect and skip their own body
 * when it reports the call as supported. unbind may run once; it nulls the activity's fields and
 * detaches every listener installed here.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;

public class ZySearchResultActivity_ViewBinding implements Unbinder {

    /**
     * Static redirect shared by every PatchProxy.proxy call in this class; each call passes its
     * own numeric id.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private ZySearchResultActivity activity;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View viewSearchBack;
    private View viewSearchClean;
    private View viewSearch;
    private View viewSortNew;
    private View viewPrice;
    private View viewSaleNum;

    @UiThread
    public ZySearchResultActivity_ViewBinding(ZySearchResultActivity target) {
        // The one-argument form binds against the activity window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZySearchResultActivity_ViewBinding(final ZySearchResultActivity target, View source) {
        this.activity = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string is
        // used in that error message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.llStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'llStatusBar'", LinearLayout.class);


        view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'btnSearchBack' and method 'onClick'");
        target.btnSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'btnSearchBack'", ImageView.class);
        viewSearchBack = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has
        // finished posting, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A supported result from the proxy skips the default forwarding to onClick.
                if (PatchProxy.proxy(new Object[]{p0},this,patchRedirect,false,4512,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_search_clean, "field 'ivSearchClean' and method 'onClick'");
        target.ivSearchClean = Utils.castView(view, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
        viewSearchClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0},this,patchRedirect,false,4513,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
        target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", DrawableCenterTextView.class);
        viewSaleNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0},this,patchRedirect,false,4514,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'onClick'");
        target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", DrawableCenterTextView.class);
        viewSortNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0},this,patchRedirect,false,4515,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", DrawableCenterTextView.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0},this,patchRedirect,false,4516,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // These three views have no click handlers, so only their fields are set.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmptyText = Utils.findRequiredViewAsType(source, R.id.ll_empty_text, "field 'llEmptyText'", LinearLayout.class);
        target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shopRecyclerView'", RecyclerView.class);
        // The search text button binds only a click method; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0},this,patchRedirect,false,4517,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the proxy handles unbind, neither fields nor listeners are cleared here.
        if (PatchProxy.proxy(new Object[0],this,patchRedirect,false,4511,new Class[0],Void.TYPE).isSupported) {
            return;
        }
        ZySearchResultActivity target = activity;
        // A second unbind fails here because the first one set activity to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.statusBar = null;
        target.llStatusBar = null;
        target.btnSearchBack = null;
        target.etSearchKey = null;
        target.ivSearchClean = null;
        target.tvSaleNum = null;
        target.tvSortNew = null;
        target.tvPrice = null;
        target.recyclerView = null;
        target.llEmptyText = null;
        target.shopRecyclerView = null;
        // Removing the listeners drops their captured references to target.
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewSearchClean.setOnClickListener(null);
        viewSearchClean = null;
        viewSaleNum.setOnClickListener(null);
        viewSaleNum = null;
        viewSortNew.setOnClickListener(null);
        viewSortNew = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;

    }
}
