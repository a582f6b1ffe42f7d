/*
 * Binds a two-block summary card: the first bean fills the upper figures, and the second bean,
 * when present, fills the lower ones. The type argument chooses between two sets of captions. The
 * first bean's own type chooses the heading, through getOverviewTitle, and whether the two income
 * captions match. A negative order count hides that block's count row while its number is still
 * written. The first bean has to be non-null, because its getters run before any null check.
 */
package com.lorridor.viewholder;

import android.content.Context;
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
import com.lorridor.bean.OverviewItemBean;

public class OverviewViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_overview_name)
    TextView tvOverViewName;
    @BindView(R.id.tv_order_sum)
    TextView tvOrderSum;
    @BindView(R.id.tv_income_tip)
    TextView tvIncomeTip;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_order_sum_pre)
    TextView tvOrderSumPre;
    @BindView(R.id.tv_income_tip_pre)
    TextView tvIncomeTipPre;
    @BindView(R.id.tv_income_pre)
    TextView tvIncomePre;
    @BindView(R.id.ll_pre_month)
    LinearLayout llPreMonth;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_order_text)
    TextView tvOrderText;
    @BindView(R.id.tv_miao_order_count)
    TextView tvMiaoOrderCount;
    @BindView(R.id.ll_taobao_order_number)
    LinearLayout mLlTaoBaoOrderNumber;
    @BindView(R.id.ll_seckill_order_number)
    LinearLayout mLlSeckillOrderNumber;
    public OverviewViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_layout_overview);
        ButterKnife.bind(this, itemView);
    }

    public void bindOverview(OverviewItemBean bean, OverviewItemBean bean2, int type) {
        if (PatchProxy.proxy(new Object[]{bean, bean2, new Integer(type)}, this, changeQuickRedirect, false, 11072, new Class[]{OverviewItemBean.class, OverviewItemBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both blocks are made visible on every bind, so a reused holder starts from the same
        // state each time.
        llPreMonth.setVisibility(View.VISIBLE);
        llNormal.setVisibility(View.VISIBLE);
        // A type of 4 selects the first set of captions. Every other value, including 0, uses the
        // second set.
        if (type == 4) {
            tvOverViewName.setText(getOverviewTitle(bean.getType()));
            tvOrderText.setText("淘宝确认收货订单");
            tvMiaoOrderCount.setText("秒杀确认收货订单");
            // Bean type 1 gives both blocks the same income caption. Any other type gives each
            // block its own caption.
            if (bean.getType() == 1) {
                tvIncomeTip.setText("佣金");
                tvIncomeTipPre.setText("佣金");
            } else {
                tvIncomeTip.setText("淘宝确认收货佣金");
                tvIncomeTipPre.setText("秒杀确认收货佣金");
            }
        } else {
            tvOverViewName.setText(getOverviewTitle(bean.getType()));
            tvOrderText.setText("淘宝订单");
            tvMiaoOrderCount.setText("秒杀订单");
            if (bean.getType() == 1) {
                tvIncomeTip.setText("效果预估");
                tvIncomeTipPre.setText("效果预估");
            } else {
                tvIncomeTip.setText("淘宝效果预估");
                tvIncomeTipPre.setText("秒杀效果预估");
            }
        }

        // A negative sum hides only the row. The number is still written below; for example, -1 is
        // set as "-1" into the hidden view.
        if (bean.getOrderSum() < 0) {
            mLlTaoBaoOrderNumber.setVisibility(View.GONE);
        } else {
            mLlTaoBaoOrderNumber.setVisibility(View.VISIBLE);
        }
        tvOrderSum.setText(bean.getOrderSum()+"");
        // rmb_num is a format resource, and the income value fills its placeholder.
        tvIncome.setText(String.format(context.getString(R.string.rmb_num), bean.getIncome()));
        // Without a second bean, the lower block keeps its earlier numbers and row visibility,
        // although its captions were already updated above.
        if(bean2==null){
            return;
        }
        if (bean2.getOrderSum() < 0) {
            mLlSeckillOrderNumber.setVisibility(View.GONE);
        } else {
            mLlSeckillOrderNumber.setVisibility(View.VISIBLE);
        }
        tvOrderSumPre.setText(bean2.getOrderSum()+"");
        tvIncomePre.setText(String.format(context.getString(R.string.rmb_num), bean2.getIncome()));
    }

    /**
     * Maps 1 and 2 to headings. Any other type returns an empty string, never null.
     */
    public String getOverviewTitle(int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "我的概况";
                break;
            case 2:
                title = "其他概况";
                break;
            default:
                break;
        }
        return title;
    }

}
