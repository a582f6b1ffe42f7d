/*
 * Binds one course card: loads the cover through FrescoUtils, sets the title, shows the lock badge
 * and video icon only when their flags equal 1, and attaches a CourseClickListener built for the
 * item. The views are looked up once in the constructor and reused on every bind.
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



public class CourseType1ViewHolder extends BaseViewHolder {

    public SimpleDraweeView coverImage;
    public TextView lockText;
    public TextView titleText;
    public ImageView videoIcon;

    public CourseType1ViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.college_vh_college_item_type1);
        coverImage = itemView.findViewById(R.id.sdv_image);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        videoIcon = itemView.findViewById(R.id.iv_video);
    }

    /**
     * A null item returns early, leaving the previous binding on screen.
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
        itemView.setOnClickListener(new CourseClickListener(mContext, item));
    }
}
