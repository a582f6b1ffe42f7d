/*
 * Shows an order's number and two amounts formatted with the rmb_num string. isShowRisght switches
 * the two amount captions between two pairs of string resources.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class OrderNumInfoViewHolder extends BaseViewHolder {

    /**
     * Passed to the PatchProxy.proxy call in bind. A supported result skips the method body.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pre_price)
    TextView tvPrePrice;
    @BindView(R.id.tv_pay_money_tip)
    TextView tvPayMoneyTip;
    @BindView(R.id.tv_pre_price_tip)
    TextView tvPrePriceTip;

    public OrderNumInfoViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_order_num_info);
        ButterKnife.bind(this, itemView);
    }

    public void bind(long orderId,String payMoney,String prePrice,boolean isShowRisght) {
        // The proxy takes arguments as objects, so the long is boxed as a Long and the boolean is
        // passed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Long(orderId), payMoney, prePrice, new Byte(isShowRisght ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 11060, new Class[]{long.class, String.class, String.class ,boolean.class}, Void.TYPE).isSupported) {
            return;
        }
            // Only the captions depend on the flag. The number and amounts are filled the same way
            // in both cases.
            if(isShowRisght){
                tvPayMoneyTip.setText(context.getString(R.string.weiquan_back_amount));
                tvPrePriceTip.setText(context.getString(R.string.weiquan_should_back_amount));
            }else{
                tvPayMoneyTip.setText(context.getString(R.string.pay_money_num));
                tvPrePriceTip.setText(context.getString(R.string.effect_prediction));
            }
            // Concatenating with an empty string gives the decimal text of the id, for example
            // 1024 becomes "1024".
            tvOrderNum.setText(""+orderId);
            // Each amount string goes into the rmb_num format as received, with no parsing or
            // rounding.
            tvPayMoney.setText(String.format(context.getString(R.string.rmb_num),payMoney));
            tvPrePrice.setText(String.format(context.getString(R.string.rmb_num),prePrice));
    }
}
