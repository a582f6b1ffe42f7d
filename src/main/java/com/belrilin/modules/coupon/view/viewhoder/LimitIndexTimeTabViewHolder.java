/*
 * Holds the tab strip for the limited-time purchase list and hands it tab data. The constructor
 * inflates coupon_view_limit_time_tab and finds the LimitIndexTabLayout inside it. bindTabData
 * forwards each list it receives straight to that layout.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.LimitTabItemEntity;
import com.belrilin.modules.coupon.view.ui.LimitIndexTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

/**
 * 限时购，tab
 */
public class LimitIndexTimeTabViewHolder extends BaseViewHolder {
    private LimitIndexTabLayout tabLayout;
    public static ChangeQuickRedirect patchRedirect;

    public LimitIndexTimeTabViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_view_limit_time_tab);
        // The cast requires the view with id tab_layout to be a LimitIndexTabLayout; any other
        // view type fails with ClassCastException when the holder is built.
        tabLayout = (LimitIndexTabLayout) itemView.findViewById(R.id.tab_layout);
    }

    public void bindTabData(List<LimitTabItemEntity> tabData) {
        if (PatchProxy.proxy(new Object[]{tabData}, this, patchRedirect, false, 3229, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // The list is handed to the tab layout unchanged, so the layout decides how tabs are built
        // from it.
        tabLayout.setTabData(tabData);
    }
}
