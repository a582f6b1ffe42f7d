/*
 * Shows one refund order row. The constructor inflates the refund item layout and binds its views
 * through ButterKnife. bindRefundItem fills the cover image, apply time, title, spec, price,
 * quantity and status from an OrderBean and the goods bean it carries. Tapping the main layout
 * opens the refund detail screen with the bean's work order number in a Bundle.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.OrderBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class RefundItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.tv_item_num)
    TextView tvItemNum;
    @BindView(R.id.ll_price_num)
    LinearLayout llPriceNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_item_base_info)
    RelativeLayout llItemBaseInfo;
    @BindView(R.id.rl_item_info)
    RelativeLayout rlItemInfo;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_btn_view)
    RelativeLayout rlBtnView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    public RefundItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.velvovan_vh__refund_order_item);
        ButterKnife.bind(this, this.itemView);
    }

    public void bindRefundItem(OrderBean bean) {
        // A null bean leaves the row unchanged. getGoodsBean() is dereferenced with no check, so
        // any non-null bean must carry a goods bean.
        if (!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 5970, new Class[]{OrderBean.class}, Void.TYPE).isSupported && bean != null) {
            FrescoUtils.loadImage(this.sdvCoverImage, bean.getGoodsBean().getImg());
            this.tvOrderTime.setText(bean.getApplyTime());
            this.tvTitle.setText(bean.getGoodsBean().getTitle());
            this.tvSpec.setText(bean.getGoodsBean().getSku());
            // Price and quantity are joined to a prefix as text. For example, a price of 12.5 and
            // a quantity of 2 show "¥12.5" and "x2".
            this.tvItemPrice.setText("¥" + bean.getGoodsBean().getPrice());
            this.tvItemNum.setText("x" + bean.getGoodsBean().getQuantity());
            this.tvStatus.setText(bean.getStatusName());
            // The listener is set on llMain, not on itemView, so taps reach openWorkOrder only
            // through that layout.
            this.llMain.setOnClickListener(v -> openWorkOrder(bean, v));
        }
    }

    /**
     * The work order number travels under the key "bundle_work_order_no", which the refund detail
     * screen must read.
     */
    final void openWorkOrder(OrderBean bean, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_work_order_no", bean.getWorkOrderNo());
        UiHelper.openSqbRefundDetail(this.context, bundle);
    }
}
