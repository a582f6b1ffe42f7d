/*
 * Shows a list of category tags as image cells in a RecyclerView. Each cell loads the tag's image
 * through FrescoUtils, and tapping it opens the tag's link through UiHelper.startActivity. The
 * adapter keeps the list it is given as a reference, so the item count and each entry are read
 * from that list when a cell is bound or tapped.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.bean.CategoryTag;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.FindCouponViewHolder;

import java.util.List;

public class FindCouponAdapter extends RecyclerView.Adapter{

    private List<CategoryTag> couponTags;
    private Context context;

    public FindCouponAdapter(Context context, List<CategoryTag> cupons){
        this.context = context;
        this.couponTags = cupons;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FindCouponViewHolder viewHolder = (FindCouponViewHolder)holder;
        FrescoUtils.loadImage(viewHolder.imageView, couponTags.get(position).getImage());
        // The listener captures the position bound at this moment, and reads the entry at that
        // index only when the tap happens.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.startActivity(context, couponTags.get(position).getLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponTags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindCouponViewHolder(context, parent);
    }

}
