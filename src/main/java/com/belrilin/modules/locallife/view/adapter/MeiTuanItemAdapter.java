/*
 * Lists the discount entries of one local-life list item in a RecyclerView, one row per entry, all
 * bound through the same holder type.
 */
package com.belrilin.modules.locallife.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.belrilin.modules.locallife.view.viewholder.MeituanItemViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class MeiTuanItemAdapter extends BaseAdapter {

    public List<ItemListEntity.ListBean.DiscountInfoBean> discountInfos;

    public MeiTuanItemAdapter(Context context, List<ItemListEntity.ListBean.DiscountInfoBean> discountInfos) {
        super(context);
        this.discountInfos = discountInfos;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // A null list yields zero rows, so binding never indexes into it.
        return null == discountInfos ? 0 : discountInfos.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((MeituanItemViewHolder) holder).bindItem(discountInfos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same holder.
        return new MeituanItemViewHolder(context, parent);
    }
}
