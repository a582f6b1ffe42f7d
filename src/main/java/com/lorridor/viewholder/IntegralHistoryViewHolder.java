/*
 * Fills one points-withdrawal history row from an IntegralHistoryResp. It copies five text fields
 * straight into views and turns the status code into a label. Each empty value writes an empty
 * string, so a reused row does not keep the previous row's text for those fields.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.network.bean.IntegralHistoryResp;

public class IntegralHistoryViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_alipay_name)
    TextView tvAliPay;
    @BindView(R.id.tv_intregral_name)
    TextView tvIntNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_time)
    TextView tvTime;

    public IntegralHistoryViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.vh_integral_history);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Empty fields clear the view's text. A null info throws.
     */
    public void bind(IntegralHistoryResp info) {
        // These blocks are independent of each other, because each one writes only its own view.
        if (!TextUtils.isEmpty(info.getAlipayName())) {
            tvAliPay.setText(info.getAlipayName()); //1.获取支付宝姓名
        } else {
            tvAliPay.setText("");
        }
        if (!TextUtils.isEmpty(info.getScore())) {
            tvIntNum.setText(info.getScore()); //2.获取提现的积分
        } else {
            tvIntNum.setText("");
        }
        if (!TextUtils.isEmpty(info.getRemark())) {
            tvRemark.setText(info.getRemark()); //3.获取提现的备注
        } else {
            tvRemark.setText("");
        }
        if (!TextUtils.isEmpty(info.getName())) {
            tvUserName.setText(info.getName()); //4.获取用户昵称
        } else {
            tvUserName.setText("");
        }
        if (!TextUtils.isEmpty(info.getStatus())) {
            setStatusText(info.getStatus()); //5.获取处理状态
        } else {
            tvStatus.setText("");
        }

        if (!TextUtils.isEmpty(info.getCreated())) {
            tvTime.setText(info.getCreated()); //6.生成/使用时间
        } else {
            tvTime.setText("");
        }

    }

    /**
     * Matches the exact strings "0", "1" and "2" without numeric parsing. A value such as "1.0",
     * or any other code, sets no text, and the view keeps its earlier status label.
     */
    private void setStatusText(String status) {
        if (status.equals("0")) {
            tvStatus.setText("待换取"); //待处理
        }
        if (status.equals("1")) {
            tvStatus.setText("已换取"); //已处理
        }
        if (status.equals("2")) {
            tvStatus.setText("换取失败"); //处理失败
        }
    }
}
