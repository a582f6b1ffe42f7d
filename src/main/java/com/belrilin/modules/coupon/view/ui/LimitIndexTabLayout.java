/*
 * Fills a TabLayout with one LimitTabItemView per LimitTabItemEntity, passing each entity's time,
 * status and selection flag. Each tab view gets its own click listener, which calls
 * _lambda$setTabData$0$LimitIndexTabLayout with the list and that tab's index. That method reports
 * an event carrying the tab's time and opens the coupon limit screen with the tab's id as
 * fromType.
 */
package com.belrilin.modules.coupon.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belrilin.modules.coupon.entity.LimitTabItemEntity;
import com.belrilin.ui.LimitTabItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class LimitIndexTabLayout extends FrameLayout {
    /**
     * Robust改变量重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private TabLayout tabLayout;

    public LimitIndexTabLayout(Context context) {
        this(context, null);
    }

    public LimitIndexTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitIndexTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.coupon_vh_limit_time_tab, this);
        tabLayout = findViewById(R.id.ch_tab_layout);
    }

    public void setTabData(final List<LimitTabItemEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3205, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input returns before removeAllTabs, so the tabs already shown stay as they
        // were.
        if (list == null || list.size() < 1) {
            return;
        }
        // Old tabs are cleared first, so repeated calls rebuild the row instead of appending to
        // it.
        tabLayout.removeAllTabs();

        for (int i = 0; i < list.size(); i++) {
            final LimitTabItemView itemView = new LimitTabItemView(context);
            itemView.setData(list.get(i).getTime(), list.get(i).getStatus());
            // Only an isSelect value of exactly 1 marks a tab as selected; any other value counts
            // as unselected.
            itemView.setSelect(list.get(i).getIsSelect() == 1);
            // pos holds a copy of the loop index, so each listener refers to its own entry in
            // list.
            final int pos = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  _lambda$setTabData$0$LimitIndexTabLayout(list,pos,v);
                }
            });

            TabLayout.Tab tab = tabLayout.newTab().setCustomView(itemView);
            tabLayout.addTab(tab);

        }
    }

    final void _lambda$setTabData$0$LimitIndexTabLayout(List list, int pos, View v) {
        EventTracker.reportSingleValueEvent(context.getApplicationContext(), "click_app_homepage_limitedtimeseckill_changetime", "type",
                ((LimitTabItemEntity) list.get(pos)).getTime());
        Bundle bundle = new Bundle();
        // The entity's id is passed as fromType, not the tab's position in the list.
        bundle.putInt("fromType", (((LimitTabItemEntity) list.get(pos)).getId()));
        UiHelper.openCouponLimit(context, bundle);
    }

}
