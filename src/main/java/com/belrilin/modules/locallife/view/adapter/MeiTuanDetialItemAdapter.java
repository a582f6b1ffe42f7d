/*
 * Lists a shop detail's discount entries in a RecyclerView, one row per entry, all bound through
 * the same holder type.
 */
package com.belrilin.modules.locallife.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.belrilin.modules.locallife.view.viewholder.MeituanDetialItemViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class MeiTuanDetialItemAdapter extends BaseAdapter {

    public List<MeiTuanDetialEntity.DiscountInfoBean> discountInfos;

    public MeiTuanDetialItemAdapter(Context context, List<MeiTuanDetialEntity.DiscountInfoBean> discountInfos) {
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
        ((MeituanDetialItemViewHolder) holder).bindItem(discountInfos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same holder.
        return new MeituanDetialItemViewHolder(context, parent);
    }
}
