/*
 * Shows the account overview. bindUserInfo writes the balance and builds an HTML tip from the
 * bean's config price and settlement hours. It also sends taps on the pay record link through
 * UrlRouter. ButterKnife binds the views in the constructor.
 */
package com.lorridor.viewholder.cloud;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.UserInfoBean;
import com.lorridor.common.utils.UrlRouter;

public class WXGroupOverviewViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_balance_text)
    TextView tvBalanceText;

    @BindView(R.id.tv_pay_record)
    TextView tvPayRecord;

    @BindView(R.id.tv_rmb)
    TextView tvRmb;

    @BindView(R.id.tv_recharge_num)
    TextView tvRechargeNum;

    @BindView(R.id.tv_cash)
    public TextView tvCash;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    public WXGroupOverviewViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.vh_cloud_overview);

        ButterKnife.bind(this, itemView);
    }

    public void bindUserInfo(UserInfoBean bean) {
        // The underline is applied before the null check, so the link is underlined even without
        // data, but it only gets a click handler when a bean is given.
        tvPayRecord.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (bean != null) {
            tvRechargeNum.setText(bean.getBalance());
            // Placeholders 1 and 3 both take the price, and 2 and 4 both take the same hour range.
            // For example, start 8 and end 9 gives "8点-9点" in both spots. Html.fromHtml turns the
            // br tags into line breaks and bolds the fourth line.
            tvTip.setText(Html.fromHtml(String.format(
                    "1.发单时间从8点到23点，间隔10分钟，每个群人数须>40人；<br/>" +
                            "2.收费标准：%1$s元/群/天 （一旦开始，不管发单时间多长，每天%2$s会自动扣除%3$s元/群）；<br/>" +
                            "3.如遇发单异常，请耐心等待10~20分钟，机器人正在轮换；<br/>" +
                            "<b>4.系统在%4$s进行维护，不能进行开始或停止发单操作；</b>",
                    bean.getConfig().getPrice(),
                    bean.getConfig().getSettleStartHour() + "点-" + bean.getConfig().getSettleEndHour() + "点",
                    bean.getConfig().getPrice(),
                    bean.getConfig().getSettleStartHour() + "点-" + bean.getConfig().getSettleEndHour() + "点"
            )));
            tvPayRecord.setOnClickListener(v -> UrlRouter.openUrl(context, "xsj://pay_record"));
        }
    }
}
