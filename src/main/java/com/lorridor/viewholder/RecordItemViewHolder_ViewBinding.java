package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

/**
 * Binds the views of a past or coming draw row of the winners list (vh_wining_detail_item) to
 * RecordItemViewHolder; every view is required.
 */
public class RecordItemViewHolder_ViewBinding implements Unbinder {
    private RecordItemViewHolder target;

    @UiThread
    public RecordItemViewHolder_ViewBinding(RecordItemViewHolder target, View source) {
        this.target = target;

        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvWinInfo = Utils.findRequiredViewAsType(source, R.id.tv_win_info, "field 'tvWinInfo'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rlOpenWin = Utils.findRequiredViewAsType(source, R.id.rl_open_win, "field 'rlOpenWin'", RelativeLayout.class);
        target.tvWinUser = Utils.findRequiredViewAsType(source, R.id.tv_win_user, "field 'tvWinUser'", TextView.class);
        target.tvWinCode = Utils.findRequiredViewAsType(source, R.id.tv_win_code, "field 'tvWinCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvImage = null;
        target.tvTitle = null;
        target.tvOriginPrice = null;
        target.tvPrice = null;
        target.tvWinInfo = null;
        target.tvEndTime = null;
        target.rlOpenWin = null;
        target.tvWinUser = null;
        target.tvWinCode = null;
    }
}
