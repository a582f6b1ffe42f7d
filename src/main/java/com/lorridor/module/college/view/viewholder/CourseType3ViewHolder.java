/*
 * Binds a course card for a two-column layout. The constructor sizes the image container to half
 * of the screen width minus 48dp, with a height of two thirds of that width. Then bind loads the
 * cover, title, lock badge, video icon and learn count and attaches a CourseClickListener for the
 * item.
 */
package com.lorridor.module.college.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CourseItemBean;
import com.lorridor.base.BaseViewHolder;

import com.lorridor.common.utils.DisplayUtils;


public class CourseType3ViewHolder extends BaseViewHolder {

    public SimpleDraweeView coverImage;
    public TextView lockText;
    public TextView titleText;
    public ImageView videoIcon;
    public TextView learnText;
    public RelativeLayout imageContainer;

    public CourseType3ViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.college_vh_college_item_type3);
        coverImage = itemView.findViewById(R.id.sdv_image);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        videoIcon = itemView.findViewById(R.id.iv_video);
        learnText = itemView.findViewById(R.id.tv_learn);
        imageContainer = itemView.findViewById(R.id.rl_image);

        // Two columns across the screen, image at a 3:2 aspect ratio
        int width = (DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dpToPx(48)) / 2;
        // The size is fixed when the holder is created and isn't recomputed in bind. For a 1080px
        // screen where dpToPx(48) gives 144, width = (1080 - 144) / 2 = 468 and height = (int)(468
        // / 1.5) = 312. The cast requires the container's parent to be a LinearLayout; otherwise
        // it throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
        params.height = (int) (width / 1.5);
        params.width = width;
        imageContainer.setLayoutParams(params);
    }

    /**
     * A null item returns early, so the card keeps the content from its previous bind.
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
        learnText.setText(item.getLearnCount());
        itemView.setOnClickListener(new CourseClickListener(mContext, item));
    }
}
