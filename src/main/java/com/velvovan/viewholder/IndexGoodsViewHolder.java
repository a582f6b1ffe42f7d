/*
 * Renders one child tile of an index goods row: a cover image whose height comes from the screen
 * width, a price, an optional discount badge and a click action chosen by the tile's index. The
 * constructor inflates the layout through BaseViewHolder and lets ButterKnife fill the annotated
 * fields, so bindItem may only be called after construction. Index 2 is a bare image with no price
 * row and a click that does nothing. Index 1 opens a page keyed only by activity id. Any other
 * index opens item detail with both the activity and goods ids.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class IndexGoodsViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.ll_bot)
    LinearLayout llBot;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.sdv_view)
    SimpleDraweeView sdvView;

    public IndexGoodsViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.velvovan_vh_index_item_child);
        ButterKnife.bind(this, this.itemView);
    }

    public void bindItem(ItemBean itemBean, int index) {
        if (!PatchProxy.proxy(new Object[]{itemBean, Integer.valueOf(index)}, this, quickRedirect, false, 5934, new Class[]{ItemBean.class, Integer.TYPE}, Void.TYPE).isSupported && itemBean != null) {
            // a third of the screen width left after 45dp of margins
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Example: a screen 1080 px wide at 480 dpi gives 480*45/160 = 135 px of margin, so
            // the height is (1080 - 135) / 3 = 315 px. Only the height is set; the width stays as
            // the layout defines it.
            int width = (int) ((double) displayMetrics.widthPixels - displayMetrics.densityDpi * 45 / 160) / 3;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.sdvView.getLayoutParams();
            layoutParams.height = width;
            this.sdvView.setLayoutParams(layoutParams);
            FrescoUtils.loadImage(this.sdvView, itemBean.getCoverImage());
            // This branch returns early, so the price, the discount text and the ids below are
            // never touched for this index.
            if (index == 2) {
                this.llBot.setVisibility(View.GONE);
                this.tvDiscount.setVisibility(View.GONE);
                this.sdvView.setOnClickListener(IndexGoodsViewHolder::onNoopClick);
                return;
            }
            if (!TextUtils.isEmpty(itemBean.getDiscount())) {
                this.tvDiscount.setVisibility(View.VISIBLE);
                this.tvDiscount.setText(itemBean.getDiscount() + "折");
            } else {
                this.tvDiscount.setVisibility(View.GONE);
            }
            this.tvPrice.setText(itemBean.getPrice());
            Bundle extras = new Bundle();
            extras.putString("activity_id", itemBean.getActivityId());
            // The bundle here holds only activity_id; goods_id is added after this branch, for all
            // other indices.
            if (index == 1) {
                this.sdvView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onActivityClick(extras, v);

                    }
                });
                return;
            }
            extras.putString("goods_id", itemBean.getGoodsId());
            this.sdvView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onGoodsClick(extras, v);

                }
            });
        }
    }

    final void onActivityClick(Bundle bundle, View v) {
        UiHelper.openBlankBundle(context, bundle);
    }

    final void onGoodsClick(Bundle bundle, View v) {
        UiHelper.openSqbItemDetail(context, bundle);
    }

    /**
     * Installed for index 2 so that the view replaces any listener left from an earlier bind of a
     * recycled view.
     */
    static final void onNoopClick(View view) {
    }
}
