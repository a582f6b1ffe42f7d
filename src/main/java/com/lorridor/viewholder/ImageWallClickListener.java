package com.lorridor.viewholder;

import android.view.View;

import com.lorridor.network.bean.YouxuanBean;
import com.lorridor.ui.widget.ZonePicWallView;

/**
 * Picture-wall tap handler: forwards the tapped index to onImageClick with the bean and flags
 * captured at bind time.
 */
public final class ImageWallClickListener implements ZonePicWallView.OnGridItemClick {

    private final YouxuanViewHolder viewHolder;
    private final YouxuanBean bean;
    private final boolean isFirst;
    private final boolean isRxResume;

    ImageWallClickListener(YouxuanViewHolder viewHolder, YouxuanBean bean, boolean isFirst, boolean isRxResume) {
        this.viewHolder = viewHolder;
        this.bean = bean;
        this.isFirst = isFirst;
        this.isRxResume = isRxResume;
    }

    @Override
    public void onItemClick(View v, int position) {
        viewHolder.onImageClick(bean, isFirst, isRxResume, v, position);
    }
}
