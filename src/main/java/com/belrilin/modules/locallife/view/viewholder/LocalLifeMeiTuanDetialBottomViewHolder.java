/*
 * Shows a shop's discount entries as a vertical list inside one row of a detail page.
 * bindDiscountInfo builds a new adapter and layout manager on every call. A null list returns
 * early and leaves whatever adapter the last call set.
 */
package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.locallife.view.adapter.MeiTuanDetialItemAdapter;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class LocalLifeMeiTuanDetialBottomViewHolder extends BaseViewHolder {
    public RecyclerView recyclerView;

    public LocalLifeMeiTuanDetialBottomViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_local_life_meituan_detial_bottom_item);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    public void bindDiscountInfo(List<MeiTuanDetialEntity.DiscountInfoBean> discountInfo) {
        if (discountInfo == null) return;

        // A new adapter per call means items from an earlier list are never mixed with the new
        // one.
        MeiTuanDetialItemAdapter adapter = new MeiTuanDetialItemAdapter(context, discountInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
