/*
 * Renders one order row and wires its taps: bindOrderInfo fills every view from an FxOrderInfo and
 * attaches listeners that capture that same order, so each action matches what the row shows. The
 * expand flag switches the row between a top-level order and a sub-order, changing labels, text
 * sizes and which order numbers and amounts appear. A tap on the income amount or its label opens
 * a bubble popup listing fee details. A tap on the red tag opens an alert dialog with the activity
 * explanation, a long press on the order number copies it, and a title tap opens the item page.
 * One alert dialog is cached per holder across binds, while the bubble popup is rebuilt on every
 * tap.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.velvovan.bean.ShowIncomDetialBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.adapter.FeeDetailAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.FxOrderInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.utils.UiHelper;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.List;

public class FxOrderItemViewHolder extends BaseViewHolder {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; while it is null, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tag)
    TextView tvRedTag;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_amount_text)
    TextView tvPayAmountText;
    @BindView(R.id.tv_title_tag)
    TextView tvTitleTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_income_amount)
    TextView tvIncomeAmount;
    @BindView(R.id.tv_income_amount_text)
    TextView tvIncomeAmountText;

    private BubbleDialog bubbleDialog;
    private BubbleLayout bubbleLayout;
    private AlertDialog alertDialog;
    /**
     * The status label's background as inflated from the layout, kept so that a bind without a
     * status color can put it back after an earlier bind replaced it.
     */
    private Drawable defaultStatusBackground;

    private boolean selectable;
    /**
     * When true, titles never become links, even for top-level orders with an item id. Only
     * bindOrderInfo reads it, so set it before binding.
     */
    private boolean titleLinkDisabled;


    public FxOrderItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.fx_vh_order_item);
        ButterKnife.bind(this, itemView);
        // Read right after view binding and before any bind, so it holds the layout's own drawable
        // rather than a color from an earlier order.
        defaultStatusBackground = tvStatus.getBackground();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setTitleLinkDisabled(boolean titleLinkDisabled) {
        this.titleLinkDisabled = titleLinkDisabled;
    }

    /**
     * Fills the row from orderInfo, and expand true shows it as a sub-order. A null order returns
     * early and leaves the previous order's content and listeners in place. Every view that one
     * branch changes is set again in the other, because a recycled holder still carries the last
     * order's state.
     */
    public void bindOrderInfo(FxOrderInfo orderInfo, boolean expand) {
        // When a replacement implementation is registered through changeQuickRedirect and reports
        // this call as supported, it handles the bind and this body is skipped. The boolean
        // travels boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{orderInfo, new Byte(expand ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 3889, new Class[]{FxOrderInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (orderInfo == null) return;
        if (!TextUtils.isEmpty(orderInfo.getPicUrl())) {
            sdvImage.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvImage, orderInfo.getPicUrl());
        } else {
            sdvImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderInfo.getActivityName())) {
            tvRedTag.setText(orderInfo.getActivityName());
            tvRedTag.setVisibility(View.VISIBLE);
            Drawable d = ContextCompat.getDrawable(context, R.drawable.r30_sol_ffffff_str_ff0000_1);
            tvRedTag.setBackground(d);
        } else {
            //活动名称为空，根据是否有红包进行显示默认文案
            tvRedTag.setVisibility(orderInfo.getHasredpacket() == 1 ? View.VISIBLE : View.GONE);
            // The default label is written even when hasredpacket is not 1 and the tag stays
            // hidden. Both branches give the tag the same bordered background.
            tvRedTag.setText(R.string.red_tag_text);
            Drawable d = ContextCompat.getDrawable(context, R.drawable.r30_sol_ffffff_str_ff0000_1);
            tvRedTag.setBackground(d);
        }

        if (!TextUtils.isEmpty(orderInfo.getStatusName())) {
            tvStatus.setText(orderInfo.getStatusName());
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        // The background is replaced when a color is given, and otherwise restored to the layout's
        // default. The value must be one
        // Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
        if (!TextUtils.isEmpty(orderInfo.getStatusNameColor())) {
            Drawable d = ShapeDrawableUtils.getInstance(context).createRoundDrawable(Color.parseColor(orderInfo.getStatusNameColor()), 20);
            tvStatus.setBackground(d);
        } else {
            tvStatus.setBackground(defaultStatusBackground);
        }

        // Reassigned on every bind so the lambda captures this order. showActivityExplain builds
        // its dialog title from the tag's text at tap time, which is either the activity name or
        // the default label.
        tvRedTag.setOnClickListener(v -> showActivityExplain(orderInfo, v));
        if (!TextUtils.isEmpty(orderInfo.getHandleTime())) {
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText(orderInfo.getHandleTime());
        } else {
            tvEndTime.setVisibility(View.GONE);
        }

        // Sub-order rows show the parent order number as a smaller 12sp title and the sub-order
        // number on the order-number line. Their amounts become the amount to be returned and the
        // dispute refund amount.
        if (expand) {//子订单
            tvStartTime.setText(orderInfo.getCreateTime());
            tvTitle.setText(String.format(context.getString(R.string.order_num_int), orderInfo.getOrderNo()));
            tvTitle.setTextSize(12);
            tvOrderNum.setText(String.format(context.getString(R.string.order_num_int_later), orderInfo.getSubOrderNo()));
            tvOrderNum.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
            tvIncomeAmountText.setText("应返还金额");
            tvPayAmountText.setText("维权退款金额");
            tvIncomeAmount.setText(orderInfo.getShouldBackNum());
            tvPayAmount.setText(orderInfo.getRefundAmount());
            tvTitleTag.setVisibility(View.GONE);
        } else {
            // Top-level rows restore the 14sp title and the grey order number that an earlier
            // sub-order bind may have changed, and show estimated income and paid amount.
            tvStartTime.setText(orderInfo.getCreatedTime());
            tvTitle.setText(orderInfo.getTitle());
            tvTitle.setTextSize(14);
            tvOrderNum.setText(String.format(context.getString(R.string.order_num_int), orderInfo.getOrderNum()));
            tvOrderNum.setTextColor(ContextCompat.getColor(context, R.color.color_BEBEBE));
            tvIncomeAmountText.setText("预估收入");
            tvPayAmountText.setText("付款金额");
            tvIncomeAmount.setText(orderInfo.getPreNum());
            tvPayAmount.setText(orderInfo.getPayNum());
            // The source tag appears only for top-level orders with a non-empty source name;
            // sub-orders always hide it.
            if (!TextUtils.isEmpty(orderInfo.getSourceName())) {
                tvTitleTag.setVisibility(View.VISIBLE);
                tvTitleTag.setText(orderInfo.getSourceName());
            } else {
                tvTitleTag.setVisibility(View.GONE);
            }
        }

        // A long press copies the same number the line displays: the sub-order number when expand
        // is true, otherwise getOrderNum.
        tvOrderNum.setOnLongClickListener(v -> copyOrderNumber(expand, orderInfo, v));
        // Only a non-empty detail list makes the income amount and its label tappable and adds the
        // right arrow. Otherwise the arrow and both listeners are cleared, so a recycled row
        // cannot open the previous order's fees.
        if (orderInfo.getDetailList() != null && orderInfo.getDetailList().size() > 0) {
            tvIncomeAmount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.arrows_gray_right), null);
            tvIncomeAmount.setOnClickListener(v -> onIncomeAmountClick(orderInfo, v));
            tvIncomeAmountText.setOnClickListener(v -> onIncomeTextClick(orderInfo, v));
        } else {
            tvIncomeAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvIncomeAmount.setOnClickListener(null);
            tvIncomeAmountText.setOnClickListener(null);
        }

        //不是子订单并且itemid 不为空
        if (!expand && !TextUtils.isEmpty(orderInfo.getItemId()) && !titleLinkDisabled) {
            //有宝贝详情
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.arrows_gray_right), null);
            tvTitle.setOnClickListener(v -> onTitleClick(orderInfo, v));
        } else {
            // Sub-orders, orders without an item id and holders with titleLinkDisabled set get a
            // plain title that cannot be tapped.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvTitle.setOnClickListener(null);
        }
    }

    /**
     * Shows the dialog only when the order has explanation text; otherwise the tap does nothing.
     * The title is the order_red_tag_dialog_title format filled with the tag's current text.
     */
    final void showActivityExplain(FxOrderInfo orderInfo, View v) {
        if (!TextUtils.isEmpty(orderInfo.getActivityExplain())) {
            String title = String.format(context.getString(R.string.order_red_tag_dialog_title), tvRedTag.getText());
            showConfirmDialog(title, orderInfo.getActivityExplain());
        }
    }


    /**
     * Copies only when the context is a BaseActivity, yet always returns true, so the long press
     * is consumed either way.
     */
    final boolean copyOrderNumber(boolean expand, FxOrderInfo orderInfo, View v) {
        if (context instanceof BaseActivity) {
            String orderNo;
            if (expand) {
                orderNo = orderInfo.getSubOrderNo();
            } else {
                orderNo = orderInfo.getOrderNum();
            }
            AppHelper.copyText(context, orderNo);
        }
        return true;
    }


    /**
     * Opens the same fee popup as onIncomeTextClick, anchored to the tapped amount view.
     */
    final void onIncomeAmountClick(FxOrderInfo orderInfo, View v) {
        showFeeDetailPopup(orderInfo.getDetailList(), v);
    }

    /**
     * Opens the same fee popup as onIncomeAmountClick, anchored to the tapped label.
     */
    final void onIncomeTextClick(FxOrderInfo orderInfo, View v) {
        showFeeDetailPopup(orderInfo.getDetailList(), v);
    }


    /**
     * Opens the item detail page for the order's item id, then reports a click event carrying that
     * id as comID. bindOrderInfo attaches this only when the item id is non-empty.
     */
    final void onTitleClick(FxOrderInfo orderInfo, View v) {
        UiHelper.openItemDetailSimple(context, orderInfo.getItemId(), "", "1","orderList");
        EventTracker.reportEventWithParams(context, "click_app_orderlist_tocommoditydetail",
                new NameValue("comID", orderInfo.getItemId()));
    }

    /**
     * Each call inflates a fresh fee list and a fresh BubbleDialog, replaces the bubbleDialog
     * field with it, and places the popup at the BOTTOM position relative to the tapped view.
     */
    private void showFeeDetailPopup(List<ShowIncomDetialBean> incomeList, View view) {
        if (PatchProxy.proxy(new Object[]{incomeList, view}, this, changeQuickRedirect, false, 3890,
                new Class[]{List.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes the bubbleLayout field before the builder below reads it.
        initBubbleLayout();
        View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_fee_detail, null);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FeeDetailAdapter(context, incomeList));

        // Width is 168dp converted to pixels. -2 is the platform's WRAP_CONTENT value, so the
        // height follows the list content.
        bubbleDialog = new BubbleDialog(context)
                .addContentView(dialog)
                .setBubbleLayout(bubbleLayout)
                .calBar(true)
                .setLayout(DisplayUtils.getInstance(context).dp2px(168), -2, 0)
                .setTransParentBackground()
                .setThroughEvent(false, true)
                .setPosition(new BubbleDialog.Position[]{BubbleDialog.Position.BOTTOM});
        // Anchors the bubble to the view that was tapped, either the amount or its label.
        bubbleDialog.setClickedView(view);
        bubbleDialog.show();
    }

    /**
     * Builds a dark bubble with an 8dp radius. A look length and width of 0 give the pointer no
     * size, and there is no shadow or padding.
     */
    private void initBubbleLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubbleColor(context.getResources().getColor(R.color.color_4C4C4C));
        bubbleLayout.setBubbleRadius(DisplayUtils.getInstance(context).dp2px(8));
        bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
        bubbleLayout.setLookLength(0);
        bubbleLayout.setLookWidth(0);
        bubbleLayout.setShadowRadius(0);
        bubbleLayout.setPadding(0, 0, 0, 0);
    }


    /**
     * Keeps one dialog per holder. The first call builds it with the confirm button; later calls
     * swap only the title and message before showing it again.
     */
    private void showConfirmDialog(String title, String message) {
        if (PatchProxy.proxy(new Object[]{title, message}, this, changeQuickRedirect, false, 3892,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(context.getString(R.string.i_know), (dialog, which) -> onConfirmClick(dialog, which))
                    .create();
        } else {
            // the holder is reused for other orders, so refresh the cached dialog's text
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
        }
        alertDialog.show();
    }

    /**
     * Dismisses the cached dialog; the dialog and which arguments from the button callback are not
     * read.
     */
    final void onConfirmClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }
}
