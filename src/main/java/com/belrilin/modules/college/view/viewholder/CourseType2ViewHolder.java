/*
 * Binds one course into the larger card layout. It has the same image, title, lock badge, video
 * icon and click handling as CourseType1ViewHolder, plus the learn and share counts.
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

public class CourseType2ViewHolder extends BaseViewHolder{

    private SimpleDraweeView imageView;

    private TextView lockText;

    private TextView titleText;

    private ImageView videoIcon;

    private TextView learnText;

    private TextView shareText;

    public CourseType2ViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.app_vh_college_item_type2);
        imageView = itemView.findViewById(R.id.sdv_image);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        videoIcon = itemView.findViewById(R.id.iv_video);
        learnText = itemView.findViewById(R.id.tv_learn);
        shareText = itemView.findViewById(R.id.tv_share);

    }


    public void bindBean(CourseItemBean bean) {

        if (bean == null) return;

        FrescoUtils.loadImage(imageView, bean.getImage());
        titleText.setText(bean.getTitle());
        // Visibility is set both ways on every bind, so a recycled card never keeps badges from an
        // earlier course. A badge shows only when its flag equals 1.
        lockText.setVisibility(bean.getIsLock() == 1 ? View.VISIBLE : View.GONE);
        videoIcon.setVisibility(bean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
        shareText.setText(bean.getShareCount());
        learnText.setText(bean.getLearnCount());
        // Rebound each time, so a recycled card opens the course it currently shows.
        itemView.setOnClickListener(new CourseItemClickListener(context, bean));

    }
}
