/*
 * Binds one order, or one sub-order, into a list row and owns the popups the row opens. bindOrder
 * fills every view from an FxOrderInfo and attaches small listener objects that carry this holder
 * and the order; the shown ones call back into the package-private showActivityExplain,
 * copyOrderNum and showIncomeDetail methods. The fee-detail popup is rebuilt on each show, while
 * the explanation dialog is created once per holder and reused with new text. setItemClickDisabled
 * must be called before bindOrder to affect a row, since the flag is only read while binding.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * 订单列表
 */
public class OrderItemViewHolder extends BaseViewHolder {

    /**
     * Patch hook checked at the start of each guarded method; when PatchProxy reports the call as
     * supported, the method body here is skipped.
     */
    public static ChangeQuickRedirect redirect;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_amount_text)
    TextView tvPayAmountText;
    @BindView(R.id.tv_income_amount)
    TextView tvIncomeAmount;
    @BindView(R.id.tv_income_amount_text)
    TextView tvIncomeAmountText;
    @BindView(R.id.tv_tag)
    TextView tvRedTag;
    @BindView(R.id.tv_title_tag)
    TextView tvTitleTag;
    @BindView(R.id.sdv_order_tag)
    SimpleDraweeView sdvOrderTag;
    @BindView(R.id.ll_income_view)
    LinearLayout llIncomeView;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    /**
     * Rebuilt by initBubbleLayout before every fee-detail popup, so its settings never carry over
     * from one popup to the next.
     */
    private BubbleLayout bubbleLayout;
    /**
     * Holds only the most recently shown fee-detail popup; each show replaces it.
     */
    private BubbleDialog bubbleDialog;
    /**
     * Created lazily on the first explanation and reused for later orders bound to this holder;
     * dismissAlertDialog depends on it already existing.
     */
    private AlertDialog dialog;
    /**
     * Read only inside bindOrder, so a change takes effect at the next bind.
     */
    private boolean itemClickDisabled;
    /**
     * Layout background of the status label, captured before any binding. It is restored for
     * orders without a status color, so a recycled row does not keep the previous order's color.
     */
    private Drawable defaultStatusBackground;

    public OrderItemViewHolder(Context context, ViewGroup vg) {
        super(context, vg, R.layout.fx_vh_order_item_v2);
        ButterKnife.bind(this, itemView);
        defaultStatusBackground = tvStatus.getBackground();
    }

    public void setItemClickDisabled(boolean itemClickDisabled){
        this.itemClickDisabled = itemClickDisabled;
    }

    public void bindOrder(final FxOrderInfo info, final boolean isSubOrder){
        // The boolean reaches the patch proxy boxed as a Byte, 1 for true and 0 for false.
        if(!PatchProxy.proxy(new Object[]{info,new Byte(isSubOrder ? (byte) 1 : (byte) 0)},this,redirect,false,3594,new Class[]{FxOrderInfo.class,boolean.class},Void.TYPE).isSupported){
            // A null order leaves the row exactly as the previous binding left it.
            if (info == null) {
                return;
            }
            if (!TextUtils.isEmpty(info.getPicUrl())) {
                sdvImage.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvImage, info.getPicUrl());
            } else {
                sdvImage.setVisibility(View.GONE);
            }

            //提示红包
            if (!TextUtils.isEmpty(info.getActivityName())) {
                tvRedTag.setText(info.getActivityName());
                tvRedTag.setVisibility(View.VISIBLE);
                tvRedTag.setBackground(ContextCompat.getDrawable(context, R.drawable.r3_sol_ffffff_str_ff0000_1));
            } else {
                // Without an activity name the tag falls back to the fixed red-packet text and is
                // visible only when getHasredpacket() is exactly 1; any other value, such as 0 or
                // 2, hides it.
                tvRedTag.setVisibility(info.getHasredpacket() == 1 ? View.VISIBLE : View.GONE);
                tvRedTag.setText(R.string.red_tag_text);
                tvRedTag.setBackground(ContextCompat.getDrawable(context, R.drawable.r3_sol_ffffff_str_ff0000_1));
            }

            if (!TextUtils.isEmpty(info.getStatusName())) {
                tvStatus.setText(info.getStatusName());
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(info.getStatusNameColor())) {
                // The color string must be in a form Color.parseColor accepts, such as #FF6600, or
                // parsing throws; the result is a rounded shape built with radius argument 3.
                tvStatus.setBackground(ShapeDrawableUtils.getInstance(context).createRoundDrawable(Color.parseColor(info.getStatusNameColor()),3));
            } else {
                tvStatus.setBackground(defaultStatusBackground);
            }

            // Both the tag object and its URL are checked, so either a missing tag or an empty URL
            // hides the image.
            if(info.getOrderNumTag()!=null&&!TextUtils.isEmpty(info.getOrderNumTag().getUrl())){
                FrescoUtils.loadImage(sdvOrderTag,info.getOrderNumTag().getUrl());
                sdvOrderTag.setVisibility(View.VISIBLE);
            }else {
                sdvOrderTag.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind, so a click always refers to the order
            // currently shown rather than an earlier one.
            tvRedTag.setOnClickListener(new ActivityExplainClickListener(this,info));
            //根据子订单号判断
            if (isSubOrder) {
                // Sub-orders read createTime and finishedTime, while main orders read the
                // differently named createdTime and handleTime.
                if (!TextUtils.isEmpty(info.getCreateTime())) {
                    tvStartTime.setVisibility(View.VISIBLE);
                    tvStartTime.setText(info.getCreateTime());
                } else {
                    tvStartTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(info.getFinishedTime())) {
                    tvEndTime.setVisibility(View.VISIBLE);
                    tvEndTime.setText(info.getFinishedTime());
                } else {
                    tvEndTime.setVisibility(View.GONE);
                }

                // For a sub-order, the title line shows the parent order number at 12sp and the
                // number line shows the sub-order number in a dark color; the amount labels switch
                // to the refund pair.
                tvTitle.setText(String.format(context.getString(R.string.order_num_int), info.getOrderNo()));
                tvTitle.setTextSize(12);
                tvOrderNum.setText(String.format(context.getString(R.string.order_num_int_later), info.getSubOrderNo()));
                tvOrderNum.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                tvIncomeAmountText.setText("应返还金额");
                tvPayAmountText.setText("维权退款金额");
                tvIncomeAmount.setText(info.getShouldBackNum());
                tvPayAmount.setText(info.getRefundAmount());
                // Sub-orders never show the source tag, so it is hidden explicitly to clear any
                // tag left by a main order bound here before.
                tvTitleTag.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(info.getCreatedTime())) {
                    tvStartTime.setVisibility(View.VISIBLE);
                    tvStartTime.setText(info.getCreatedTime());
                } else {
                    tvStartTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(info.getHandleTime())) {
                    tvEndTime.setVisibility(View.VISIBLE);
                    tvEndTime.setText(info.getHandleTime());
                } else {
                    tvEndTime.setVisibility(View.GONE);
                }

                // Main orders show the item title at 14sp. Text size and number color are set in
                // both branches because either kind of order may have been bound here before.
                tvTitle.setText(info.getTitle());
                tvTitle.setTextSize(14);
                tvOrderNum.setText(String.format(context.getString(R.string.order_num_int), info.getOrderNum()));
                tvOrderNum.setTextColor(ContextCompat.getColor(context, R.color.color_BEBEBE));
                tvIncomeAmountText.setText("预估收入");
                tvPayAmountText.setText("付款金额");
                tvIncomeAmount.setText(info.getPreNum());
                tvPayAmount.setText(info.getPayNum());
                if (!TextUtils.isEmpty(info.getSourceName())) {
                    tvTitleTag.setVisibility(View.VISIBLE);
                    tvTitleTag.setText(info.getSourceName());
                }else {
                    tvTitleTag.setVisibility(View.GONE);
                }
            }

            // A long press on the order number copies either the sub-order number or the main
            // order number, chosen by the same isSubOrder flag passed to bindOrder.
            tvOrderNum.setOnLongClickListener(new OrderNumLongClickListener(this,isSubOrder,info));

            // Only a non-empty detail list makes the income area tappable with a trailing arrow. A
            // null or empty list clears the click listener and any arrow left from an earlier
            // binding.
            if (info.getDetailList() != null && info.getDetailList().size() > 0) {
                llIncomeView.setClickable(true);
                tvIncomeAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_more_red), null);
                llIncomeView.setOnClickListener(new IncomeDetailClickListener(this,info));
            } else {
                llIncomeView.setClickable(false);
                tvIncomeAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                llIncomeView.setOnClickListener(null);
            }

            //统一处理点击
            if (isSubOrder || TextUtils.isEmpty(info.getItemId())||itemClickDisabled) {
                // The row is not tappable for a sub-order, for an order with an empty item id, or
                // when item clicks were disabled before this bind; any one of the three clears the
                // arrow and the listener.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            } else {
                itemView.setClickable(true);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_more_dark), null);
                itemView.setOnClickListener(new OrderItemClickListener(this,info));
            }
        }
    }

    /**
     * Shows the dialog only when the order has explanation text. The title is formatted from the
     * tag's current text, which bindOrder set to either the activity name or the red-packet text.
     */
    final void showActivityExplain(FxOrderInfo info,View v) {
        //点击提示
        if (!TextUtils.isEmpty(info.getActivityExplain())) {
            showAlertDialog(String.format(context.getString(R.string.order_red_tag_dialog_title), tvRedTag.getText()), info.getActivityExplain());
        }

    }

    /**
     * Copies the sub-order number or the order number, but only when the context is a
     * BaseActivity. It returns true either way, so the long press is always reported as consumed.
     */
    final boolean copyOrderNum(boolean isSubOrder,FxOrderInfo info,View v){
        if(context instanceof BaseActivity){
            AppHelper.copyText(context, isSubOrder?info.getSubOrderNo():info.getOrderNum());
        }
        return true;
    }

    /**
     * Opens the fee popup anchored to the tapped view; bindOrder attaches the listener that leads
     * here only when the detail list is non-empty.
     */
    final void showIncomeDetail(FxOrderInfo info,View v){
        showFeeDetailBubble(info.getDetailList(),v);
    }

    final void openItemDetail(FxOrderInfo info,View v){
        // An isJumpBaichuan value of exactly 1 opens the item through AppHelper.openBaichuanItem,
        // and any other value uses UiHelper's detail page. The click event with the item id is
        // reported in both cases.
        if (info.getIsJumpBaichuan() == 1) {
            AppHelper.openBaichuanItem(context,info.getItemId(),"");
        } else {
            UiHelper.openItemDetailSimple(context, info.getItemId(),"","1","orderList");
        }
        EventTracker.reportEventWithParams(context, "click_app_orderlist_tocommoditydetail", new NameValue("comID", info.getItemId()));
    }

    private void showFeeDetailBubble(List<ShowIncomDetialBean> list,View view) {
        if(!PatchProxy.proxy(new Object[]{list,view},this,redirect,false,3595,new Class[]{List.class,View.class},Void.TYPE).isSupported){
            // A fresh bubble layout is built each time, before the dialog that uses it is
            // assembled.
            initBubbleLayout();
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_fee_detail, null);
            RecyclerView mRv = layout.findViewById(R.id.recycler_view);
            mRv.setLayoutManager(new LinearLayoutManager(context));
            // The adapter receives the order's detail list; when reached through the income
            // listener from bindOrder, that list is non-null and non-empty.
            mRv.setAdapter(new FeeDetailAdapter(context, list));

            // The popup is 168dp wide with wrapped height and is placed at the bottom position
            // relative to the anchor view set next.
            bubbleDialog = new BubbleDialog(context)
                    .addContentView(layout)
                    .setBubbleLayout(bubbleLayout)
                    .calBar(true)
                    .setLayout(DisplayUtils.getInstance(context).dp2px(168), ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                    .setTransParentBackground()
                    .setThroughEvent(false, true)
                    .setPosition(new BubbleDialog.Position[]{BubbleDialog.Position.BOTTOM});

            // The tapped view becomes the anchor the dialog positions against.
            bubbleDialog.setClickedView(view);
            bubbleDialog.show();
        }
    }

    private void initBubbleLayout() {
        if(!PatchProxy.proxy(new Object[0],this,redirect,false,3596,new Class[0],Void.TYPE).isSupported){
            bubbleLayout = new BubbleLayout(context);
            bubbleLayout.setBubbleColor(context.getResources().getColor(R.color.color_4C4C4C));
            bubbleLayout.setBubbleRadius(DisplayUtils.getInstance(context).dp2px(8));
            // The pointer faces the bottom but is given zero length and width; shadow and padding
            // are also zeroed, so the content fills the dark rounded bubble.
            bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
            bubbleLayout.setLookLength(0);
            bubbleLayout.setLookWidth(0);
            bubbleLayout.setShadowRadius(0);
            bubbleLayout.setPadding(0, 0, 0, 0);
        }
    }

    private void showAlertDialog(String title, String content) {
        if(!PatchProxy.proxy(new Object[]{title,content},this,redirect,false,3597,new Class[]{String.class,String.class},Void.TYPE).isSupported){
            // The first call builds the dialog with this title and message; later calls reuse it
            // and only replace the text.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(content)
                        .setPositiveButton(context.getString(R.string.i_know), new OrderDialogClickListener(this))
                        .create();
            } else {
                // the holder is rebound to other orders, so refresh the text
                dialog.setTitle(title);
                dialog.setMessage(content);
            }

            dialog.show();
        }
    }

    /**
     * Dismisses the cached dialog and ignores both parameters; it assumes showAlertDialog has
     * already created the dialog.
     */
    final void dismissAlertDialog(DialogInterface dialog, int which){
        this.dialog.dismiss();
    }

}
