/*
 * Fills a compact flash-sale card from a FlashSaleResp.ListEntity and opens the item detail screen
 * when the card is tapped. bindEntity copies title, tag, image, prices and progress, skipping any
 * that are empty or zero, and then attaches a SeckillClickListener built from this holder and the
 * entity. onItemClick passes activity_id and goods_id in a Bundle to UiHelper.openSqbItemDetail.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.FlashSaleResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class SeckillViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_tag)
    SimpleDraweeView mSdvTag;
    @BindView(R.id.sdv_image)
    SimpleDraweeView mSvdImage;
    /**
     * This view is bound but not changed by bindEntity.
     */
    @BindView(R.id.tv_rmb)
    TextView mTvRmb;
    @BindView(R.id.tv_orgin_price)
    TextView mTvOrginPrice;
    @BindView(R.id.tv_flash_sale_price)
    TextView mTvFlashSalePrice;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_seclill_main)
    LinearLayout mRlSeclillMain;

    public SeckillViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_zy_seckill_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(FlashSaleResp.ListEntity listEntity) {
        if (PatchProxy.proxy(new Object[]{listEntity}, this, changeQuickRedirect, false, 5981, new Class[]{FlashSaleResp.ListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == listEntity) {
            return;
        }
        // _listEntity is the same reference as listEntity and is handed to the click listener at
        // the end.
        final FlashSaleResp.ListEntity _listEntity = listEntity;

        if (!TextUtils.isEmpty(listEntity.getTitle())) {
            mTvTitle.setText(listEntity.getTitle());
        }

        if (!TextUtils.isEmpty(listEntity.getTagImage())) {
            FrescoUtils.loadImage(mSdvTag, listEntity.getTagImage());
        }

        if (!TextUtils.isEmpty(listEntity.getImage())) {
            FrescoUtils.loadImage(mSvdImage, listEntity.getImage());
        }

        // The strike-through flag is OR-ed into the existing paint flags, so it stays on the view
        // after a later bind with an empty original price.
        if (!TextUtils.isEmpty(listEntity.getOriginPrice())) {
            mTvOrginPrice.setText("¥" + listEntity.getOriginPrice());
            //设置删除线
            mTvOrginPrice.getPaint().setFlags(mTvOrginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (!TextUtils.isEmpty(listEntity.getFlashSalePrice())) {
            mTvFlashSalePrice.setText(listEntity.getFlashSalePrice());
        }

        // The value is scaled by 100 and truncated to int; for example, 0.5 gives 50. Exactly 0
        // leaves the previous progress in place.
        if (0d != listEntity.getFlashSalePercentage()) {
            int flashSalePercentage = (int) (listEntity.getFlashSalePercentage() * 100);
            mProgress.setProgress(flashSalePercentage);
        }
        // Every non-null entity gets a fresh listener, which replaces the one from any earlier
        // bind.
        mRlSeclillMain.setOnClickListener(new SeckillClickListener(this, _listEntity));
    }

    /**
     * Reads only the activity id and item id from the entity; the clicked view is not used.
     */
    final void onItemClick(FlashSaleResp.ListEntity entity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", entity.getActivityId());
        bundle.putString("goods_id", entity.getId());
        UiHelper.openSqbItemDetail(context, bundle);
    }
}
