/*
 * Shows one shop group on a pay screen: the end time, the shop name and a nested list of that
 * shop's goods. The nested list uses one ZyPayGoodsAdapter and one layout manager, both created
 * and attached once in the constructor. bindShop only hands the adapter the new goods list and
 * refreshes it.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.zy.entity.MultiCheckListBean;
import com.belrilin.modules.zy.view.adapter.ZyPayGoodsAdapter;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class ZyPayShopItemViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Both scroll directions report as off, so the nested goods list does not scroll on its own.
     */
    private LinearLayoutManager layoutManager;
    private ZyPayGoodsAdapter adapter;
    private boolean checked;

    public ZyPayShopItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.zy_pay_vh_shop_item);
        ButterKnife.bind(this, itemView);
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adapter = new ZyPayGoodsAdapter(context);
        // The adapter and layout manager are attached here once; later binds never replace them.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    public void bindShop(final MultiCheckListBean checkListBean){
        if (checkListBean == null){
            return;
        }
        tvEndTime.setText(checkListBean.getEndTime());
        tvShopName.setText(checkListBean.getTitle());
        // The same adapter is reused across binds, and notifyDataSetChanged redraws every row
        // because the whole list has been swapped.
        adapter.setGoodsList(checkListBean.getList());
        adapter.notifyDataSetChanged();
    }
}
