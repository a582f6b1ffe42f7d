/*
 * Fills one product-card row from a CouponItem and decides where a tap on that card leads. The
 * caller sets fromType, superMode and goodSource before bind(). Those values change which parts of
 * the card are visible, which click route runs, and what query parameters go into the detail link.
 * bind() resets every view for the current item and installs the click listeners. A tap goes
 * through handleItemClick, which opens a shared URL, a login or code-entry screen, or the
 * item-detail link built by openItemDetail. The copy button runs requestTkl, and onTklResult
 * closes that request. The requesting flag makes sure only one request is in flight at a time.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.ItemInfo;
import com.lorridor.bean.ShapeBean;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.database.history.HistoryItemTable;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class CouponItemViewHolder extends BaseViewHolder {
    /**
     * Robust hotfix hook. Each method that calls PatchProxy.proxy checks it first and returns
     * early when an applied patch reports isSupported, so the patch runs in place of the body
     * below.
     */
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Filled by ButterKnife.bind in the constructor through CouponItemViewHolder_ViewBinding, not
     * by findView.
     */
    @BindView(R.id.tv_same_rec)
    public TextView tvSameRec;
    /**
     * These public views are looked up with findView in the constructor instead of through
     * ButterKnife.
     */
    public ImageView   finishedIcon;
    public TextView    originPriceView;
    public DemiTextView couponPriceView;
    public TextView    couponView;
    public SimpleDraweeView coverImage;
    public FlowSingleTextView    titleView;
    public TextView    monthSalesView;
    public LinearLayout recGoodsLayout;
    public LinearLayout reducePriceLayout;
    public SimpleDraweeView  double11Icon;
    @BindView(R.id.flow_view)
    FlowLayout flowLayout;
    @BindView(R.id.tv_fee_back)
    TextView   tvFeeBack;
    @BindView(R.id.sdv_shop_icon)
    SimpleDraweeView sdvShopIcon;
    @BindView(R.id.tv_shop_name)
    TextView         tvShopName;
    @BindView(R.id.tv_copy_tkl)
    TextView         tvCopyTkl;
    /**
     * Starts as "" so that openItemDetail always puts a non-null from_type into the bundle.
     */
    private String fromType = "";
    /**
     * When true, the same-goods row stays hidden unless a deposit is set, taps go through
     * checkLoginAndOpen, and the detail link gets isSuper=1.
     */
    private boolean superMode;
    /**
     * A value of "1" records the item in history on tap. Any non-empty value is added to the
     * detail link, and "2" can also add the session key as pddSourceId.
     */
    private String goodSource;
    /**
     * True from the moment requestTkl sends a request until onTklResult runs; while it is true,
     * further copy taps are ignored.
     */
    private boolean requesting;
    public CouponItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.recycler_item_coupon);
        // Must run before any bind() call, because the @BindView fields stay null until it has
        // run.
        ButterKnife.bind(this,itemView);
        finishedIcon = findView(R.id.iv_finished);
        originPriceView = findView(R.id.tv_origin_price);
        couponPriceView = findView(R.id.tv_coupon_price);
        couponView = findView(R.id.tv_coupon);
        coverImage = findView(R.id.sdv_image);
        titleView = findView(R.id.tv_title);
        monthSalesView = findView(R.id.tv_month_Sales);
        recGoodsLayout = findView(R.id.ll_rec_goods);
        double11Icon =  findView(R.id.ic_double11);
        reducePriceLayout = findView(R.id.ll_reduce_price);
    }

    private <T extends View> T findView(int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, redirectTarget,
                false, 11009, new Class[]{int.class}, View.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // The cast is unchecked, so an id whose view is of another type fails with
        // ClassCastException at the constructor field that receives it.
        return (T) itemView.findViewById(id);
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public boolean isSuperMode() {
        return superMode;
    }

    public void setSuperMode(boolean superMode) {
        this.superMode = superMode;
    }

    public void setGoodSource(String goodSource) {
        this.goodSource = goodSource;
    }

    /**
     * Rows are recycled, so each branch below sets visibility both ways; skipping one side would
     * leave the previous item's state showing. isAbSingle is passed on to the click routes and
     * ends up as isAbSingle=1 in the detail link.
     */
    public void bind(final CouponItem item, final boolean isAbSingle) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(isAbSingle ? (byte) 1 : (byte) 0)}, this, redirectTarget, false, 11010,
                new Class[]{CouponItem.class, boolean.class}, void.class).isSupported) {
            return;
        }
        coverImage.setAspectRatio(1.0f);
        titleView.setTextSize(14);
        FrescoUtils.loadImage(coverImage, item.getCoverImage());
        // With a non-empty tag list, tag icons are drawn in front of the title; otherwise the
        // title gets an empty icon.
        if (item.getTags() != null && item.getTags().size() > 0) {
            titleView.setIcon2AndText(item.getTags(), item.getTitle());
        } else {
            titleView.setIconAndText("", item.getTitle());
        }
        // Only the first entry of getTaggs() is used, and only when it is non-empty.
        if (item.getTaggs() != null && item.getTaggs().size() > 0 && !TextUtils.isEmpty(item.getTaggs().get(0))) {
            double11Icon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(double11Icon, item.getTaggs().get(0));
        } else {
            double11Icon.setVisibility(View.GONE);
        }
        if (item.getMonthSales() != null && !TextUtils.isEmpty(item.getMonthSales())) {
            monthSalesView.setVisibility(View.VISIBLE);
            monthSalesView.setText(String.format(context.getString(R.string.yigou_num), item.getMonthSales()));
        } else {
            monthSalesView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getFeeText())) {
            tvFeeBack.setVisibility(View.GONE);
        } else {
            tvFeeBack.setVisibility(View.VISIBLE);
            tvFeeBack.setText(item.getFeeText());
        }

        if (item.isFinished()) {
            finishedIcon.setVisibility(View.VISIBLE);
        } else {
            finishedIcon.setVisibility(View.GONE);
        }

        // Empty, "0" and "0.0" hide the coupon badge. Any other value is parsed and truncated to
        // an int, so "5.9" shows "5 元券". A non-numeric value throws in parseDouble, and the catch
        // hides the badge again.
        if (!TextUtils.isEmpty(item.getAmount()) && !"0.0".equals(item.getAmount()) && !"0".equals(item.getAmount())) {
            reducePriceLayout.setVisibility(View.VISIBLE);
            try {
                double amount = Double.parseDouble(item.getAmount());
                couponView.setText((int) amount + " 元券");
            } catch (Exception e) {
                reducePriceLayout.setVisibility(View.GONE);
            }
        } else {
            reducePriceLayout.setVisibility(View.GONE);
        }
        // The background is reset on every bind, whether or not the badge is visible.
        reducePriceLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_coupon_price));
        originPriceView.setText(String.format("原价 %s", item.getoPrice()));
        if (!TextUtils.isEmpty(item.getPrice())) {
            // drop the leading currency sign
            String rec = item.getPrice().substring(1);
            couponPriceView.setText(rec);
        } else {
            couponPriceView.setText("");
        }

        // A new listener is installed on each bind so that it captures this row's current item and
        // isAbSingle rather than an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 11018, new Class[]{View.class},
                        void.class).isSupported) {
                    return;
                }
                // When getIsJumpBaichuan() is 1, handleItemClick is skipped entirely, so there is
                // no history record, no event report and no detail link.
                if (item.getIsJumpBaichuan() == 1) {
                    AppHelper.openBaichuanItem(context, item.getItemId(), item.getActivityId());
                } else {
                    handleItemClick(item, isAbSingle);
                }
            }
        });
        // Deposit text takes priority and always shows the row. Without a deposit, the row shows
        // the same-goods text only when a link exists and superMode is off.
        if (TextUtils.isEmpty(item.getDeposit())) {
            if (!TextUtils.isEmpty(item.getLink()) && !superMode) {
                recGoodsLayout.setVisibility(View.VISIBLE);
                tvSameRec.setText(context.getString(R.string.same_goods_rec));
            } else {
                recGoodsLayout.setVisibility(View.GONE);
            }
        } else {
            recGoodsLayout.setVisibility(View.VISIBLE);
            tvSameRec.setText(item.getDeposit());
        }
        if (item.getaTags() != null && item.getaTags().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            renderTags(item.getaTags());
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getShopIcon())) {
            sdvShopIcon.setVisibility(View.GONE);
        } else {
            sdvShopIcon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvShopIcon, item.getShopIcon());
        }
        if (TextUtils.isEmpty(item.getShopName())) {
            tvShopName.setVisibility(View.GONE);
        } else {
            tvShopName.setVisibility(View.VISIBLE);
            tvShopName.setText(item.getShopName());
        }
        // The copy button appears only for items that ask for it; its listener is rebuilt for the
        // current item on each bind.
        if (item.isShowTkl()) {
            tvCopyTkl.setVisibility(View.VISIBLE);
            tvCopyTkl.setOnClickListener(new CouponItemClickListener(this, item));
        } else {
            tvCopyTkl.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for the copy-button listener; it forwards to requestTkl.
     */
    final void onTklClick(CouponItem item, View v) {
        requestTkl(item);
    }

    private void requestTkl(CouponItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, redirectTarget, false, 11011, new Class[]{CouponItem.class}, void.class).isSupported) {
            return;
        }
        // A second tap while a request is in flight does nothing.
        if (requesting) {
            return;
        }
        requesting = true;
        // The loading indicator appears only when the context is a BaseActivity; onTklResult hides
        // it under the same check.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        // The request carries the item's display fields as name-value pairs. It is sent as a POST,
        // and the response is parsed into ItemInfo.
        RequestParams params = new RequestParams();
        params.put("itemId", item.getItemId());
        params.put("activityId", item.getActivityId());
        params.put("originPrice", item.getoPrice());
        params.put("price", item.getPrice());
        params.put("amount", item.getAmount());
        params.put("title", item.getTitle());
        params.put("coverImage", item.getCoverImage());
        params.put("startFee", item.getStartFee());
        params.put("feeText", item.getFeeText());
        NetworkClient.getInstance().enqueue2(
                681,
                HttpType.POST, ItemInfo.class, new CouponItemResponseCallback(this), params.toNameValuePairs());
    }

    /**
     * On success, object is cast to ItemInfo. On failure, object is shown as a toast through
     * toString(), so it must not be null in that case.
     */
    final void onTklResult(boolean success, Object object) {
        // After unbind has cleared tvCopyTkl, only the request flag and the loading indicator are
        // reset; nothing is copied and no toast appears.
        if (tvCopyTkl == null) {
            requesting = false;
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideLoading();
            }
            return;
        }
        if (success) {
            ItemInfo itemInfo = (ItemInfo) object;
            if (itemInfo != null) {
                if (!TextUtils.isEmpty(itemInfo.getTkl())) {
                    // Copies the returned text only when it is non-empty and shows the
                    // confirmation message; otherwise the tap ends silently.
                    AppHelper.copyTextWithMessage(context, itemInfo.getTkl(), "淘口令已复制");
                }
            }
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(object.toString());
            }
        }
        // Reset on both the success and the failure path so that the next tap can send a new
        // request.
        requesting = false;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    /**
     * Rebuilds the one-line tag strip. Each ShapeBean gets its own inflated label, with a text
     * color and a rounded background parsed by Color.parseColor, for example "#FF5000".
     */
    private void renderTags(List<ShapeBean> beans) {

        if (PatchProxy.proxy(new Object[]{beans}, this, redirectTarget, false, 11012, new Class[]{List.class}, void.class).isSupported) {
            return;
        }

        // reset() clears labels left from the item this recycled row showed before.
        flowLayout.reset();
        flowLayout.setMaxLine(1);
        View view;
        TextView textView;
        for (ShapeBean bean : beans) {
            view = LayoutInflater.from(context).inflate(R.layout.view_atag_view, flowLayout, false);
            textView = (TextView) view.findViewById(R.id.tv_text);
            textView.setTextColor(Color.parseColor(bean.getTextColor()));
            textView.setText(bean.getText());
            textView.setBackground(ShapeDrawableUtils.getInstance(context).createRoundDrawable(Color.parseColor(bean.getBaseColor()), bean.getCorner()));
            flowLayout.addView(view);
        }
        // Forces a redraw after the children have been replaced.
        flowLayout.invalidate();
    }


    /**
     * Routes a tap in order: first an optional history record, then superMode, then a shared link
     * with no deposit, and finally either the detail page or a login or code-entry screen.
     */
    private void handleItemClick(CouponItem item, boolean isAbSingle) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(isAbSingle ? (byte) 1 : (byte) 0)}, this, redirectTarget, false, 11013,
                new Class[]{CouponItem.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        // Only goodSource "1" records the item id in the history table, and only when the id is
        // non-empty.
        if (!TextUtils.isEmpty(goodSource) && "1".equals(goodSource)) {
            if (!TextUtils.isEmpty(item.getId())) {
                HistoryItemTable.getInstance().addItem(item.getId());
            }
        }
        if (superMode) {
            checkLoginAndOpen(item, isAbSingle);
        } else if (!TextUtils.isEmpty(item.getLink()) && TextUtils.isEmpty(item.getDeposit())) {
            UiHelper.openShareUrl(context, item.getLink(), (ShareInfo) null);
            EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(),
                    "page_secode_show");
        } else {
            // The item-detail page is reached here only when XsjApp holds an active response;
            // otherwise login state chooses between the WeChat login screen and the code-entry
            // screen.
            if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {
                openItemDetail(item, isAbSingle);
            } else {
                if (TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn() ) {
                    UiHelper.openWechatLogin(context);
                } else {
                    UiHelper.openSqbInputCode(context);
                }
            }
        }
    }

    /**
     * The superMode route: with an active response it opens the detail page or the WeChat login,
     * and without one it opens the WeChat login or the code-entry screen.
     */
    private void checkLoginAndOpen(CouponItem item, boolean isAbSingle) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(isAbSingle ? (byte) 1 : (byte) 0)}, this, redirectTarget, false, 11014,
                new Class[]{CouponItem.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {
            if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                openItemDetail(item, isAbSingle);
            }
        } else {
            if (TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                UiHelper.openSqbInputCode(context);
            }
        }
    }

    private void openItemDetail(CouponItem item, boolean isAbSingle) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(isAbSingle ? (byte) 1 : (byte) 0)}, this, redirectTarget, false, 11015,
                new Class[]{CouponItem.class, boolean.class}, void.class).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        // fromType goes in the bundle, not in the query string.
        bundle.putString("from_type", fromType);
        String itemDetailUrl = "xsj://item_detail" + "?itemId=" + item.getItemId() + "&activityId=" + item.getActivityId();
        if (superMode) {
            itemDetailUrl += "&isSuper=1";
        }
        if (!TextUtils.isEmpty(goodSource)) {
            itemDetailUrl += "&goodSource=" + goodSource;
            String pddId = XsjApp.getInstance().getSessionKey();
            // pddSourceId is added only for goodSource "2" and only when a session key exists.
            if ("2".equals(goodSource) && !TextUtils.isEmpty(pddId)) {
                itemDetailUrl += "&pddSourceId=" + pddId;
                Log.i("goods", "jumpToGoodDetail: " + pddId);
            }
        }
        if (!TextUtils.isEmpty(item.getOpsRequestMisc())) {
            itemDetailUrl += "&ops_request_misc=" + item.getOpsRequestMisc();
        }
        if (isAbSingle) {
            itemDetailUrl += "&isAbSingle=1";
        }
        if (!TextUtils.isEmpty(item.getPositionId())) {
            itemDetailUrl += "&positionId=" + item.getPositionId();
        }
        if (!TextUtils.isEmpty(item.getPddSearchId())) {
            itemDetailUrl += "&pddSearchId=" + item.getPddSearchId();
        }
        // Always appended last, after every optional parameter.
        itemDetailUrl +="&prepage=otherpage";
        UiHelper.openUrlWithBundle(context, itemDetailUrl, bundle);
        EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(),
                "page_good_show");
    }
}
