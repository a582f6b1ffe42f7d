/*
 * Fills one points-detail row from an IntegralDetailResp. bind copies each non-empty text field
 * into its view. It then uses the score type to choose which info blocks are visible and whether
 * the status icon is set, and uses the type to pick a plus or minus sign. Numeric codes pass
 * through toIntegerString, so the server may send them as whole numbers or as decimals.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.network.bean.IntegralDetailResp;

public class IntegralDetailViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_order_title)
    TextView tvTitle;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_order_time)
    TextView tvTime;

    @BindView(R.id.tv_order_time_pre)
    TextView tvTime2;

    @BindView(R.id.tv_integrated_num)
    TextView tvIntNum;

    @BindView(R.id.tv_integrated_num_pre)
    TextView tvIntNum2;

    @BindView(R.id.tv_order_status)
    TextView tvStatus;

    @BindView(R.id.tv_add_or_reduce)
    TextView tvMath;

    @BindView(R.id.tv_add_or_reduce_pre)
    TextView tvMath2;

    @BindView(R.id.rl_order_info)
    RelativeLayout rlOrder;

    @BindView(R.id.rl_order_info2)
    RelativeLayout rlOrder2;

    @BindView(R.id.rl_order_info3)
    RelativeLayout rlOrder3;

    public IntegralDetailViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.vh_integral_detail);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Empty or null fields leave their views unchanged, so a reused holder keeps the previous
     * row's text for any field this row lacks. A null info throws at the first getter.
     */
    public void bind(IntegralDetailResp info) {
        boolean omit = false;
        if (!TextUtils.isEmpty(info.getTitle())) {
            tvTitle.setText(info.getTitle()); //1.标题
        }
        if (!TextUtils.isEmpty(info.getOrderNum())) {
            tvOrderNum.setText(info.getOrderNum()); //2.订单编号
        }
        if (!TextUtils.isEmpty(info.getCreated())) {
            tvTime.setText(info.getCreated()); //3.生成/使用时间
        }
        if (!TextUtils.isEmpty(info.getScore())) {
            tvIntNum.setText(info.getScore()); //4.积分数量
        }

        if (!TextUtils.isEmpty(info.getCreated())) {
            tvTime2.setText(info.getCreated()); //5.生成/使用时间
        }
        if (!TextUtils.isEmpty(info.getScore())) {
            tvIntNum2.setText(info.getScore()); //6.积分数量
        }
        //根据积分类别显示或隐藏条目
        if (!TextUtils.isEmpty(info.getScoreType())) {
            // Score type "1" shows the first two blocks and hides the third; "2" does the opposite
            // and sets omit. Any other value leaves visibility as it was.
            String scoreType = toIntegerString(info.getScoreType());
            if (scoreType.equals("1")) {
                rlOrder.setVisibility(View.VISIBLE);
                rlOrder2.setVisibility(View.VISIBLE);
                rlOrder3.setVisibility(View.GONE);
            }
            if (scoreType.equals("2")) {
                rlOrder.setVisibility(View.GONE);
                rlOrder2.setVisibility(View.GONE);
                rlOrder3.setVisibility(View.VISIBLE);
                omit = true;
            }
        }


        // With score type "2" the status icon is skipped, so tvStatus keeps whatever background it
        // already had.
        if (!TextUtils.isEmpty(info.getStatus()) && !omit) {
            setStatusIcon(info.getStatus()); //7.待处理，已处理，处理失败
        }
        if (!TextUtils.isEmpty(info.getType())) {
            setMathSign(info.getType()); //8.积分加减号
        }
        if (!TextUtils.isEmpty(info.getCreated())) {
            tvTime.setText(info.getCreated()); //9.生成/使用时间
        }

    }

    /**
     * Type "1" writes "+" and "2" writes "-" into both sign views; any other value changes
     * nothing.
     */
    private void setMathSign(String status) {
        String type = toIntegerString(status);
        if (type.equals("1")) {
            tvMath.setText("+"); //积分加
            tvMath2.setText("+"); //积分加
        }
        if (type.equals("2")) {
            tvMath.setText("-"); //积分减
            tvMath2.setText("-"); //积分减
        }
    }

    /**
     * Maps status 0, 1 and 2 to the pending, processed and failed backgrounds; any other code
     * leaves the background unchanged.
     */
    private void setStatusIcon(String status) {
        String orderStatus = toIntegerString(status);
        if (orderStatus.equals("0")) {
            tvStatus.setBackgroundResource(R.drawable.ic_ready_deal); //待处理
        }
        if (orderStatus.equals("1")) {
            tvStatus.setBackgroundResource(R.drawable.ic_already_deal); //已处理
        }
        if (orderStatus.equals("2")) {
            tvStatus.setBackgroundResource(R.drawable.ic_deal_failed); //处理失败
        }
    }

    /**
     * Parses the value as a double and truncates toward zero: "1.0" and "1.9" both give "1", and
     * "-0.5" gives "0". A non-numeric value throws NumberFormatException, which bind does not
     * catch.
     */
    private String toIntegerString(String value) {
        return "" + (int) Double.parseDouble(value);
    }
}
