/*
 * Welfare section view that inflates a layout holding a more link and a coupon list.
 * bindWelfareData shows the view, fills the list horizontally through WealCouponAdapter and
 * attaches a HomeWealClickListener to the more link. That listener calls back onMoreClick, which
 * opens a fixed in-app URL through UiHelper.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.coupon.view.adapter.WealCouponAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.WealIndexBean;
import com.lorridor.utils.UiHelper;

/**
 * 首页福利专区视图
 */
public class HomeWealView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView moreText;
    private RecyclerView couponRecycler;
    private Context context;

    public HomeWealView(Context context) {
        this(context, null);
    }

    public HomeWealView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeWealView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Called from the constructor; moreText and couponRecycler stay null until it runs, so it must
     * come before bindWelfareData.
     */
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1287, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.hs_view_weal_coupon, this);
        moreText = findViewById(R.id.tv_weal_more);
        couponRecycler = findViewById(R.id.weal_recycle_coupon);
    }

    public void bindWelfareData(WealIndexBean wealBean) {
        if (PatchProxy.proxy(new Object[]{wealBean}, this, changeQuickRedirect, false, 1288, new Class[]{WealIndexBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // wealBean is passed straight to the adapter without a check here, and the view is shown
        // whatever the bean holds.
        setVisibility(VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponRecycler.setLayoutManager(mLayoutManager);
        couponRecycler.setAdapter(new WealCouponAdapter(context, wealBean));
        couponRecycler.setNestedScrollingEnabled(false);
        moreText.setOnClickListener(new HomeWealClickListener(this));
    }

    /**
     * Package-private and reached through HomeWealClickListener; the clicked View is not used.
     */
    final void onMoreClick(View v) {
        UiHelper.openUrlFromContext(context, "xsj://hs_weal_coupon");
    }
}
