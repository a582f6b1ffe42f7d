/*
 * Shows a flat list of coupons, each row bound by either a CouponItemViewHolder or a
 * CouponWallItemViewHolder, chosen for the adapter's whole life by useDetailHolder.
 * getCustomItemCount lazily builds a position-to-item map and the inherited position-to-view-type
 * cache whenever currentPosition is negative, and setCouponList and appendCoupons set it to -1 to
 * force that rebuild. Binding reads both caches, so they only reflect a list change after the next
 * count query. fromType and superMode are pushed into each holder at bind time, so changing them
 * affects rows as they are rebound.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CouponItem;
import com.lorridor.viewholder.CouponItemViewHolder;
import com.lorridor.viewholder.CouponWallItemViewHolder;

import java.util.List;

public class BaseCouponListAdapter extends BaseRecyclerViewAdapter {
    private String fromType;
    /**
     * View type of every row; written into viewTypeCache and matched in both bind and create.
     */
    public static final int TYPE_COUPON = 65538;
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CouponItem> couponList;
    /**
     * Serves as both dirty flag and row count: -1 means rebuild on the next count query, otherwise
     * it equals the number of cached rows. Example: a list of 3 coupons leaves it at 3 after the
     * rebuild loop.
     */
    private int currentPosition = -1;
    private boolean superMode;
    /**
     * Filled alongside viewTypeCache in getCustomItemCount; position N holds the Nth coupon of
     * couponList.
     */
    private SparseArray<CouponItem> positionItems = new SparseArray();
    private boolean useDetailHolder;

    public BaseCouponListAdapter(Context context, boolean useDetailHolder) {
        super(context);
        this.useDetailHolder = useDetailHolder;
    }

    public void setCouponList(List<CouponItem> list) {
        // Reset so the next count query rebuilds both caches from the new list.
        this.currentPosition = -1;
        this.couponList = list;
    }

    public void appendCoupons(List<CouponItem> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2824, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (list != null && list.size() > 0) {
                // Appended items go into the current list, so setCouponList must have been given a
                // non-null mutable list first.
                this.currentPosition = -1;
                this.couponList.addAll(list);
            }

        }
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setSuperMode(boolean superMode) {
        this.superMode = superMode;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2825, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer)result.result).intValue();
        } else {
            // A negative count marks the position cache as stale; rebuild it
            if (this.currentPosition < 0) {
                this.currentPosition = 0;
                this.positionItems.clear();
                this.viewTypeCache.clear();
                if (this.couponList != null && this.couponList.size() > 0) {
                    for (CouponItem item : this.couponList) {
                        this.viewTypeCache.put(this.currentPosition, TYPE_COUPON);
                        this.positionItems.put(this.currentPosition, item);
                        ++this.currentPosition;
                    }
                }
            }

            // When the cache is not stale, the previously computed count is returned without
            // rescanning the list.
            return this.currentPosition;
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2826, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            switch(this.viewTypeCache.get(position)) {
                case TYPE_COUPON:
                    CouponItem item = this.positionItems.get(position);
                    // The cast must match the holder made in onCreateCustomItemViewHolder for the
                    // same useDetailHolder value, or it throws ClassCastException.
                    if (!this.useDetailHolder) {
                        CouponWallItemViewHolder cuponHolder = (CouponWallItemViewHolder)holder;
                        cuponHolder.setSuperMode(this.superMode);
                        cuponHolder.setFromType(this.fromType);
                        cuponHolder.bindItem(item);
                        return;
                    }

                    CouponItemViewHolder cuponHolder = (CouponItemViewHolder)holder;
                    cuponHolder.setSuperMode(this.superMode);
                    cuponHolder.setFromType(this.fromType);
                    cuponHolder.bind(item, false);
                default:
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2827, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder)result.result;
        } else {
            switch(viewType) {
                case TYPE_COUPON:
                    // Chooses the holder class from useDetailHolder, the same flag bind uses for
                    // its cast.
                    return (RecyclerView.ViewHolder)(this.useDetailHolder ? new CouponItemViewHolder(this.context, parent) : new CouponWallItemViewHolder(this.context, parent));
                default:
                    // Any view type other than TYPE_COUPON yields no holder.
                    return null;
            }
        }
    }
}
