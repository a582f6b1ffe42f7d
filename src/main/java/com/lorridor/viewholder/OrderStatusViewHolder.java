/*
 * Keeps a row of four order-status tabs in step with one selected status: each selection greys all
 * four labels, colours the matching one with colorPrimary and stores that status as text in
 * currentStatus. Taps on any tab reach onClick, which maps the tapped view's id to a STATUS_*
 * constant and passes it to selectTab. setSelectedTab gives callers the same effect without a tap.
 * ButterKnife must bind the views in the constructor before either method runs, because both
 * methods write to the bound TextViews.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class OrderStatusViewHolder extends BaseViewHolder {

    // Robust hot-patch redirect; a patched method skips its own body
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_settled)
    TextView tvSettled;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;

    /**
     * Holds the last selected status as the decimal text of its STATUS_* value. It starts as "0",
     * which matches STATUS_ALL.
     */
    private String currentStatus="0";

    /**
     * The codes have a gap: 2 has no tab. Passing 2 reaches the default branch, which leaves every
     * label grey and currentStatus unchanged.
     */
    public static final int STATUS_ALL=0;
    public static final int STATUS_PAID=1;
    public static final int STATUS_SETTLED=3;
    public static final int STATUS_INVALID=4;

    public OrderStatusViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_order_status);
        // The tv* fields stay null until this call, so no method below may run before construction
        // finishes.
        ButterKnife.bind(this,itemView);
    }

    /**
     * The argument is a STATUS_* code, not a tab position. For example, the fourth tab, tvInvalid,
     * is selected with 4, not 3.
     */
    public void setSelectedTab(int index){
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11062, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // All four labels are greyed first, so a valid code leaves exactly one label highlighted,
        // whichever tab was lit before.
        tvAllOrder.setTextColor(context.getResources().getColor(R.color.text_color_10));
        tvPaid.setTextColor(context.getResources().getColor(R.color.text_color_10));
        tvSettled.setTextColor(context.getResources().getColor(R.color.text_color_10));
        tvInvalid.setTextColor(context.getResources().getColor(R.color.text_color_10));

        switch (index){
            case STATUS_ALL:
                tvAllOrder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="0";
                break;
            case STATUS_PAID:
                tvPaid.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="1";
                break;
            case STATUS_SETTLED:
                tvSettled.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="3";
                break;
            case STATUS_INVALID:
                tvInvalid.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="4";
                break;
            default:break;
        }
    }

    /**
     * One handler covers all four tab ids. The id decides which STATUS_* constant is passed to
     * selectTab.
     */
    @OnClick({R.id.tv_all_order, R.id.tv_paid, R.id.tv_settled, R.id.tv_invalid})
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11063, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_all_order:
                selectTab(STATUS_ALL);
                break;
            case R.id.tv_paid:
                selectTab(STATUS_PAID);
                break;
            case R.id.tv_settled:
                selectTab(STATUS_SETTLED);
                break;
            case R.id.tv_invalid:
                selectTab(STATUS_INVALID);
                break;
            default:break;
        }
    }

    /**
     * Has the same effect as setSelectedTab and is reached from taps. A tap on tvSettled, for
     * example, arrives here as 3, lights that label and sets currentStatus to "3".
     */
    public void selectTab(int index){
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11064, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        tvAllOrder.setTextColor(context.getResources().getColor(R.color.text_color_10));
        tvPaid.setTextColor(context.getResources().getColor(R.color.text_color_10));
        tvSettled.setTextColor(context.getResources().getColor(R.color.text_color_10));
        tvInvalid.setTextColor(context.getResources().getColor(R.color.text_color_10));

        switch (index){
            case STATUS_ALL:
                tvAllOrder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="0";
                break;
            case STATUS_PAID:
                tvPaid.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="1";
                break;
            case STATUS_SETTLED:
                tvSettled.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="3";
                break;
            case STATUS_INVALID:
                tvInvalid.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                currentStatus="4";
                break;
            default:break;
        }
    }


}
