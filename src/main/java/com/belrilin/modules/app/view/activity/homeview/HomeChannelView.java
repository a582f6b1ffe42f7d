/*
 * Builds a stack of image rows from channel data. Each list entry becomes a horizontal
 * LinearLayout sized from its aspect ratio. Each non-null material in that entry becomes an
 * equally weighted image that loads its picture and, when tapped, routes its link through
 * ShareUtils and logs a topic click. Rows are rebuilt from scratch on every bind. A null list
 * leaves the current rows in place, while an empty list clears them. An entry with no materials
 * adds no row.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.HomeChannelBean;
import com.lorridor.utils.ShareUtils;

import java.util.List;

public class HomeChannelView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the rows. It is found in initView and filled only by bindChannelData.
     */
    private LinearLayout menuLayout;
    private Context context;

    public HomeChannelView(Context context) {
        this(context, null);
    }

    public HomeChannelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeChannelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.vh_channel_menu, this);
        menuLayout = (LinearLayout) findViewById(R.id.ll_channel_menu);
    }

    public void bindChannelData(List<HomeChannelBean.ListEntity> listEntity){
        if (PatchProxy.proxy(new Object[]{listEntity}, this, changeQuickRedirect, false, 1265, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // This returns before removeAllViews, so rows from an earlier bind stay on screen when the
        // list is null.
        if (null == listEntity) return;
        menuLayout.removeAllViews();
        if (listEntity != null && listEntity.size() > 0) {
            for (int i = 0; i < listEntity.size(); i++) {
                double aspectRatio = listEntity.get(i).getAspectRatio();
                int width = 0;
                int height = 0;
                // A ratio of 0 leaves both sizes at 0, so the row gets zero size. Otherwise the
                // row spans the screen and its height is width / ratio, truncated. Example: 1080px
                // at ratio 2.5 gives 432px.
                if(aspectRatio != 0){
                    width = DisplayUtils.getInstance(context).getScreenWidth();
                    height = (int) (width / aspectRatio);
                }
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(width, height);
                LinearLayout imageViewLayout = new LinearLayout(context);
                imageViewLayout.setOrientation(LinearLayout.HORIZONTAL);
                imageViewLayout.setLayoutParams(lp1);

                List<HomeChannelBean.ListEntity.MaterialEntity> material = listEntity.get(i).getMaterial();
                // An entry whose material list is null or empty is never added to menuLayout, even
                // though its row layout was built.
                if (material != null && material.size() > 0) {
                    for (int j = 0; j < material.size(); j++) {
                        final SimpleDraweeView imageView = new SimpleDraweeView(context);
                        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                        // MATCH_PARENT with weight 1 in a horizontal row splits the row equally
                        // among its images, and FIT_XY stretches each picture to fill its cell.
                        // Example: three materials in a 1080px row get 360px each.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        imageView.setLayoutParams(lp);
                        final HomeChannelBean.ListEntity.MaterialEntity menus = material.get(j);
                        if (null != menus) {
                            // An image without a URL is still added as a blank cell with no click
                            // handler, so the images after it keep their places in the row.
                            if(!TextUtils.isEmpty(menus.getImage())){
                                FrescoUtils.loadImage(imageView, menus.getImage());
                                // The listener captures this material and the view's context. Its
                                // fields are read when the tap happens.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ShareUtils.share(menus.getIsOauth(), menus.getIsLogin(), menus.getCpsId(), menus.getLinkParams(), menus.getShareImage(),
                                                menus.getShareText(), menus.getShareRequest(), menus.getLink(), menus.getIsAddParamrter(), context);

                                        EventTracker.reportSingleValueEvent(context, "topic_page_click", "link", menus.getLink());
                                    }
                                });
                            }
                            imageViewLayout.addView(imageView);
                        }
                    }
                    menuLayout.addView(imageViewLayout);
                }
            }
        }
    }
}
