/*
 * Binds a course card that also shows share and learn counts. The cover image, title and click
 * handling work as on the other course cards. The lock badge and video icon appear only when their
 * flags equal 1. Views are looked up once in the constructor and reused on every bind.
 */
package com.lorridor.module.college.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CourseItemBean;
import com.lorridor.base.BaseViewHolder;



public class CourseType2ViewHolder extends BaseViewHolder {

    public SimpleDraweeView coverImage;
    public TextView lockText;
    public TextView titleText;
    public ImageView videoIcon;
    public TextView shareText, learnText;

    public CourseType2ViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.college_vh_college_item_type2);
        coverImage = itemView.findViewById(R.id.sdv_image);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        videoIcon = itemView.findViewById(R.id.iv_video);
        learnText = itemView.findViewById(R.id.tv_learn);
        shareText = itemView.findViewById(R.id.tv_share);
    }

    /**
     * A null item returns early, so the card keeps whatever it showed for its previous item.
     */
    public void bind(CourseItemBean item) {
        if (item == null) {
            return;
        }
        FrescoUtils.loadImage(coverImage, item.getImage());
        titleText.setText(item.getTitle());
        boolean isLock = item.getIsLock() == 1;
        lockText.setVisibility(isLock ? View.VISIBLE : View.GONE);
        videoIcon.setVisibility(item.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
        // The share and learn counts are passed straight to setText and are rewritten on each
        // bind, so a recycled card never shows stale numbers.
        shareText.setText(item.getShareCount());
        learnText.setText(item.getLearnCount());
        itemView.setOnClickListener(new CourseClickListener(mContext, item));
    }
}
