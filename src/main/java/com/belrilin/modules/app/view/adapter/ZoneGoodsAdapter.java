/*
 * RecyclerView adapter over a list of goods entries whose binding only resets each
 * ZoneGoodsViewHolder; no entry data is passed to the holder. setGoods stores the list by
 * reference and appendGoods adds to that same list, so setGoods must first supply a non-null,
 * mutable list.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.zone.ZoneGoodsItemEntity;
import com.belrilin.modules.app.view.viewholder.ZoneGoodsViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ZoneGoodsAdapter extends BaseRecyclerViewAdapter {

    private List<ZoneGoodsItemEntity> goodsList;

    public ZoneGoodsAdapter(Context context) {
        super(context);
    }

    public void setGoods(List<ZoneGoodsItemEntity> list) {
        this.goodsList = list;
    }

    public void appendGoods(List<ZoneGoodsItemEntity> list) {
        // A null list is ignored; the new items become visible only after the count is read again.
        if (list != null) this.goodsList.addAll(list);
    }

    @Override
    public int getCustomItemCount() {
        // The inherited type cache is emptied on every count and never refilled here; the count is
        // 0 until setGoods provides a list.
        this.viewTypeCache.clear();

        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((ZoneGoodsViewHolder)holder).reset();
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new ZoneGoodsViewHolder(context, parent);
    }
}
