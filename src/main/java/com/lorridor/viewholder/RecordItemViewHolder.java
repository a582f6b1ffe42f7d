/*
 * Shows one lottery record row: cover image, title, current price, struck-through original price,
 * a participation line, and either an expected draw time or the winner's details, depending on the
 * state passed in. The constructor inflates vh_wining_detail_item through BaseViewHolder and then
 * lets ButterKnife fill the annotated fields, so bindData can only run after construction. Each
 * bindData call installs a new click listener that captures that bean and a Bundle holding its
 * itemUrl, and openLotteryUrl wraps the bean's lottery URL in an in-app web route.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.WinReocordItemBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;

public class RecordItemViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_win_info)
    TextView tvWinInfo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_open_win)
    RelativeLayout rlOpenWin;
    @BindView(R.id.tv_win_user)
    TextView tvWinUser;
    @BindView(R.id.tv_win_code)
    TextView tvWinCode;

    public RecordItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_wining_detail_item);
        ButterKnife.bind(this, itemView);
    }


    public void bindData(final WinReocordItemBean bean, int state) {
        FrescoUtils.loadSimpleDraweeView(bean.getCoverImage(), sdvImage);
        tvTitle.setText(bean.getTitle());
        tvPrice.setText(bean.getPrice());
        // Replaces every paint flag with anti-aliasing plus strike-through rather than adding to
        // the flags already set.
        tvOriginPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.setText("¥" + bean.getOldPrice());
        tvWinInfo.setText("需" + bean.getTotal() + "人次/共" + bean.getNumber() + "人次参与");
        // Only states 3 and 4 touch rlOpenWin and tvEndTime; any other state leaves whatever a
        // previous bind on this recycled holder set.
        if (state == 3) {
            rlOpenWin.setVisibility(View.GONE);
            tvEndTime.setText("预计" + bean.getDateLottery() + "开奖");
        } else if (state == 4) {
            rlOpenWin.setVisibility(View.VISIBLE);
            tvEndTime.setText(String.format(context.getString(R.string.win_ready_open), bean.getDayStart()));
            tvWinUser.setText(bean.getWinUser());
            tvWinCode.setText(bean.getCode());
        }


        Bundle bundle = new Bundle();
        bundle.putString("itemUrl", bean.getItemUrl());
        itemView.setOnClickListener(v -> openLotteryUrl(bean, bundle, v));
    }

    void openLotteryUrl(WinReocordItemBean bean, Bundle bundle, View v) {
        String url = "xsj://web?url=" + URLEncoder.encode(bean.getLotteryUrl());
        UiHelper.openUrlWithBundle(context, url, bundle);
    }
}
