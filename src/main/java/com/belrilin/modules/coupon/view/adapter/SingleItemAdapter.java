/*
 * Backs a RecyclerView of coupon rows with optional header rows. getCustomItemCount lays out, in
 * order, a banner row, a recommend-tip row, the top coupons, a more-tip row, and then the main
 * coupons. It records each position's type in viewTypeCache and its coupon in itemsByPosition, and
 * the bind and create methods read these back. The setters for the data lists mark the cache
 * stale, while grid mode, page source, default source and good-source use are read on each bind.
 * appendCoupons uses itemIds to keep repeated item ids out of the main list.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.view.viewhoder.CouponItemActivityViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.MoreCouponTipViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SearchRecommendTipViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SearchResultBannerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.viewholder.CouponItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleItemAdapter extends BaseRecyclerViewAdapter {
    /**
     * Static redirect read by the PatchProxy checks below; a supported result returns at once,
     * with the patched value where the method has one.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Distinct view-type ids, one per row kind.
     */
    public static final int TYPE_COUPON_ITEM = 0x00010002;
    public static final int TYPE_MORE_TIP = 0x00010003;
    public static final int TYPE_BANNER = 0x00010004;
    public static final int TYPE_RECOMMEND_TIP = 0x00010005;
    public static final int TYPE_ACTIVITY = 0x00010006;

    private List<CouponItem> coupons;
    private List<CouponItem> topCoupons;
    private List<MiddleDetialResp> banners;
    private boolean useGrid;
    /**
     * Item ids of the main coupons, checked by appendCoupons to skip repeats.
     */
    private List<String> itemIds;
    private String pageSource;
    private String defaultSource;
    private String recommendTip;
    private boolean useGoodSource;
    /**
     * The banner holder is kept and reused for the one banner row unless its view is still
     * attached.
     */
    private SearchResultBannerViewHolder bannerHolder;

    /**
     * A value of -1 marks the layout stale. It is reset by setCoupons, setTopCoupons, setBanners
     * and a non-empty appendCoupons.
     */
    private int cachedItemCount = -1;
    private SparseArray<CouponItem> itemsByPosition = new SparseArray<>();
    private SparseArray<CouponItem> cachedItems = new SparseArray<>();

    public SingleItemAdapter(Context context) {
        super(context);
    }

    /**
     * Does not reset the cache. Whether the tip row exists is decided at the next rebuild, while
     * the tip text itself is read on bind.
     */
    public void setRecommendTip(String recommendTip) {
        this.recommendTip = recommendTip;
    }

    public void setCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, patchRedirect, false, 2891, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        cachedItemCount = -1;
        // itemIds is rebuilt only for a non-empty list. For null or empty input the earlier ids
        // are kept, although the coupon list itself is replaced.
        if (coupons != null && coupons.size() > 0) {
            itemIds = new ArrayList<>();
            for (CouponItem entity : coupons) {
                itemIds.add(entity.getItemId());
            }
        }
        this.coupons = coupons;
    }

    public void setTopCoupons(List<CouponItem> topCoupons) {
        cachedItemCount = -1;
        this.topCoupons = topCoupons;
    }

    public void setDefaultSource(String source) {
        this.defaultSource = source;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        cachedItemCount = -1;
        this.banners = banners;
    }

    public void appendCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, patchRedirect, false, 2892, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Needs an earlier setCoupons with a non-empty list that accepts additions, so that
        // itemIds and coupons exist. The check covers ids added earlier in this same call: with
        // ids [a, b], appending [b, c, c] adds c once and logs b and the second c.
        if (coupons != null && coupons.size() > 0) {
            cachedItemCount = -1;
            for (CouponItem coupon : coupons) {
                if (itemIds.contains(coupon.getItemId())) {
                    LogUtils.logVerbose("重复ItemId", coupon.getItemId());
                } else {
                    itemIds.add(coupon.getItemId());
                    this.coupons.add(coupon);
                }
            }
        }
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setUseGrid(boolean useGrid) {
        this.useGrid = useGrid;
    }

    public void setUseGoodSource(boolean useGoodSource) {
        this.useGoodSource = useGoodSource;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2893, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Example: with banners, a tip, two top coupons and three coupons of which the second is a
        // pre-cell, the banner is at 0 and the tip at 1. The top coupons take 2 and 3, the more
        // tip 4, then coupon 5, activity 6 and coupon 7, for a count of 8.
        if (cachedItemCount < 0) {
            cachedItemCount = 0;
            itemsByPosition.clear();
            cachedItems.clear();
            viewTypeCache.clear();
            if (banners != null && banners.size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_BANNER);
                cachedItemCount++;
            }
            if (!TextUtils.isEmpty(recommendTip)) {
                viewTypeCache.put(cachedItemCount, TYPE_RECOMMEND_TIP);
                cachedItemCount++;
            }
            if (topCoupons != null && topCoupons.size() > 0) {
                for (CouponItem item : topCoupons) {
                    viewTypeCache.put(cachedItemCount, TYPE_COUPON_ITEM);
                    itemsByPosition.put(cachedItemCount, item);
                    cachedItemCount++;
                }
            }
            // The more-tip row separates the two coupon groups, so it appears only when both
            // groups are non-empty.
            if (topCoupons != null && topCoupons.size() > 0 && coupons != null && coupons.size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_MORE_TIP);
                cachedItemCount++;
            }
            if (coupons != null && coupons.size() > 0) {
                for (CouponItem item : coupons) {
                    // A coupon whose pre-info has isPreCell equal to 1 gets the activity row; the
                    // others get the normal coupon row. Both kinds store the coupon for their
                    // position.
                    if (item.getPreInfoBean() != null && item.getPreInfoBean().getIsPreCell() == 1) {
                        viewTypeCache.put(cachedItemCount, TYPE_ACTIVITY);

                    } else {
                        viewTypeCache.put(cachedItemCount, TYPE_COUPON_ITEM);
                    }
                    itemsByPosition.put(cachedItemCount, item);
                    cachedItemCount++;
                }
            }
        }
        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 2894,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Reads the type that getCustomItemCount recorded. TYPE_MORE_TIP has no case, so its row
        // receives no data here.
        int type = viewTypeCache.get(position);
        switch (type) {
            case TYPE_COUPON_ITEM:
                CouponItem entity = itemsByPosition.get(position);
                ((CouponItemViewHolder) holder).setSuperMode(useGrid);
                ((CouponItemViewHolder) holder).setFromType(pageSource);
                // A non-zero good source on the coupon is passed as its decimal string, so 3
                // becomes "3", but only while useGoodSource is on. Otherwise defaultSource is
                // passed, which stays null until it is set.
                if (useGoodSource && entity != null && entity.getGoodSource() != 0) {
                    ((CouponItemViewHolder) holder).setGoodSource(entity.getGoodSource() + "");
                } else {
                    ((CouponItemViewHolder) holder).setGoodSource(defaultSource);
                }
                ((CouponItemViewHolder) holder).bind(entity, useGoodSource);
                break;
            case TYPE_ACTIVITY:
                CouponItem couponItem = itemsByPosition.get(position);
                ((CouponItemActivityViewHolder) holder).bindCoupon(couponItem);
                break;
            case TYPE_RECOMMEND_TIP:
                ((SearchRecommendTipViewHolder) holder).tipView.setText(recommendTip);
                break;
            case TYPE_BANNER:
                ((SearchResultBannerViewHolder) holder).bindBanners(banners);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 2895,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        switch (viewType) {
            case TYPE_MORE_TIP:
                return new MoreCouponTipViewHolder(context, parent);
            case TYPE_RECOMMEND_TIP:
                return new SearchRecommendTipViewHolder(context, parent);
            case TYPE_BANNER:
                // The banner holder is reused for the banner row unless its view is still attached.
                if (bannerHolder == null || bannerHolder.itemView.getParent() != null) {
                    bannerHolder = new SearchResultBannerViewHolder(context, parent);
                }
                return bannerHolder;
            case TYPE_ACTIVITY:
                return new CouponItemActivityViewHolder(context, parent);
            case TYPE_COUPON_ITEM:
                return new CouponItemViewHolder(context, parent);
            // An unknown view type yields null.
            default:
                return null;
        }
    }
}
