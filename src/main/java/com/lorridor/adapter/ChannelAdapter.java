/*
 * Lists coupons in a RecyclerView built on BaseRecyclerViewAdapter and picks row layouts by
 * channelType. setCoupons and appendCoupons change the list and mark the cached count stale.
 * getCustomItemCount then rebuilds, for each position, the view type in the inherited
 * viewTypeCache and the coupon in either channelItems or saleItems. onCreateCustomItemViewHolder
 * and onBindCustomItemView use those to make and fill holders. Item IDs are tracked so that
 * appended pages skip coupons already in the list.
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
import com.lorridor.viewholder.ChannelViewHolder;
import com.lorridor.viewholder.SaleListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;
    public static final int TYPE_CHANNEL = 1;
    public static final int TYPE_SALE_LIST = 2;

    private SparseArray<CouponItem> channelItems = new SparseArray<>();
    private SparseArray<CouponItem> saleItems = new SparseArray<>();

    private List<CouponItem> coupons;
    private List<String> itemIds;
    /**
     * -1 means the position maps are stale; setting or appending coupons resets it so the next
     * count call rebuilds them.
     */
    private int customCount = -1;
    /**
     * Passed to every holder at bind time, as its recommend mode or same-rec mode.
     */
    private boolean isSelectable = false;
    /**
     * Forwarded to each holder through setFromType; it stays empty until setSourceTag is called.
     */
    private String sourceTag = "";
    private String channelType;

    public ChannelAdapter(Context context, String type) {
        super(context);
        channelType = type;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7664, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (customCount < 0) {
            customCount = 0;
            if (coupons != null && coupons.size() > 0) {
                channelItems.clear();
                saleItems.clear();
                for (int i = 0; i < coupons.size(); i++) {
                    // For channelType "2" with more than four coupons, the first three are
                    // TYPE_CHANNEL and the rest are TYPE_SALE_LIST; for example, six coupons give
                    // channel rows at positions 0-2 and sale-list rows at 3-5. With four or fewer
                    // coupons, or with any other channelType, every coupon is TYPE_CHANNEL.
                    if ("2".equals(channelType)) {
                        if (coupons.size() > 4 && i >= 3) {
                            viewTypeCache.put(customCount, TYPE_SALE_LIST);
                            saleItems.put(customCount, coupons.get(i));
                            customCount++;
                        } else {
                            viewTypeCache.put(customCount, TYPE_CHANNEL);
                            channelItems.put(customCount, coupons.get(i));
                            customCount++;
                        }
                    } else {
                        viewTypeCache.put(customCount, TYPE_CHANNEL);
                        channelItems.put(customCount, coupons.get(i));
                        customCount++;
                    }
                }
            }
        }
        return customCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7665, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type comes from getItemViewType, so each cast below must match what
        // onCreateCustomItemViewHolder built for that type.
        switch (getItemViewType(position)) {
            case TYPE_CHANNEL:
                // Under channelType "2", even TYPE_CHANNEL rows use SaleListViewHolder, matching
                // the creation step, which builds one with TYPE_CHANNEL for this case.
                if ("2".equals(channelType)) {
                    SaleListViewHolder vh2 = (SaleListViewHolder) holder;
                    vh2.setRecommendMode(isSelectable);
                    vh2.setFromType(sourceTag);
                    vh2.bindData(channelItems.get(position), position);
                } else {
                    ChannelViewHolder vh = (ChannelViewHolder) holder;
                    vh.setSameRecMode(isSelectable);
                    vh.setFromType(sourceTag);
                    vh.bindCoupon(channelItems.get(position));
                }
                break;
            case TYPE_SALE_LIST:
                SaleListViewHolder viewHolder = (SaleListViewHolder) holder;
                viewHolder.setRecommendMode(isSelectable);
                viewHolder.setFromType(sourceTag);
                viewHolder.bindData(saleItems.get(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7666, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any unknown view type leaves vh null.
        switch (viewType) {
            case TYPE_CHANNEL:
                if ("2".equals(channelType)) {
                    vh = new SaleListViewHolder(context, parent, TYPE_CHANNEL);
                } else {
                    vh = new ChannelViewHolder(context, parent);
                }
                break;
            case TYPE_SALE_LIST:
                vh = new SaleListViewHolder(context, parent, TYPE_SALE_LIST);
                break;
        }
        return vh;
    }

    public List<CouponItem> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, patchRedirect, false, 7667, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ((BaseActivity) context).hideProgress();
        customCount = -1;
        // itemIds is rebuilt from the new list so that later appends are checked against it; a
        // null list keeps the previous IDs.
        if (coupons != null) {
            itemIds = new ArrayList<>();
            for (CouponItem item : coupons) {
                itemIds.add(item.getItemId());
            }
        }
        // The list is kept by reference, and appendCoupons later grows it in place.
        this.coupons = coupons;
    }

    public void appendCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, patchRedirect, false, 7668, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        customCount = -1;
        if (coupons != null && coupons.size() > 0) {
            for (CouponItem item : coupons) {
                // A coupon whose ID is already known is logged and dropped, so the first copy
                // wins; for example, appending coupons A and C after A and B adds only C.
                if (itemIds.contains(item.getItemId())) {
                    LogUtils.logVerbose("重复ItemId", item.getItemId());
                } else {
                    itemIds.add(item.getItemId());
                    this.coupons.add(item);
                }
            }
        }
    }
}
