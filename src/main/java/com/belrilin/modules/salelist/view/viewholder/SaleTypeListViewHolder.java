/*
 * Fills one row of a sale list from a CouponItem and wires up its two click targets. The
 * constructor inflates the row layout and binds the annotated view fields, so bindItem works only
 * on a constructed holder. bindItem then sets the images, title, fee, monthly sales, price and
 * coupon badge, and hides each optional view when its data is absent. A tap on the whole row opens
 * the item detail through AppHelper or UiHelper, chosen by a flag. A tap on the share area goes
 * through CouponClickListener back into openItem.
 */
package com.belrilin.modules.salelist.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.utils.UiHelper;

public class SaleTypeListViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.tv_title)
    FlowDoubleTextView tvTitle;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_fee_info)
    TextView tvFeeInfo;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    public SaleTypeListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.recycle_type_list_item);
        // ButterKnife fills the @BindView fields from itemView; until this runs they are null and
        // bindItem would throw.
        ButterKnife.bind(this, itemView);
    }


    public void bindItem(final CouponItem couponItem, final String source) {
        if (PatchProxy.proxy(new Object[]{couponItem, source}, this, patchRedirect, false, 4009, new Class[]{CouponItem.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null item returns before any view is touched, so the row keeps whatever the previous
        // bind set, including its click listeners.
        if (couponItem == null) {
            return;
        }

        FrescoUtils.loadImage(sdvImage, couponItem.getCoverImage());

        // Only the first entry of getTaggs is drawn as the badge image; a null or empty list sets
        // the badge to GONE so it takes no layout space.
        if (couponItem.getTaggs() != null && couponItem.getTaggs().size() > 0) {
            sdvPic.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvPic, couponItem.getTaggs().get(0));
        } else {
            sdvPic.setVisibility(View.GONE);
        }
        tvTitle.setTextSize(14);
        // A non-empty getTags list selects the two-icon layout; otherwise an empty icon string
        // goes to the single-icon variant, and both receive getaTags.
        if (couponItem.getTags() != null && couponItem.getTags().size() > 0) {
            tvTitle.setIcon2AndText(couponItem.getTags(), couponItem.getTitle(), couponItem.getaTags());
        } else {
            tvTitle.setIconAndText("", couponItem.getTitle(), couponItem.getaTags());
        }
        if (TextUtils.isEmpty(couponItem.getFeeText())) {
            tvFeeInfo.setVisibility(View.GONE);
        } else {
            tvFeeInfo.setVisibility(View.VISIBLE);
            tvFeeInfo.setText(couponItem.getFeeText());
        }
        if (!TextUtils.isEmpty(couponItem.getMonthSales())) {
            tvSaleNum.setVisibility(View.VISIBLE);
            // The monthly sales text is substituted into the single_blasting string resource,
            // which must hold a %s-style placeholder for it.
            tvSaleNum.setText(String.format(context.getString(R.string.single_blasting), couponItem.getMonthSales()));
        } else {
            tvSaleNum.setVisibility(View.GONE);
        }
        tvPrice.setText(couponItem.getPrice());

        try {
            // An empty amount, "0" or "0.0" hides the badge. For "12.8", parsing gives 12.8 and
            // the int cast truncates it to 12, so the badge shows "12 元券". Text that is not a
            // number makes parseDouble throw, and the catch below hides the badge.
            if (!TextUtils.isEmpty(couponItem.getAmount()) && !"0.0".equals(couponItem.getAmount()) && !"0".equals(couponItem.getAmount())) {
                tvCoupon.setVisibility(View.VISIBLE);
                double conponAmount = Double.parseDouble(couponItem.getAmount());
                int end = (int) conponAmount;
                tvCoupon.setText(String.format("%d 元券", end));
            } else {
                tvCoupon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvCoupon.setVisibility(View.GONE);
        }

        // Each bind installs fresh listeners that capture this item, replacing those of the
        // previous item, so a reused row never opens a stale coupon.
        llShare.setOnClickListener(new CouponClickListener(this, couponItem, source));

        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 4011, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A flag value of exactly 1 routes to AppHelper.openBaichuanItem; any other value
                // opens the in-app detail page tagged with "saleList".
                if (couponItem.getIsJumpBaichuan() == 1) {
                    AppHelper.openBaichuanItem(context, couponItem.getItemId(), couponItem.getActivityId());
                } else {
                    UiHelper.openItemDetailSimple(context, couponItem.getItemId(), couponItem.getActivityId(), source, "saleList");
                }
            }
        });
    }

    /**
     * Reached from CouponClickListener on the share area; it hands the coupon's item id, activity
     * id and pdd search id, together with the source and the fixed values 533 and "2_4", to
     * UiHelper.openItemWithExtras.
     */
    final void openItem(CouponItem couponItem, String source, View view) {
        UiHelper.openItemWithExtras(context, couponItem.getItemId(), couponItem.getActivityId(), source,
                533, couponItem.getPddSearchId(), "2_4");
    }
}
