/*
 * Fills the top row of a Meituan shop detail page from the detail entity: cover image, title,
 * rating, distance, extra text, an optional address row and a single line of tag chips. Most
 * fields are written only when they hold a value, so empty data leaves the earlier content in
 * place. The address row and the tag area are instead hidden when they are empty. bindEntity is
 * the only binding method and relies on the views found in the constructor.
 */
package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class LocalLifeMeiTuanDetialTopViewHolder extends BaseViewHolder {
    public FlowLayout tagFlowLayout;
    public LinearLayout bottomLayout;
    public SimpleDraweeView coverImage;
    public TextView titleView;
    public RatingBar ratingBar;
    public TextView starView;
    public TextView distanceView;
    public TextView extraView;
    public TextView addressView;
    public LinearLayout addressLayout;

    public LocalLifeMeiTuanDetialTopViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_local_life_meituan_detial_top_item);
        tagFlowLayout = itemView.findViewById(R.id.new_flow_tag);
        bottomLayout = itemView.findViewById(R.id.ll_bottom);
        coverImage = itemView.findViewById(R.id.sdv_cover_image);
        titleView = itemView.findViewById(R.id.tv_title);
        ratingBar = itemView.findViewById(R.id.rat_bar);
        starView = itemView.findViewById(R.id.tv_star);
        distanceView = itemView.findViewById(R.id.tv_distance);
        extraView = itemView.findViewById(R.id.tv_extra);
        addressView = itemView.findViewById(R.id.tv_address);
        addressLayout = itemView.findViewById(R.id.ll_address);
    }

    public void bindEntity(MeiTuanDetialEntity entity) {
        // A null entity returns at once without changing any view.
        if (entity == null) return;

        if (!TextUtils.isEmpty(entity.getCoverImage())) {
            FrescoUtils.loadImage(coverImage, entity.getCoverImage());
        }
        if (!TextUtils.isEmpty(entity.getAddress())) {
            addressLayout.setVisibility(View.VISIBLE);
            addressView.setText(entity.getAddress());
        } else {
            addressLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getTitle())) {
            titleView.setText(entity.getTitle());
        }
        // A score of 0 or below leaves both the rating bar and the score text untouched. A score
        // of 4.5, for example, sets the bar's rating to 4.5.
        if (entity.getScore() > 0f) {
            ratingBar.setRating(entity.getScore());
            starView.setText(String.format("", (entity.getScore())));
        }
        if (!TextUtils.isEmpty(entity.getDistance())) {
            distanceView.setText(entity.getDistance());
        }
        if (!TextUtils.isEmpty(entity.getExtraText())) {
            extraView.setText(entity.getExtraText());
        }
        // A null or empty tag list hides the whole bottom area without clearing the old chips,
        // which then simply stay hidden.
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            // Old chips are removed before new ones are added, so repeated binds do not stack
            // duplicates.
            tagFlowLayout.removeAllViews();

            // The chips are capped at one line here, however many tags arrive.
            tagFlowLayout.setMaxLine(1);
            for (MeiTuanDetialEntity.TagsBean tag : entity.getTags()) {
                // Types 1 and 2 select their own chip layouts, and any other type uses the
                // full-reduction layout, the same mapping the shop list rows use.
                if (tag.getType() == 1) {
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_return_hight, tagFlowLayout, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(tag.getText());
                    tagFlowLayout.addView(view);
                } else if (tag.getType() == 2) {
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_ticket, tagFlowLayout, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(tag.getText());
                    tagFlowLayout.addView(view);
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_full_reduction, tagFlowLayout, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(tag.getText());
                    tagFlowLayout.addView(view);
                }
            }

        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }
}
