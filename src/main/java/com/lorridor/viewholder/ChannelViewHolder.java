/*
 * Fills one product-coupon list row from a CouponItem and routes a tap on that row to a
 * destination screen. The constructor binds the annotated view fields, and bindCoupon then sets
 * the image, title, badges, coupon amount, sales count, price and recommendation row from the
 * item. On each bind the row's click listener is replaced so that it calls onItemClick with the
 * current item, which calls either AppHelper.openBaichuanItem or jumpToDetail. The fields fromType
 * and sameRecMode are set before binding and are read when a tap happens, so they change the
 * detail URL, the bundle and which branch is taken.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.database.history.HistoryItemTable;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.text.DecimalFormat;

/**
 * 可复用的优惠券viewholder
 */
public class ChannelViewHolder extends BaseViewHolder {
    /**
     * Passed to each PatchProxy.proxy guard in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    FlowDoubleTextView tvTitle;
    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_finished)
    ImageView ivFinished;
    @BindView(R.id.ll_rec_goods)
    LinearLayout llRecommond;
    @BindView(R.id.tv_month_Sales)
    TextView tvMonthSale;
    @BindView(R.id.ll_reduce_price)
    LinearLayout llAmountPrice;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.tv_top_origin_price)
    TextView tvTopOrigin;
    @BindView(R.id.tv_same_rec)
    public TextView tvSameRec;
    @BindView(R.id.flow_view)
    FlowLayout flowLayout;
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;//返现标识
    /**
     * Placed in the detail bundle under "from_type"; it stays "" until setFromType gets a
     * non-empty value.
     */
    private String fromType = "";
    /**
     * Also read at bind time, where true hides the recommendation row for items that have a link
     * but no deposit text.
     */
    private boolean sameRecMode;//为true时不显示相似推荐，点击跳转超级商品详情

    public ChannelViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        // ButterKnife fills the @BindView fields from itemView, so this must run before bindCoupon
        // touches any view.
        ButterKnife.bind(this, itemView);
    }

    public ChannelViewHolder(Context context, ViewGroup parent) {
        this(context, parent, R.layout.recycle_item_channel);
    }

    public void setSameRecMode(boolean sameRecMode) {
        this.sameRecMode = sameRecMode;
    }

    public void setFromType(String fromType) {
        // When PatchProxy reports the call as supported, the method returns before its own body
        // runs; the other methods with this guard work the same way.
        if (PatchProxy.proxy(new Object[]{fromType}, this, patchRedirect, false, 11003, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input is ignored, so the previous value is kept rather than being reset to
        // "".
        if (!TextUtils.isEmpty(fromType)) {
            this.fromType = fromType;
        }
    }

    public void bindCoupon(final CouponItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, patchRedirect, false, 11004, new Class[]{CouponItem.class}, void.class).isSupported) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, item.getCoverImage());
        // An aspect ratio of 1.0 makes the cover image square, whatever size the source image has.
        sdvImage.setAspectRatio(1.0f);
        tvTitle.setTextSize(14f);

        // A non-empty tag list selects the two-icon title layout; otherwise the title is drawn
        // with an empty icon string.
        if (item.getTags() != null && item.getTags().size() > 0) {
            tvTitle.setIcon2AndText(item.getTags(), item.getTitle(), item.getaTags());
        } else {
            tvTitle.setIconAndText("", item.getTitle(), item.getaTags());
        }

        // Only the first entry of getTaggs is used, and the picture view is hidden when that entry
        // is missing or empty.
        if (item.getTaggs() != null && item.getTaggs().size() > 0 && !TextUtils.isEmpty(item.getTaggs().get(0))) {
            sdvPic.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvPic, item.getTaggs().get(0));
        } else {
            sdvPic.setVisibility(View.GONE);
        }

        // Only the value 2 shows the finished stamp; every other value hides it.
        if (item.getIsValid() == 2) {
            ivFinished.setVisibility(View.VISIBLE);
        } else {
            ivFinished.setVisibility(View.GONE);
        }

        //返佣
        if (TextUtils.isEmpty(item.getFeeText())) {
            tvFeeBack.setVisibility(View.GONE);
        } else {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(item.getFeeText());
        }

        //优惠券金额
        if (TextUtils.isEmpty(item.getAmount()) || "0.0".equals(item.getAmount()) || "0".equals(item.getAmount())) {
            // INVISIBLE keeps the block's layout space, so rows with and without a coupon stay
            // aligned.
            llAmountPrice.setVisibility(View.INVISIBLE);
        } else {
            double amoutDouble = Double.parseDouble(item.getAmount());
            // The cast drops the fraction, so an amount of "5.9" is shown as "5 元券".
            tvCoupon.setText((int) amoutDouble + " 元券");
            llAmountPrice.setVisibility(View.VISIBLE);
        }

        //商品销量
        if (item.getMonthSales() != null && !TextUtils.isEmpty(item.getMonthSales())) {
            String sales = "0";
            try {
                if (item.getMonthSales().contains("万")) {
                    sales = item.getMonthSales();
                } else {
                    double doubleSales = Double.parseDouble(item.getMonthSales());
                    if (doubleSales >= 10000) {
                        sales = new DecimalFormat("#.0").format(doubleSales / 10000d) + "万";
                    } else {
                        sales = ((int) doubleSales) + "";
                    }
                }
            } catch (Exception e) {
            }
            tvMonthSale.setText(String.format(context.getString(R.string.yigou_num), sales));
        } else {
            tvMonthSale.setText("");
        }

        //到手价
        if (!TextUtils.isEmpty(item.getPrice())) {
            // Drops the first character of the price string, so "X19.9" shows as "19.9"; a
            // one-character price gives "".
            String price = item.getPrice().substring(1);
            tvCouponPrice.setText(price);
        } else {
            tvCouponPrice.setText("");
        }

        // Replaced on each bind so that a recycled row opens the item it now shows, not the one it
        // showed before.
        itemView.setOnClickListener(v -> onItemClick(item, v));
        // Deposit text takes priority: when present, the row is always shown with that text,
        // whatever sameRecMode and the link are.
        if (TextUtils.isEmpty(item.getDeposit())) {
            if (!TextUtils.isEmpty(item.getLink()) && !sameRecMode) {
                llRecommond.setVisibility(View.VISIBLE);
                tvSameRec.setText(context.getString(R.string.same_goods_rec));
            } else {
                llRecommond.setVisibility(View.GONE);
            }
        } else {
            llRecommond.setVisibility(View.VISIBLE);
            tvSameRec.setText(item.getDeposit());
        }
        tvTopOrigin.setText("原价 " + item.getoPrice());
        // Uses the same zero test as the amount block above, hiding only the coupon label with
        // GONE.
        if (TextUtils.isEmpty(item.getAmount()) || "0.0".equals(item.getAmount()) || "0".equals(item.getAmount())) {
            tvCoupon.setVisibility(View.GONE);
        } else {
            tvCoupon.setVisibility(View.VISIBLE);
        }
    }

    final void onItemClick(CouponItem item, View itemView) {
        // A flag of 1 sends the item and activity ids to AppHelper.openBaichuanItem; any other
        // value goes through jumpToDetail.
        if (item.getIsJumpBaichuan() == 1) {
            AppHelper.openBaichuanItem(context, item.getItemId(), item.getActivityId());
        } else {
            jumpToDetail(item);
        }
    }

    private void jumpToDetail(final CouponItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, patchRedirect, false, 11005, new Class[]{CouponItem.class}, void.class).isSupported) {
            return;
        }
        // A non-empty item id is recorded in HistoryItemTable before any navigation; a null item
        // returns without doing anything.
        if (null != item) {
            if (!TextUtils.isEmpty(item.getId())) {
                HistoryItemTable.getInstance().addItem(item.getId());
            }
        } else {
            return;
        }
        if (sameRecMode) {
            jumpToSuperDetail(item);
        } else {
            // A link with no deposit text opens the link directly and logs "page_secode_show",
            // skipping the login checks below.
            if (!TextUtils.isEmpty(item.getLink()) && TextUtils.isEmpty(item.getDeposit())) {
                UiHelper.openShareUrl(context, item.getLink(), (ShareInfo) null);//如果是外链，
                EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(), "page_secode_show");
            } else if (XsjApp.getInstance().getUserInfo() == null && TextUtils.isEmpty("")) {
                if (TextUtils.isEmpty("") && !(XsjApp.getInstance()).isLogin())
                    UiHelper.openWechatLogin(context);
                else
                    UiHelper.openSqbInputCode(context);
            } else {
                // The literal is empty, so this test is false and control always reaches the
                // detail-URL branch.
                if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLogin()) {
                    UiHelper.openWechatLogin(context);
                } else {
                    String activityId = item.getActivityId() != null ? item.getActivityId() : "";
                    Bundle bundle = new Bundle();
                    bundle.putString("from_type", fromType);
                    String detail_url = "xsj://item_detail?itemId=" + item.getItemId() + "&activityId=" + activityId;
                    if (!TextUtils.isEmpty(item.getOpsRequestMisc())) {
                        detail_url += "&ops_request_misc=" + item.getOpsRequestMisc();
                    }
                    // Any positive source adds goodSource, but pddSourceId is added only when the
                    // source is 2 and the app holds a non-empty id.
                    if (item.getGoodSource() > 0) {
                        detail_url += "&goodSource=" + item.getGoodSource();
                        String pddSourceId = XsjApp.getInstance().getPddSourceId();
                        if (2 == item.getGoodSource() && !TextUtils.isEmpty(pddSourceId)) {
                            detail_url += "&pddSourceId=" + pddSourceId;
                            Log.i("goods", "jumpToGoodDetail: " + pddSourceId);
                        }
                    }
                    if (!TextUtils.isEmpty(item.getPositionId())) {
                        detail_url += "&positionId=" + item.getPositionId();
                    }
                    UiHelper.openUrlWithBundle(context, detail_url, bundle);
                }
            }
        }
    }

    /**
     * 跳转到超级商品详情
     */
    private void jumpToSuperDetail(final CouponItem couponItemInfo) {
        if (PatchProxy.proxy(new Object[]{couponItemInfo}, this, patchRedirect, false, 11006, new Class[]{CouponItem.class}, void.class).isSupported) {
            return;
        }
        // Uses the same login checks as jumpToDetail but does not look at link or deposit, and it
        // is only reached after jumpToDetail has recorded history.
        if (XsjApp.getInstance().getUserInfo() == null && TextUtils.isEmpty("")) {
            if (TextUtils.isEmpty("") && !(XsjApp.getInstance()).isLogin())
                UiHelper.openWechatLogin(context);
            else
                UiHelper.openSqbInputCode(context);
        } else {
            if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLogin()) {
                UiHelper.openWechatLogin(context);
            } else {
                String activityId = couponItemInfo.getActivityId() != null ? couponItemInfo.getActivityId() : "";
                Bundle bundle = new Bundle();
                bundle.putString("from_type", fromType);
                String detail_url = "xsj://item_detail?itemId=" + couponItemInfo.getItemId() + "&activityId=" + activityId + "&isSuper=1";
                if (!TextUtils.isEmpty(couponItemInfo.getOpsRequestMisc())) {
                    detail_url += "&ops_request_misc=" + couponItemInfo.getOpsRequestMisc();
                }
                if (couponItemInfo.getGoodSource() > 0) {
                    detail_url += "&goodSource=" + couponItemInfo.getGoodSource();
                    String pddSourceId = XsjApp.getInstance().getPddSourceId();
                    if (2 == couponItemInfo.getGoodSource() && !TextUtils.isEmpty(pddSourceId)) {
                        detail_url += "&pddSourceId=" + pddSourceId;
                        Log.i("goods", "jumpToGoodDetail: " + pddSourceId);
                    }
                }
                if (!TextUtils.isEmpty(couponItemInfo.getPositionId())) {
                    detail_url += "&positionId=" + couponItemInfo.getPositionId();
                }
                // The search id is appended only on this path; the ordinary detail URL never
                // carries it.
                if (!TextUtils.isEmpty(couponItemInfo.getPddSearchId())) {
                    detail_url += "&pddSearchId=" + couponItemInfo.getPddSearchId();
                }
                UiHelper.openUrlWithBundle(context, detail_url, bundle);
            }
        }
    }
}
