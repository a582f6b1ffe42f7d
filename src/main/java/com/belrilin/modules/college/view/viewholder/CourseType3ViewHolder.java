/*
 * Holds the views of one course card and fills them from a CourseItemBean. The constructor looks
 * up the child views and sizes the image area once from the screen width. bind then sets the
 * image, title, lock and video markers, learn count and click target each time a course is shown.
 * bind relies on the views the constructor found, so it works only on a fully constructed holder.
 */
package com.belrilin.modules.college.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.college.bean.CourseItemBean;
import com.belrilin.modules.college.view.CourseItemClickListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;

public class CourseType3ViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect patchRedirect;
    private SimpleDraweeView coverImage;
    private TextView lockText;
    private TextView titleText;
    private ImageView videoIcon;
    private TextView learnCountText;
    private RelativeLayout imageLayout;


    public CourseType3ViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.app_vh_college_item_type3);

        coverImage = itemView.findViewById(R.id.sdv_image);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        videoIcon = itemView.findViewById(R.id.iv_video);
        learnCountText = itemView.findViewById(R.id.tv_learn);

        imageLayout = itemView.findViewById(R.id.rl_image);

        // Width is half of what is left of the screen after 48dp; for example, a 1080px screen at
        // density 3 gives (1080 − 144) / 2 = 468px.
        int width = (DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(48)) / 2;
        // The cast requires the image layout's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageLayout.getLayoutParams();
        // Height keeps a 3:2 ratio: 468 / 1.5 = 312px, truncated to int.
        params.height = (int)(width / 1.5);
        params.width = width;
        imageLayout.setLayoutParams(params);
    }

    public void bind(CourseItemBean bean) {
        if(PatchProxy.proxy(new Object[]{bean}, this, patchRedirect, false, 2108, new Class[]{CourseItemBean.class}, Void.TYPE).isSupported) {
            return;
        }

    // A null bean returns early and leaves the card showing whatever it held before.
    if (bean == null) {
        return;
    }
    FrescoUtils.loadImage(coverImage, bean.getImage());
    titleText.setText(bean.getTitle());

    // Only a value of exactly 1 counts as locked; any other value hides the lock text, and the
    // video flag below follows the same rule.
    boolean isLock = bean.getIsLock() == 1;
    lockText.setVisibility(isLock ? View.VISIBLE : View.GONE);

    boolean hasVideo = bean.getContainVideo() == 1;
    videoIcon.setVisibility(hasVideo ? View.VISIBLE : View.GONE);

    learnCountText.setText(bean.getLearnCount());
    // Each bind attaches a new listener that replaces the previous one, so a recycled card opens
    // the course it now shows.
    itemView.setOnClickListener(new CourseItemClickListener(context, bean));
    }
}
