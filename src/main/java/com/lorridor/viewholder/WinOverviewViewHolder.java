package com.lorridor.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.network.bean.WinIndexResp;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;

public class WinOverviewViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.tv_income_num)
    TextView tvIncomeNum;
    @BindView(R.id.ll_my_win)
    LinearLayout llMyWin;
    @BindView(R.id.tv_ready_win)
    TextView tvReadyToWin;

    public WinOverviewViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_win_overview);
        ButterKnife.bind(this, itemView);
    }

    public void bindOverview(WinIndexResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, patchRedirect, false, 11125, new Class[]{WinIndexResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returning on null leaves the earlier text and listeners in place.
        if (resp == null) return;
        // %s accepts any count type, and Html.fromHtml turns the font tag into a red span around
        // the number.
        tvCouponNum.setText(Html.fromHtml(String.format("抽奖券 <font color=\"#FF0000\">%s</font> 张", resp.getRemainCoupons())));
        tvIncomeNum.setText(String.format("累计参与 %s 人", resp.getTotalCount()));
        tvReadyToWin.setText(Html.fromHtml(String.format("<font color=\"#FF0000\">%s</font> 个待开奖", resp.getLotteryCount())));

        // resp is captured, so the rules URL used on click is the one from the latest bind.
        llCoupon.setOnClickListener(v -> onRuleClicked(resp, v));

        llRecord.setOnClickListener(v -> onRecordClicked(v));

        llMyWin.setOnClickListener(v -> onMyWinClicked(v));
    }

    final void onRuleClicked(WinIndexResp resp, View v) {
        // Nothing happens when the rules URL is null or empty.
        if (!TextUtils.isEmpty(resp.getRulesUrl())) {
            String url = "xsj://win_rule?url=" + URLEncoder.encode(resp.getRulesUrl());
            UiHelper.openUrlFromContext(context, url);
        }
    }

    final void onRecordClicked(View v) {
        String url = "xsj://win_record";
        UiHelper.openUrlFromContext(context, url);
    }

    final void onMyWinClicked(View v) {
        UiHelper.openBlankUrl(context);
    }
}
