/*
 * Binds one hot-deal product card: watch count, cover, up to two tag icons, title, recommendation,
 * coupon amount, fee text, struck-through original price, price and an optional bounty block.
 * bindData fills the views that ButterKnife bound in the constructor. It then gives the buy area a
 * listener that carries the item and the page id. onBuyClick requires a logged-in user, opens the
 * chat room for the item, and reports a click event whose name depends on the page.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lorridor.bean.BountyBean;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class SuperHotViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_watch_count)
    TextView mTvWatchCount;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.sdv_icon2)
    SimpleDraweeView sdvIcon2;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_bounty)
    RelativeLayout mRlBounty;
    @BindView(R.id.tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_reduce_price)
    LinearLayout llAmountPrice;
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;
    @BindView(R.id.tv_orgin_price)
    TextView mTvOrginPrice;
    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;
    @BindView(R.id.tv_bounty_time)
    TextView mTvBountyTime;
    @BindView(R.id.tv_bounty_price)
    TextView mTvBountyPrice;
    @BindView(R.id.ll_bounty)
    LinearLayout mLlBounty;
    @BindView(R.id.tv_bounty_pricepre)
    TextView mTvBountyPricePre;
    @BindView(R.id.ll_buying)
    LinearLayout mLlBuying;

    public SuperHotViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_index_hot_item_child);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null item returns before any view changes, leaving the card as it was.
     */
    public void bindData(CouponItem data, String pageId) {
        if (PatchProxy.proxy(new Object[]{data, pageId}, this, changeQuickRedirect, false, 3251, new Class[]{CouponItem.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getWatchCount())) {
            // The count is shown as given, followed by a fixed suffix; for example, "1200" becomes
            // "1200人观看".
            mTvWatchCount.setText(data.getWatchCount() + "人观看");
        }

        if (!TextUtils.isEmpty(data.getCoverImage())) {
            FrescoUtils.loadImage(sdvImage, data.getCoverImage());
        }

        // Tag entries are image URIs. One tag shows only the first icon, two or more tags show the
        // first two and ignore the rest, and no tags or a null list hides both icons.
        if (data.getTags() != null && data.getTags().size() > 0) {

            if (data.getTags().size() < 1) {
                sdvIcon.setVisibility(View.GONE);
                sdvIcon2.setVisibility(View.GONE);
            }
            if (data.getTags().size() == 1) {
                sdvIcon.setVisibility(View.VISIBLE);
                sdvIcon2.setVisibility(View.GONE);
                sdvIcon.setImageURI(Uri.parse(data.getTags().get(0)));
            }
            if (data.getTags().size() >= 2) {
                sdvIcon.setVisibility(View.VISIBLE);
                sdvIcon2.setVisibility(View.VISIBLE);
                sdvIcon.setImageURI(Uri.parse(data.getTags().get(0)));
                sdvIcon2.setImageURI(Uri.parse(data.getTags().get(1)));
            }
        } else {
            sdvIcon.setVisibility(View.GONE);
            sdvIcon2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTitle())) {
            mTvTitle.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getRecommend())) {
            mTvRecommend.setText(data.getRecommend());
        }
        // The amount is parsed as a double and truncated to a whole number, so "15.8" shows as "15
        // 元券". Empty, "0" and "0.0" hide the block, and INVISIBLE keeps its space so the row
        // layout does not shift.
        if (!TextUtils.isEmpty(data.getAmount()) && !"0.0".equals(data.getAmount()) && !"0".equals(data.getAmount())) {
            double price = Double.parseDouble(data.getAmount());
            tvCoupon.setText((int) price + " 元券");
            llAmountPrice.setVisibility(View.VISIBLE);
        } else {
            llAmountPrice.setVisibility(View.INVISIBLE);
        }
        // The background is set again on every bind, whichever branch ran above.
        llAmountPrice.setBackground(context.getResources().getDrawable(R.drawable.bg_coupon_price));
        if (TextUtils.isEmpty(data.getFeeText())) {
            tvFeeBack.setVisibility(View.GONE);
        } else {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(data.getFeeText());
        }

        // The original price has no visibility toggle; when it is absent, its text is emptied
        // instead.
        if (!TextUtils.isEmpty(data.getoPrice())) {
            mTvOrginPrice.setText(data.getoPrice());
            // Adds strike-through to the paint's existing flags.
            mTvOrginPrice.getPaint().setFlags(mTvOrginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mTvOrginPrice.setText("");
        }
        if (!TextUtils.isEmpty(data.getPrice())) {
            tvCouponPrice.setText(data.getPrice());
        } else {
            tvCouponPrice.setText("");
        }
        // Inside the bounty block, the time and the price each hide on their own. The price prefix
        // is written only when present; otherwise it keeps its earlier text.
        BountyBean bountyBean = data.getBounty();
        if (bountyBean != null) {
            mRlBounty.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bountyBean.getTime())) {
                mTvBountyTime.setVisibility(View.VISIBLE);
                mTvBountyTime.setText(bountyBean.getTime());
            } else {
                mTvBountyTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bountyBean.getPrice())) {
                mLlBounty.setVisibility(View.VISIBLE);
                mTvBountyPrice.setText(bountyBean.getPrice());
            } else {
                mLlBounty.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bountyBean.getPricePre())) {
                mTvBountyPricePre.setText(bountyBean.getPricePre());
            }
        } else {
            mRlBounty.setVisibility(View.GONE);
        }
        // The listener is rebuilt on each bind, so a recycled card carries the item it currently
        // shows, with pageId passed along beside it.
        mLlBuying.setOnClickListener(new SuperHotBuyClickListener(this, data, pageId));
    }

    /**
     * Nothing happens unless AppHelper.ensureLoggedIn returns true. The chat room gets the item
     * id, the record id, the goods source as text, and the ops request data.
     */
    final void onBuyClick(CouponItem data, String pageId, View v) {
        if (AppHelper.ensureLoggedIn(context)) {
            UiHelper.openBaokuanChatroom(context, data.getItemId(), data.getId(), String.valueOf(data.getGoodSource()), data.getOpsRequestMisc());
            // page "2" reports a different event than the home page
            String event = "2".equals(pageId) ? "click_app_superrage_commodity" : "click_app_homepage_superrageshowingcommodity";
            // The event is sent with the application context and carries the item id as comID.
            EventTracker.reportEventWithParams(XsjApp.getAppContext(), event, new NameValue("comID", data.getItemId()));
        }
    }
}
