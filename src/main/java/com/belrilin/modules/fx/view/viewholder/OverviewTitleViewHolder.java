/*
 * Shows a header row with an order title and an income title from an OverviewTitleEntity. The
 * constructor inflates fx_vh_overview_title_item and binds both labels, and bindOverviewTitle
 * fills them.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.fx.entity.OverviewTitleEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class OverviewTitleViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_income_title)
    TextView tvIncomeTitle;

    public OverviewTitleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.fx_vh_overview_title_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null or empty order title makes its label INVISIBLE, which keeps its space, while the text
     * is still set. The income title is always written, even when it is empty.
     */
    public void bindOverviewTitle(OverviewTitleEntity titleEntity) {
        if (PatchProxy.proxy(new Object[]{titleEntity}, this, changeQuickRedirect, false, 3902,
                new Class[]{OverviewTitleEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity returns early and leaves the previous titles in place.
        if (titleEntity == null) return;
        tvOrderTitle.setVisibility(TextUtils.isEmpty(titleEntity.getOrderTitle()) ? View.INVISIBLE : View.VISIBLE);
        tvOrderTitle.setText(titleEntity.getOrderTitle());
        tvIncomeTitle.setText(titleEntity.getIncomeTitle());

    }
}
