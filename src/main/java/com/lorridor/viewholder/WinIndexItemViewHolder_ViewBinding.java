package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

/**
 * Binds the views of a draw row of the lucky draw list (vh_wining_item) to WinIndexItemViewHolder;
 * every view is required.
 */
public class WinIndexItemViewHolder_ViewBinding implements Unbinder {
    private WinIndexItemViewHolder target;

    @UiThread
    public WinIndexItemViewHolder_ViewBinding(WinIndexItemViewHolder target, View source) {
        this.target = target;

        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
        target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
        target.tvPrecentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPrecentage'", TextView.class);
        target.progressBom = Utils.findRequiredView(source, R.id.progress_bom, "field 'progressBom'");
        target.progressTop = Utils.findRequiredView(source, R.id.progress_top, "field 'progressTop'");
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.sdv1 = Utils.findRequiredViewAsType(source, R.id.sdv1, "field 'sdv1'", SimpleDraweeView.class);
        target.sdv2 = Utils.findRequiredViewAsType(source, R.id.sdv2, "field 'sdv2'", SimpleDraweeView.class);
        target.sdv3 = Utils.findRequiredViewAsType(source, R.id.sdv3, "field 'sdv3'", SimpleDraweeView.class);
        target.sdv4 = Utils.findRequiredViewAsType(source, R.id.sdv4, "field 'sdv4'", SimpleDraweeView.class);
        target.sdv5 = Utils.findRequiredViewAsType(source, R.id.sdv5, "field 'sdv5'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WinIndexItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvImage = null;
        target.tvOriginPrice = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvNeedNum = null;
        target.tvInNum = null;
        target.tvPrecentage = null;
        target.progressBom = null;
        target.progressTop = null;
        target.tvEndTime = null;
        target.sdv1 = null;
        target.sdv2 = null;
        target.sdv3 = null;
        target.sdv4 = null;
        target.sdv5 = null;
    }
}
