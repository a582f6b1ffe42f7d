/*
 * Binds one course into a card with a Fresco-loaded image, a title, a lock badge and a video icon,
 * and makes the whole card clickable through CourseItemClickListener.
 */
package com.belrilin.modules.college.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.college.bean.CourseItemBean;
import com.belrilin.modules.college.view.CourseItemClickListener;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

public class CourseType1ViewHolder extends BaseViewHolder {

    private SimpleDraweeView imageView;

    private TextView lockText;

    private TextView titleText;

    private ImageView videoIcon;

    public CourseType1ViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.app_vh_college_item_type1);
        imageView = itemView.findViewById(R.id.sdv_image);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        videoIcon = itemView.findViewById(R.id.iv_video);
    }


    public void bindBean(CourseItemBean bean) {
        if (bean == null) return;

        FrescoUtils.loadImage(imageView, bean.getImage());
        titleText.setText(bean.getTitle());
        // Both badges are set to visible or gone on every bind, because a recycled holder may
        // still show the previous course's state. Each flag counts only when it equals 1.
        lockText.setVisibility(bean.getIsLock() == 1 ? View.VISIBLE : View.GONE);
        videoIcon.setVisibility(bean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
        // A new listener on each bind ties the click to the course currently shown.
        itemView.setOnClickListener(new CourseItemClickListener(context, bean));

    }
}
