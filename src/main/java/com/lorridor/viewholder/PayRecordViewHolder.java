/*
 * Fills one payment-record row with a title, a time, an optional balance line and a signed amount
 * whose sign and colour depend on the record's status. A null bean returns at once and leaves the
 * row unchanged.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.RecordItemBean;

public class PayRecordViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_battle)
    TextView tvBattle;
    public PayRecordViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_pay_record);
        ButterKnife.bind(this, itemView);
    }

    public void bindRecord(RecordItemBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 11074, new Class[]{RecordItemBean.class}, Void.TYPE).isSupported || bean == null) {
            return;
        }
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getTime());
        // An empty balance clears the text explicitly, so a recycled row does not keep the balance
        // of the record it showed before.
        if (TextUtils.isEmpty(bean.getBattle())) {
            tvBattle.setText("");
        } else {
            tvBattle.setText("余额：" + bean.getBattle());
        }
        // Status 1 shows a minus sign in text_color_10. Every other status shows a plus sign in
        // color_FCAC22; for example, num 5 with status 2 reads "+5".
        if (bean.getStatus() == 1) {
            tvNum.setText("-" + bean.getNum());
            tvNum.setTextColor(context.getResources().getColor(R.color.text_color_10));
        } else {
            tvNum.setText("+" + bean.getNum());
            tvNum.setTextColor(context.getResources().getColor(R.color.color_FCAC22));
        }
    }
}
