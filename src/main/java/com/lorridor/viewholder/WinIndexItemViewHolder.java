/*
 * Renders one lottery item card: cover image, up to five thumbnails, title, struck-through old
 * price, current price, participation counts and a progress bar, with views injected by
 * ButterKnife in the constructor. bindItem fills everything from a WinIndexItem and sets a click
 * listener that opens the detail screen through UiHelper. When closeOnResult is true, the click
 * also broadcasts win_result_close_action. countDownTimer and tvEndTime are public for owning
 * code, because bindItem touches neither.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.WinIndexItem;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class WinIndexItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;
    @BindView(R.id.tv_in_num)
    TextView tvInNum;
    @BindView(R.id.tv_percentage)
    TextView tvPrecentage;
    @BindView(R.id.progress_bom)
    View progressBom;
    @BindView(R.id.progress_top)
    View progressTop;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.sdv1)
    SimpleDraweeView sdv1;
    @BindView(R.id.sdv2)
    SimpleDraweeView sdv2;
    @BindView(R.id.sdv3)
    SimpleDraweeView sdv3;
    @BindView(R.id.sdv4)
    SimpleDraweeView sdv4;
    @BindView(R.id.sdv5)
    SimpleDraweeView sdv5;
    /**
     * Read at click time, not at bind time, so changing it after bindItem still affects the next
     * click.
     */
    private boolean closeOnResult;
    public CountDownTimer countDownTimer;

    public WinIndexItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_wining_item);
        ButterKnife.bind(this, itemView);
    }

    public void setCloseOnResult(boolean closeOnResult) {
        this.closeOnResult = closeOnResult;
    }

    public void bindItem(WinIndexItem winIndexItem) {
        if (PatchProxy.proxy(new Object[]{winIndexItem}, this, patchRedirect, false, 11122, new Class[]{WinIndexItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item leaves every view as it was from any previous bind.
        if (winIndexItem == null) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, winIndexItem.getCoverImage());
        // Thumbnails fill in order up to five: with three images, sdv1 to sdv3 load, while sdv4
        // and sdv5 are not touched and keep any earlier image.
        if (winIndexItem.getImgs() != null && winIndexItem.getImgs().size() > 0) {
            FrescoUtils.loadImage(sdv1, winIndexItem.getImgs().get(0));
            if (winIndexItem.getImgs().size() > 1)
                FrescoUtils.loadImage(sdv2, winIndexItem.getImgs().get(1));
            if (winIndexItem.getImgs().size() > 2)
                FrescoUtils.loadImage(sdv3, winIndexItem.getImgs().get(2));
            if (winIndexItem.getImgs().size() > 3)
                FrescoUtils.loadImage(sdv4, winIndexItem.getImgs().get(3));
            if (winIndexItem.getImgs().size() > 4)
                FrescoUtils.loadImage(sdv5, winIndexItem.getImgs().get(4));
        }
        tvTitle.setText(winIndexItem.getTitle());
        // setPaintFlags replaces all paint flags with strike-through plus anti-aliasing, not just
        // adding the strike.
        tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginPrice.setText("¥" + winIndexItem.getOldPrice());
        tvPrice.setText(winIndexItem.getPrice());
        tvNeedNum.setText(String.format(context.getString(R.string.need_people_join_num), winIndexItem.getTotal()));
        tvInNum.setText(String.format(context.getString(R.string.join_win_num), winIndexItem.getNumber()));
        // Integer math truncates: 37 joined of 120 needed gives 3700 / 120 = 30, shown as 30%.
        // Multiplying before dividing keeps precision that number / total * 100 would lose to 0.
        int p = winIndexItem.getNumber() * 100 / winIndexItem.getTotal();
        tvPrecentage.setText(p + "%");
        // The cast requires progressTop's parent to be a FrameLayout; any other parent makes this
        // throw ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) progressTop.getLayoutParams();
        // The full bar is 144dp and the top bar gets p percent of it: if dp2px(144) returns 432
        // px, then p = 30 gives 432 * 30 / 100 = 129 px.
        lp.width = DisplayUtils.getInstance(context).dp2px(144) * p / 100;
        progressTop.setLayoutParams(lp);
        // Each bind creates a new lambda that captures the current item, so a recycled holder
        // opens the item it last showed.
        itemView.setOnClickListener(v -> onItemClicked(winIndexItem, v));

    }

    final void onItemClicked(WinIndexItem winIndexItem, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", winIndexItem.getUrl());
        bundle.putString("itemUrl", winIndexItem.getItemUrl());
        bundle.putInt("activityId", winIndexItem.getActivityId());
        UiHelper.openWinDetail(context, bundle);
        if (closeOnResult) {
            // Sent only after openWinDetail has been called; any receiver registered for this
            // action string gets it.
            Intent intent = new Intent("win_result_close_action");
            context.sendBroadcast(intent);
        }
    }
}
