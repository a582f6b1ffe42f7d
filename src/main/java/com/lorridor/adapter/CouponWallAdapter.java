/*
 * Feeds a RecyclerView with a list of coupons, each shown as an item row. setCoupons stores the
 * list and marks the count stale. getCustomItemCount then lazily rebuilds a position-to-coupon map
 * and records every position as VIEW_TYPE_ITEM in the inherited view type cache, and binding looks
 * coupons up in that map. appendCoupons adds only coupons whose item id has not been seen, then
 * marks the count stale again. Each bind stamps the row's load time and passes the current compact
 * flag and keyword to the holder.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.viewholder.CouponCoverImageViewHolder;
import com.lorridor.viewholder.CouponWallItemViewHolder;
import com.lorridor.viewholder.JumpSuperViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponWallAdapter extends BaseRecyclerViewAdapter {
    /**
     * Hook checked at the start of each method: when PatchProxy reports the call as supported, the
     * method returns the patched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int VIEW_TYPE_COVER = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_JUMP = 3;

    private List<CouponItem> coupons;
    /**
     * Item ids of the coupons held so far, used by appendCoupons to skip duplicates; setCoupons
     * builds it.
     */
    private List<String> itemIds;
    /**
     * Maps list position to coupon, and is rebuilt only when itemCount is negative.
     */
    private SparseArray<CouponItem> couponsByPosition = new SparseArray<>();

    /**
     * 用于保存位置和加载时间
     */
    private SparseArray<Long> loadTimes = new SparseArray<>();

    /**
     * -1 means stale, so the next getCustomItemCount rebuilds the maps and counts again;
     * setCoupons and appendCoupons both set it back to -1.
     */
    private int itemCount = -1;

    private boolean compact = false;

    private String keyword = "";

    public CouponWallAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7674, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: with three coupons, positions 0, 1 and 2 map to them and the count becomes 3.
        // With a null or empty list the count is 0 and couponsByPosition is not cleared.
        if (itemCount < 0) {
            itemCount = 0;

            clearLoadTimes();
            loadTimes.clear();
            if (coupons != null && coupons.size() > 0) {
                //添加Items
                couponsByPosition.clear();
                for (CouponItem item : coupons) {
                    viewTypeCache.put(itemCount, VIEW_TYPE_ITEM);
                    couponsByPosition.put(itemCount, item);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7675, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM: {
                bindCouponItem(holder, position);
                break;
            }
        }
    }

    private void bindCouponItem(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7676, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onCreateCustomItemViewHolder builds a CouponWallItemViewHolder
        // for VIEW_TYPE_ITEM, the only type routed here.
        CouponWallItemViewHolder itemHolder = (CouponWallItemViewHolder) holder;

        //添加加载时间
        loadTimes.put(position, System.currentTimeMillis());

        // Both values are read at bind time, so changes made through setCompact or setKeyword
        // reach only rows bound afterward.
        itemHolder.setSuperMode(compact);
        itemHolder.setFromType(keyword);
        itemHolder.bindItem(couponsByPosition.get(position));
    }

    /**
     * Clears only the load times; the position map and count stay until itemCount is reset.
     */
    public void resetCache() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7677, new Class[0], Void.TYPE).isSupported) {
            clearLoadTimes();
        }
    }

    private void clearLoadTimes() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7678, new Class[0], Void.TYPE).isSupported && loadTimes.size() > 0){
            loadTimes.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 7679, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder holder = null;
        // Any other type leaves holder null.
        switch (type) {
            case VIEW_TYPE_COVER: {
                holder = new CouponCoverImageViewHolder(context, parent);
                break;
            }
            case VIEW_TYPE_ITEM: {
                holder = new CouponWallItemViewHolder(context, parent);
                break;
            }
            case VIEW_TYPE_JUMP: {
                holder = new JumpSuperViewHolder(context, parent);
                break;
            }
        }
        return holder;
    }

    public List<CouponItem> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, changeQuickRedirect, false, 7680, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ((BaseActivity)context).hideProgress();
        itemCount = -1;
        // The list is kept by reference and appendCoupons adds to it; ids are recorded as given,
        // so duplicates inside this list are not filtered.
        if (coupons != null) {
            itemIds = new ArrayList<>();
            for (CouponItem item : coupons) {
                itemIds.add(item.getItemId());
            }
        }
        this.coupons = coupons;
    }

    public void appendCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, changeQuickRedirect, false, 7681, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        itemCount = -1;
        // setCoupons must have run with a non-null list first, since itemIds and coupons come from
        // there. Example: with ids A and B present, appending B and C logs B and adds C. Each
        // check is a linear search of itemIds.
        if (coupons != null && coupons.size() > 0) {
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

    /**
     * Asked to switch from the normal search to the super search.
     */
    public interface DoSearchListener {
        void switchSearch();
    }
}
