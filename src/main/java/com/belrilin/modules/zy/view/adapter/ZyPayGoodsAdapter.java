/*
 * Lists the goods rows shown at payment. The list is read straight from the stored reference, each
 * position is passed to a ZyPayGoodsItemViewHolder for binding, and no footer is used.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyPayGoodsItemViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ZyPayGoodsAdapter extends BaseRecyclerViewAdapter {

    /**
     * The caller's list, kept as given. Null means zero rows.
     */
    private List<CartGoodItemEntity> goodsList;

    public ZyPayGoodsAdapter(Context context) {
        super(context);
        // The footer is turned off, so the row count is just the goods count.
        setUseFooter(false);
    }

    public void setGoodsList(List<CartGoodItemEntity> goods){
        this.goodsList = goods;
    }

    @Override
    public int getCustomItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Requires that the list has not shrunk since the count was taken.
     */
    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((ZyPayGoodsItemViewHolder)holder).bindGoods(goodsList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int type) {
        return new ZyPayGoodsItemViewHolder(context,parent);
    }
}
