/*
 * Lays out one MeiTuan shop detail as a top row, one middle row per coupon and a bottom row for
 * the discount list. getCustomItemCount builds the position-to-type cache and the position-keyed
 * coupon map on its first call. onBindCustomItemView and onCreateCustomItemViewHolder then
 * dispatch on those types. Nothing here resets itemCount after the first count, so a later change
 * to detail is not laid out again unless itemCount is set back to -1.
 */
package com.belrilin.modules.locallife.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.belrilin.modules.locallife.view.viewholder.LocalLifeMeiTuanDetialBottomViewHolder;
import com.belrilin.modules.locallife.view.viewholder.LocalLifeMeiTuanDetialMiddleViewHolder;
import com.belrilin.modules.locallife.view.viewholder.LocalLifeMeiTuanDetialTopViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

/**
 * 列表适配器
 *
 */
public class MeiTuanDetialAdapter extends BaseRecyclerViewAdapter {

    public static final int TYPE_TOP = 0X00010002;
    public static final int TYPE_MIDDLE = 0X00010003;
    public static final int TYPE_BOTTOM = 0X00010004;

    /**
     * Stays -1 until the first count call; after that the cached layout is reused.
     */
    public int itemCount = -1;

    public MeiTuanDetialEntity detail;

    /**
     * Keys are adapter positions starting at 1, because position 0 is the top row whenever detail
     * is non-null.
     */
    public SparseArray<MeiTuanDetialEntity.CouponBean> couponItems = new SparseArray<>();

    public MeiTuanDetialAdapter(Context context, MeiTuanDetialEntity detail) {
        super(context);
        this.detail = detail;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // Example: two coupons and a non-empty discount list give 0 TOP, 1 and 2 MIDDLE, 3 BOTTOM,
        // and a count of 4. A null detail gives 0 rows, and a detail with no coupons and no
        // discounts gives only the top row.
        if (itemCount < 0) {
            itemCount = 0;
            couponItems.clear();
            viewTypeCache.clear();
            if (null != detail) {
                //顶部
                viewTypeCache.put(itemCount, TYPE_TOP);
                itemCount++;
                //优惠条目
                if (detail.getCoupon() != null && detail.getCoupon().size() > 0) {
                    for (MeiTuanDetialEntity.CouponBean couponItems1 :
                            detail.getCoupon()) {
                        couponItems.put(itemCount, couponItems1);
                        viewTypeCache.put(itemCount, TYPE_MIDDLE);
                        itemCount++;
                    }
                }
                //详情
                if (detail.getDiscountInfo() != null && detail.getDiscountInfo().size() > 0) {
                    viewTypeCache.put(itemCount, TYPE_BOTTOM);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (viewTypeCache.get(position) == TYPE_TOP) {
            LocalLifeMeiTuanDetialTopViewHolder viewHolder = (LocalLifeMeiTuanDetialTopViewHolder) holder;
            viewHolder.bindEntity(detail);
        } else if (viewTypeCache.get(position) == TYPE_MIDDLE) {
            LocalLifeMeiTuanDetialMiddleViewHolder viewHolder = (LocalLifeMeiTuanDetialMiddleViewHolder) holder;
            viewHolder.bindCoupon(couponItems.get(position));
        } else {
            LocalLifeMeiTuanDetialBottomViewHolder viewHolder = (LocalLifeMeiTuanDetialBottomViewHolder) holder;
            viewHolder.bindDiscountInfo(detail.getDiscountInfo());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new LocalLifeMeiTuanDetialTopViewHolder(context, parent);
        } else if (viewType == TYPE_MIDDLE) {
            return new LocalLifeMeiTuanDetialMiddleViewHolder(context, parent);
        } else {
            return new LocalLifeMeiTuanDetialBottomViewHolder(context, parent);
        }
    }

}
