/*
 * Shows a list of hot coupon items with a buying count and a "more" link. init inflates the layout
 * and finds the three views. bindHotItemData sets the count text, builds a fresh SuperHotAdapter
 * over the coupon items, and wires the "more" link to open the super-hot coupon page for logged-in
 * users and log that click. A null response changes nothing, and an empty item list changes only
 * the count text.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.coupon.view.adapter.SuperHotAdapter;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.utils.UiHelper;

public class HomeHotItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced on every bind that has items, so it always holds the latest response's list.
     */
    private SuperHotAdapter adapter;
    private Context context;
    private RecyclerView recyclerView;
    private TextView moreTextView;
    private TextView buyingCountView;

    public HomeHotItemView(Context context) {
        this(context, null);
    }

    public HomeHotItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHotItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.coupon_vh_index_hot_item, this);
        moreTextView = (TextView) findViewById(R.id.tv_hot_more);
        buyingCountView = (TextView) findViewById(R.id.tv_buying_count);
        recyclerView = (RecyclerView) findViewById(R.id.hot_recycler_view);
    }

    public void bindHotItemData(CouponItemResp couponItemResp){
        if (PatchProxy.proxy(new Object[]{couponItemResp}, this, changeQuickRedirect, false, 1276, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported) {
            return;
        }
        if(null == couponItemResp) return;
        // An empty count leaves the earlier text in place rather than clearing it.
        if(!TextUtils.isEmpty(couponItemResp.getBuyingCount())){
            buyingCountView.setText(couponItemResp.getBuyingCount());
        }
        if(couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0){
            // Together with setNestedScrollingEnabled(false) below, this list neither scrolls
            // vertically itself nor joins nested scrolling with a parent.
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(context){
                        @Override
                        public boolean canScrollVertically() {
                            //禁止列表自身纵向滑动
                            return false;
                        }
                    }
            );
            setVisibility(View.VISIBLE);
            recyclerView.setNestedScrollingEnabled(false);
            // A new adapter is made on each bind. The source type and footer flag are set before
            // the items and before setAdapter, so the list is first shown with those settings.
            adapter = new SuperHotAdapter(context, null);
            adapter.setSourceType("1");
            adapter.setUseFooter(false);
            adapter.setItems(couponItemResp.getCouponItems());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Each bind sets a new listener, replacing the earlier one. ensureLoggedIn gates both
            // the navigation and the event, so when it returns false neither happens here.
            moreTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppHelper.ensureLoggedIn(context)) {
                        UiHelper.openUrlFromContext(context, "xsj://coupon/super/hot");
                        EventTracker.reportSimpleEvent(XsjApp.getAppContext(), "click_app_homepage_superrage");
                    }
                }
            });
        }
    }
}
