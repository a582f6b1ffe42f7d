/*
 * Fills one flash-sale list row from a FlashSaleListEntity.ListEntity and sends taps on the row to
 * an item detail screen. bindEntity first picks the row's look from activityState and the item's
 * isSoldOut flag. It then copies title, images, prices, progress, commission and sold quantity,
 * each only when present. The row's click listener is built from this holder and the entity.
 * onFlashSaleClick and onSeckillClick both pass activity_id and goods_id in a Bundle to
 * UiHelper.openSqbItemDetail. The view fields are filled by ButterKnife in the constructor, so
 * bindEntity depends on that having run.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class SeckillListViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_tag)
    SimpleDraweeView mSdvTag;
    @BindView(R.id.sdv_image)
    SimpleDraweeView mSvdImage;
    @BindView(R.id.tv_flash_sale_price)
    TextView mTvFlashSalePrice;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_sold_quantity)
    TextView mTvSoldQuantity;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_rmb)
    TextView mTvRmb;
    @BindView(R.id.img_sold_out)
    ImageView mImgSoldOut;
    @BindView(R.id.rl_porgress_bar)
    RelativeLayout mRlProgressBar;
    @BindView(R.id.ll_seckill_main)
    LinearLayout mLlSeckillMain;

    public SeckillListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_zy_seckill_list_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(FlashSaleListEntity.ListEntity listEntity, int activityState) {
        if (PatchProxy.proxy(new Object[]{listEntity, new Integer(activityState)}, this, changeQuickRedirect, false, 5977, new Class[]{FlashSaleListEntity.ListEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity leaves the row as it was, so a recycled holder keeps the previous item's
        // content.
        if (null == listEntity) {
            return;
        }
        // activityState 1 is the only value that can show the progress row; any other value takes
        // the else branch, with its own button style and a different listener on the row.
        if (activityState == 1) {
            // isSoldOut 1 hides the tag, commission and progress row, shows the sold-out image and
            // greys the button. Any earlier click listener is cleared in this branch.
            if (listEntity.getIsSoldOut() == 1) {
                mLlSeckillMain.setOnClickListener(null);
                mRlProgressBar.setVisibility(View.INVISIBLE);
                mTvBuy.setBackgroundResource(R.drawable.gradient_r14_dcdcdc);
                mImgSoldOut.setVisibility(View.VISIBLE);
                mSdvTag.setVisibility(View.GONE);
                mTvCommission.setVisibility(View.INVISIBLE);
                mTvFlashSalePrice.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                mTvRmb.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                mTvBuy.setText("已抢完");
            } else {
                mRlProgressBar.setVisibility(View.VISIBLE);
                mTvBuy.setBackgroundResource(R.drawable.gradient_r14_ff702b);
                mImgSoldOut.setVisibility(View.GONE);
                mSdvTag.setVisibility(View.VISIBLE);
                mTvCommission.setVisibility(View.VISIBLE);

                mTvFlashSalePrice.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                mTvRmb.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                mTvBuy.setText("马上抢");

                if (!TextUtils.isEmpty(listEntity.getTagImage())) {
                    FrescoUtils.loadImage(mSdvTag, listEntity.getTagImage());
                }

                mLlSeckillMain.setOnClickListener(new SeckillListActionClickListener(this, listEntity));
            }
            // This is set after both sub-branches, so sold-out and available rows share the white
            // label.
            mTvBuy.setTextColor(ContextCompat.getColor(context, R.color.hs_color_white));
        } else {
            // This branch leaves the sold-out image, the tag, the commission visibility and the
            // price colours untouched, so they keep whatever an earlier bind set on this holder.
            mRlProgressBar.setVisibility(View.INVISIBLE);
            mTvBuy.setBackgroundResource(R.drawable.gradient_r14_ff702b_st1);
            mTvBuy.setTextColor(ContextCompat.getColor(context, R.color.color_FF3215));
            mTvBuy.setText("即将开抢");
            mLlSeckillMain.setOnClickListener(new SeckillListItemClickListener(this, listEntity));
        }

        // Empty fields from here on are skipped rather than cleared, so on a reused holder the old
        // text or image stays visible.
        if (!TextUtils.isEmpty(listEntity.getTitle())) {
            mTvTitle.setText(listEntity.getTitle());
        }

        if (!TextUtils.isEmpty(listEntity.getImage())) {
            FrescoUtils.loadImage(mSvdImage, listEntity.getImage());
        }

        if (!TextUtils.isEmpty(listEntity.getOriginPrice())) {
            // The original price gets a 吊牌价 ¥ prefix and a space, and no strike-through is
            // applied, unlike in SeckillViewHolder.
            mTvOriginPrice.setText("吊牌价 ¥ " + listEntity.getOriginPrice());
        }

        // With no flash price the ¥ label goes INVISIBLE and keeps its space in the layout, while
        // the price text itself is not reset.
        if (!TextUtils.isEmpty(listEntity.getFlashSalePrice())) {
            mTvFlashSalePrice.setText(listEntity.getFlashSalePrice());
            mTvRmb.setVisibility(View.VISIBLE);
        } else {
            mTvRmb.setVisibility(View.INVISIBLE);
        }

        // The value is scaled by 100 and truncated to int; for example, 0.5 gives 50 and 0.999
        // gives 99. A value of exactly 0 skips setProgress, so the old progress stays.
        if (0d != listEntity.getFlashSalePercentage()) {
            int flashSalePercentage = (int) (listEntity.getFlashSalePercentage() * 100);
            mProgress.setProgress(flashSalePercentage);
        }

        if (!TextUtils.isEmpty(listEntity.getCommission())) {
            mTvCommission.setText("返现￥" + listEntity.getCommission());
        }


        if (!TextUtils.isEmpty(listEntity.getSoldQuantity())) {
            mTvSoldQuantity.setText("热卖" + listEntity.getSoldQuantity() + "件");
        }

    }

    /**
     * Builds the same Bundle as onSeckillClick, with activity_id and goods_id from the entity, and
     * opens it through UiHelper with the holder's context.
     */
    final void onFlashSaleClick(FlashSaleListEntity.ListEntity entity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", entity.getActivityId());
        bundle.putString("goods_id", entity.getId());
        UiHelper.openSqbItemDetail(context, bundle);
    }

    final void onSeckillClick(FlashSaleListEntity.ListEntity entity, View view) {

        Bundle bundle = new Bundle();
        bundle.putString("activity_id", entity.getActivityId());
        bundle.putString("goods_id", entity.getId());
        UiHelper.openSqbItemDetail(context, bundle);
    }
}
