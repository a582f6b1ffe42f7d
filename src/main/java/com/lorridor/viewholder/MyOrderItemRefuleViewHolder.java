/*
 * Fills one order row and gives its question label a click action. bindItem copies the bean's text
 * fields into the bound views, falling back to empty text. It then installs a listener that builds
 * a one-button NormalDialog from the bean's message title and subtitle and shows it. The dialog's
 * own item listener closes the dialog when its button is pressed.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.refuel.MyOrderRefuleBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderItemRefuleViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;

    @BindView(R.id.tv_sourceName)
    TextView tvSourceName;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    DemiTextView tvPrice;
    @BindView(R.id.tv_bargain_price)
    DemiTextView tvBargainPrice;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_bargainTime)
    TextView tvBargainTime;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    public MyOrderItemRefuleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_my_order_item_refuel);
        // Fills the nine annotated fields; bindItem writes to every one of them.
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(final MyOrderRefuleBean.ItemsBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, quickRedirect, false, 11041, new Class[]{MyOrderRefuleBean.ItemsBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bean leaves the texts and the old click listener from the previous bind in place.
        if (bean == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so every view is written on each bind, and
        // missing input clears it rather than leaving text from an earlier entry.
        tvSourceName.setText(TextUtils.isEmpty(bean.getSourceName()) ? "" : bean.getSourceName());
        tvTitle.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        tvPrice.setText(TextUtils.isEmpty(bean.getIncome()) ? "" : bean.getIncome());
        tvBargainPrice.setText(TextUtils.isEmpty(bean.getBargainPrice()) ? "" : bean.getBargainPrice());
        // The order-number and order-time captions are added only when a value exists: order
        // number 1001 shows as 订单编号：1001, while an empty one leaves the view blank instead of a
        // bare caption.
        tvOrderNum.setText(TextUtils.isEmpty(bean.getOrderNum()) ? "" : "订单编号：" + bean.getOrderNum());
        tvBargainTime.setText(TextUtils.isEmpty(bean.getBargainTime()) ? "" : "下单时间：" + bean.getBargainTime());
        tvStatusName.setText(TextUtils.isEmpty(bean.getStatusName()) ? "" : bean.getStatusName());
        tvTips.setText(TextUtils.isEmpty(bean.getTips()) ? "" : bean.getTips());
        tvQuestion.setText(TextUtils.isEmpty(bean.getQuestion()) ? "" : bean.getQuestion());

        // Each bind replaces the previous listener, and the new one captures this call's bean, so
        // a click always reads the message of the entry most recently bound to this row.
        tvQuestion.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                // The patch hook is checked with a negation here, so the body runs only when no
                // patch claims the click.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11042, new Class[]{View.class}, Void.TYPE).isSupported) {
                    final MyOrderRefuleBean.ItemsBean.MessageBean messageBean = bean.getMessage();
                    // With no message, or an empty title or subtitle, the click does nothing.
                    if (messageBean != null && !TextUtils.isEmpty(messageBean.getTitle()) && !TextUtils.isEmpty(messageBean.getSubtitle())) {
                        final List<NormalEntity> mList = new ArrayList<>();
                        mList.add(new NormalEntity("确定"));
                        // The list holds a single entry, the confirm label, so the dialog has one
                        // button; it is built on the holder's context.
                        final NormalDialog dialog = new NormalDialog(MyOrderItemRefuleViewHolder.this.context, mList, 0, messageBean.getTitle(), messageBean.getSubtitle());
                        dialog.setDisplayMode(5);
                        dialog.setHtmlEnabled(true);
                        dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void myClick(View view, int position, String action) {
                                if (!PatchProxy.proxy(new Object[]{view, new Integer(position), action}, this, changeQuickRedirect, false, 11043, new Class[]{View.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                    // Any press on the dialog's item list closes it, and the list
                                    // has only the one confirm entry.
                                    dialog.dismiss();
                                }
                            }

                            // Long presses on the dialog item are ignored.
                            @Override
                            public void mLongClick(View view, int position, String action) {
                            }
                        });
                        // A new dialog is built and shown on every click, so repeated clicks open
                        // separate dialogs.
                        dialog.show();
                    }
                }
            }
        });
    }
}
