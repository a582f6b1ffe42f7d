/*
 * Feeds a RecyclerView list that starts with one summary row when an OverviewBean is present,
 * followed by one row per overview item, each optionally paired with the extra item at the same
 * index. setData stores the inputs and sets itemCount to -1. getCustomItemCount then rebuilds the
 * position-to-type and position-to-item maps once and keeps the count until the next setData.
 * onCreateCustomItemViewHolder picks the holder class from the view type, and onBindCustomItemView
 * reads the same maps, so binding depends on the count having been rebuilt for the current data.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.OverViewTotalBean;
import com.lorridor.bean.OverviewBean;
import com.lorridor.bean.OverviewItemBean;
import com.lorridor.viewholder.FxOverviewTopViewHolder;
import com.lorridor.viewholder.OverviewViewHolder;

import java.util.List;

public class OverViewItemAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both the holder factory and the binder branch on these two values, so they have to stay
     * distinct.
     */
    private static final int TYPE_ITEM = 65539;
    private static final int TYPE_TOP = 65538;

    private OverViewTotalBean totalBean;
    private OverviewBean overviewBean;
    List<OverviewItemBean> overviewItems;
    List<OverviewItemBean> extraItems;
    /**
     * Passed unchanged to both holder types on every bind.
     */
    private int displayMode;
    /**
     * -1 marks the cached count and maps as stale; zero or more is the count for the current data.
     */
    private int itemCount = -1;
    private SparseArray<OverviewItemBean> itemsByPosition = new SparseArray<OverviewItemBean>();
    private SparseArray<OverviewItemBean> extraItemsByPosition = new SparseArray<>();
    public OverViewItemAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the inputs and marks the cache stale; the method calls no notify method, so the
     * list is not redrawn from here.
     */
    public void setData(OverViewTotalBean totalBean, OverviewBean overviewBean, List<OverviewItemBean> overviewItemBeen, List<OverviewItemBean> extraItems,int displayMode){
        if (PatchProxy.proxy(new Object[]{totalBean, overviewBean, overviewItemBeen, extraItems, new Integer(displayMode)}, this, changeQuickRedirect, false, 7783,
                new Class[]{OverViewTotalBean.class, OverviewBean.class, List.class, List.class, int.class}, void.class).isSupported) {
            return;
        }
        this.overviewItems = overviewItemBeen;
        this.itemCount = -1;
        this.extraItems = extraItems;
        this.displayMode = displayMode;
        this.overviewBean = overviewBean;
        this.totalBean = totalBean;
        setUseFooter(false);
    }


    @Override
    public int getCustomItemCount() {
        // When a Robust patch answers this method, its result is returned and the rebuild below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7784, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: with an OverviewBean and three items, position 0 is TYPE_TOP, positions 1 to 3
        // are TYPE_ITEM, and the count is 4; without the bean the items take positions 0 to 2 and
        // the count is 3.
        if(itemCount < 0){
            itemCount = 0;
            // All three maps are cleared first so that positions left over from a longer earlier
            // list cannot survive into the new layout.
            this.viewTypeCache.clear();
            itemsByPosition.clear();
            extraItemsByPosition.clear();
            // Whether the top row exists depends on overviewBean, but its holder is bound with
            // totalBean.
            if(overviewBean != null){
                viewTypeCache.put(itemCount, TYPE_TOP);
                itemCount ++;
            }
            if(overviewItems != null && overviewItems.size() > 0) {
                for(int index = 0; index < overviewItems.size(); index ++){
                    itemsByPosition.put(itemCount, overviewItems.get(index));
                    // When extraItems is non-empty it is read at the same index as overviewItems,
                    // so the two lists are paired by index.
                    if(extraItems != null && extraItems.size() > 0){
                        extraItemsByPosition.put(itemCount, extraItems.get(index));
                    }
                    viewTypeCache.put(itemCount, TYPE_ITEM);
                    itemCount ++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7785,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // A position that has no entry in extraItemsByPosition yields null from SparseArray.get,
        // so an item row can be bound with a null extra.
        if(viewTypeCache.get(position) == TYPE_TOP){
            ((FxOverviewTopViewHolder)holder).bindIncome(this.totalBean,displayMode);
        }else if(viewTypeCache.get(position) == TYPE_ITEM){
            ((OverviewViewHolder)holder).bindOverview(itemsByPosition.get(position),extraItemsByPosition.get(position), displayMode);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7786,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (viewType == TYPE_TOP) {
            return new FxOverviewTopViewHolder(context, parent);
        } else if (viewType == TYPE_ITEM) {
            return new OverviewViewHolder(context, parent);
        }
        // Any other view type gets no holder.
        return null;
    }
}
