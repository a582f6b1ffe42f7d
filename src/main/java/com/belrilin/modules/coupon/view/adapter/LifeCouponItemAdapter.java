/*
 * Shows a list of coupons in a RecyclerView built on BaseRecyclerViewAdapter, with one
 * LifeCouponItemViewHolder per entry. Each bound row gets a logo, name, title and description. Its
 * action button is wired by the coupon's URL type: open the URL, show a detail dialog, pass the
 * URL to BannerHelper, or copy the code and show a copy dialog. setCouponItems supplies the list
 * and addCouponItems grows it. Each dialog builds its own view from the adapter's context and is
 * closed by the small click handlers.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.CouponItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.LifeCouponItemViewHolder;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class LifeCouponItemAdapter extends BaseRecyclerViewAdapter {

    /**
     * Backing list. addCouponItems appends to it in place, so it must first be set to a mutable
     * list.
     */
    private List<CouponItemEntity> couponItems;

    public LifeCouponItemAdapter(Context context) {
        super(context);
    }

    public void setCouponItems(List<CouponItemEntity> couponItems) {
        this.couponItems = couponItems;
    }

    /**
     * Null or empty input returns without touching the list. Otherwise the items are appended to
     * the list given to setCouponItems, and nothing here notifies the RecyclerView.
     */
    public void addCouponItems(List<CouponItemEntity> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        couponItems.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        // Clears the inherited per-position type cache so it holds no entries.
        // onCreateCustomItemViewHolder ignores viewType, so every row gets a
        // LifeCouponItemViewHolder. A null list counts as zero rows.
        viewTypeCache.clear();
        return couponItems != null ? couponItems.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        LifeCouponItemViewHolder itemHolder = (LifeCouponItemViewHolder) holder;
        CouponItemEntity item = couponItems.get(position);
        FrescoUtils.loadImage(itemHolder.sdvLogo, item.getCategoryLogo());
        itemHolder.tvTitle.setText(item.getCategoryName());
        itemHolder.tvDiscount.setText(item.getCouponTitle());
        itemHolder.tvDesc.setText(item.getCouponDesc());
        // The URL type picks the button action: "1" opens the coupon URL, "2" opens the detail
        // dialog, "3" passes the URL to copyToClipboard, and "4" or "5" copy the code. The first
        // three types share one label and the code types use another.
        if (item.getCouponUrlType().equals("1")) {
            itemHolder.tvGet.setOnClickListener(v -> onOpenUrlClicked(item, v));
            itemHolder.tvGet.setText("领取");
        } else if (item.getCouponUrlType().equals("2")) {
            itemHolder.tvGet.setOnClickListener(v -> onDetailClicked(item, v));
            itemHolder.tvGet.setText("领取");
        } else if (item.getCouponUrlType().equals("3")) {
            itemHolder.tvGet.setOnClickListener(v -> onCopyUrlClicked(item, v));
            itemHolder.tvGet.setText("领取");
        } else if (item.getCouponUrlType().equals("4")
                || item.getCouponUrlType().equals("5")) {
            itemHolder.tvGet.setOnClickListener(v -> onCopyCodeClicked(item, v));
            itemHolder.tvGet.setText("复制");
        }

    }

    final void onOpenUrlClicked(CouponItemEntity item, View v) {
        UiHelper.openUrlFromContext(context, item.getCouponUrl());
    }

    final void onDetailClicked(CouponItemEntity item, View v) {
        showDetailDialog(item);
    }

    final void onCopyUrlClicked(CouponItemEntity item, View v) {
        copyToClipboard(item.getCouponUrl());
    }

    /**
     * Copies the coupon title to the clipboard as the code, then shows the copy dialog, which also
     * shows the title as the code text.
     */
    final void onCopyCodeClicked(CouponItemEntity item, View v) {
        AppHelper.copyText(context, item.getCouponTitle());
        showCopyCodeDialog(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new LifeCouponItemViewHolder(context, parent);
    }

    /**
     * Builds the detail dialog. The coupon detail is parsed as HTML into the description, the
     * coupon description fills the end-time field, and the coupon URL is loaded as the page image.
     * The close icon dismisses it.
     */
    private void showDetailDialog(CouponItemEntity item) {
        final Dialog dialog = new Dialog(context, R.style.pop_style_01);
        // Inflated with a null root because the Dialog supplies the parent when setContentView is
        // called.
        View contentView = LayoutInflater.from(context).inflate(R.layout.hs_dialog_other_coupon, null);
        dialog.setContentView(contentView);
        TextView tvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        SimpleDraweeView sdvPage = (SimpleDraweeView) contentView.findViewById(R.id.sdv_page);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        TextView tvDesc = (TextView) contentView.findViewById(R.id.tv_desc);
        tvDesc.setText(Html.fromHtml(item.getCouponDetail()));
        tvEndTime.setText(item.getCouponDesc());
        FrescoUtils.loadSimpleDraweeView(item.getCouponUrl(), sdvPage);
        ivClose.setOnClickListener(v -> onCloseClicked(dialog, v));
        dialog.show();
    }

    static final void onCloseClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void showCopyCodeDialog(CouponItemEntity item) {
        final Dialog dialog = new Dialog(context, R.style.pop_style_01);
        View contentView = LayoutInflater.from(context).inflate(R.layout.hs_dialog_coupon_copy_code, null);
        dialog.setContentView(contentView);
        TextView tvCode = (TextView) contentView.findViewById(R.id.tv_code);
        TextView tvTip = (TextView) contentView.findViewById(R.id.tv_tip);
        TextView tvDesc = (TextView) contentView.findViewById(R.id.tv_desc);
        TextView tvContinue = (TextView) contentView.findViewById(R.id.tv_continue);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvUse = (TextView) contentView.findViewById(R.id.tv_use);
        LinearLayout llUse = (LinearLayout) contentView.findViewById(R.id.ll_use);
        tvCode.setText(item.getCouponTitle());
        tvTip.setText(item.getCouponDesc());
        tvDesc.setText(item.getCouponDetail());
        tvUse.setOnClickListener(v -> onUseClicked(item, dialog, v));
        // Type "4" hides the use row and shows the continue button, which only dismisses. Type "5"
        // shows the use row, whose button opens the coupon URL and then dismisses.
        if (item.getCouponUrlType().equals("4")) {
            llUse.setVisibility(View.GONE);
            tvContinue.setVisibility(View.VISIBLE);
        } else {
            llUse.setVisibility(View.VISIBLE);
            tvContinue.setVisibility(View.GONE);
        }
        tvContinue.setOnClickListener(v -> onContinueClicked(dialog, v));
        tvCancel.setOnClickListener(v -> onCancelClicked(dialog, v));
        dialog.show();
    }

    /**
     * Opens the URL with the adapter context before dismissing the dialog.
     */
    final void onUseClicked(CouponItemEntity item, Dialog dialog, View v) {
        UiHelper.openUrlFromContext(context, item.getCouponUrl());
        dialog.dismiss();
    }

    static final void onCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    static final void onContinueClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Passes the URL to BannerHelper.openUrl. The adapter context must be a BaseActivity, because
     * it is cast here and the cast throws ClassCastException otherwise.
     */
    private void copyToClipboard(String url) {
        BannerHelper.openUrl((BaseActivity) context, url);
    }


}
