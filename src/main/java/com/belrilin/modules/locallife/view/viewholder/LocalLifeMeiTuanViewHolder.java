/*
 * Binds one local-life listing row for a list adapter: cover, title, score, distance, extra text,
 * a strip of tag chips and a nested list of discount entries. The constructor inflates
 * vh_local_life_meituan_item through BaseViewHolder and looks up each child view once. bindItem
 * then fills those views from a ListBean, and it may run again for every item the row is recycled
 * onto. Each section is refilled, reset or hidden when its data is missing. The discount entries
 * go to a MeiTuanItemAdapter rather than being drawn here.
 */
package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.locallife.view.adapter.MeiTuanItemAdapter;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.belrilin.ui.NoTouchRecyclerView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class LocalLifeMeiTuanViewHolder extends BaseViewHolder {

    public NoTouchRecyclerView recyclerView;
    public FlowLayout flowTag;
    public LinearLayout bottomLayout;
    public SimpleDraweeView coverImage;
    public TextView titleText;
    public TextView starText;
    public TextView distanceText;
    public TextView extraText;
    public RatingBar ratingBar;


    public LocalLifeMeiTuanViewHolder(Context mContext, ViewGroup parent) {
        super(mContext, parent, R.layout.vh_local_life_meituan_item);
        this.recyclerView = (NoTouchRecyclerView) itemView.findViewById(R.id.recycler_view);
        this.flowTag = (FlowLayout) itemView.findViewById(R.id.new_flow_tag);
        this.bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        this.coverImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_cover_image);
        this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
        this.ratingBar = (RatingBar) itemView.findViewById(R.id.rat_bar);
        this.starText = (TextView) itemView.findViewById(R.id.tv_star);
        this.distanceText = (TextView) itemView.findViewById(R.id.tv_distance);
        this.extraText = (TextView) itemView.findViewById(R.id.tv_extra);
    }

    /**
     * A null item returns at once and leaves whatever the previous bind put on screen.
     */
    public void bindItem(ItemListEntity.ListBean item){
        if(item == null){
            return;
        }
        // Set on every bind, empty values included, so a reused row keeps nothing of the previous
        // listing.
        FrescoUtils.loadImage(coverImage, item.getCoverImage());
        titleText.setText(item.getTitle());
        // Score is shown only when positive; zero or below empties the rating bar and star text.
        // A score of 4.5 reads "4.5分".
        if(item.getScore()>0) {
            ratingBar.setRating(item.getScore());
            starText.setText(String.format("%s分",item.getScore()));
        }else{
            ratingBar.setRating(0);
            starText.setText("");
        }
        distanceText.setText(item.getDistance());
        extraText.setText(item.getExtraText());
        // Tags show only for a non-null, non-empty list. flowTag is emptied before it is refilled,
        // so a recycled row does not pile new chips after the old ones.
        if(item.getTags()!=null && item.getTags().size()>0){
            bottomLayout.setVisibility(View.VISIBLE);
            flowTag.removeAllViews();
            flowTag.setMaxLine(1);
            // The tag type picks the chip layout: 1 uses vh_local_life_return_hight, 2 uses
            // vh_local_life_ticket, and any other value, 0 included, falls to
            // vh_local_life_full_reduction. Each chip is inflated against flowTag without
            // attaching, then added in list order.
            for(ItemListEntity.ListBean.TagsBean tag: item.getTags()){
                if(tag.getType()==1){
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_return_hight,flowTag,false);
                    TextView tvText = view.findViewById(R.id.tv_text);
                    tvText.setText(tag.getText());
                    flowTag.addView(view);
                }else if(tag.getType()==2){
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_ticket,flowTag,false);
                    TextView tvText = view.findViewById(R.id.tv_text);
                    tvText.setText(tag.getText());
                    flowTag.addView(view);
                }else{
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_full_reduction,flowTag,false);
                    TextView tvText = view.findViewById(R.id.tv_text);
                    tvText.setText(tag.getText());
                    flowTag.addView(view);
                }
            }
        }else {
            bottomLayout.setVisibility(View.GONE);
        }
        // Each bind with discounts builds a fresh adapter and LinearLayoutManager for this row.
        // Nested scrolling is turned off so the inner list takes no part in the outer list's
        // nested scroll.
        if(item.getDiscountInfo()!=null && item.getDiscountInfo().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            MeiTuanItemAdapter adapter = new MeiTuanItemAdapter(context,item.getDiscountInfo());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
    }
}
