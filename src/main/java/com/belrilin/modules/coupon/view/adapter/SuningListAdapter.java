/*
 * Builds a coupon list with an optional banner row on top, followed by one row per item, using
 * BaseRecyclerViewAdapter's custom-item hooks. getCustomItemCount lays out the rows once into
 * viewTypeCache and itemsByPosition and keeps the total in cachedItemCount. setItems and addItems
 * reset that count to -1 so the next count call rebuilds the layout. onBindCustomItemView reads
 * both maps by position. Each hook first asks PatchProxy and returns the patched result when the
 * redirect supports the call.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.SuningItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.SuningBannerViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SuningCouponItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class SuningListAdapter extends BaseRecyclerViewAdapter {

    // Robust hotfix redirect
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Row types stored in viewTypeCache and matched in bind and create.
     */
    private static final int TYPE_BANNER = 0x00010002;
    private static final int TYPE_COUPON_ITEM = 0x00010003;

    private List<SuningItemEntity> items;
    private List<MiddleDetialResp> bannerData;
    /**
     * Maps adapter position to item. Positions are offset by one when the banner row is present.
     */
    private SparseArray<SuningItemEntity> itemsByPosition = new SparseArray<>();

    private SuningBannerViewHolder bannerViewHolder;
    private boolean bannerEnabled;

    /**
     * -1 means the layout is stale and must be rebuilt on the next count call.
     */
    private int cachedItemCount = -1;

    public SuningListAdapter(Context context, List<MiddleDetialResp> bannerData, boolean bannerEnabled) {
        super(context);
        this.bannerData = bannerData;
        this.bannerEnabled = bannerEnabled;
    }

    /**
     * Replaces the list and marks the layout stale. addItems later appends to this same list.
     */
    public void setItems(List<SuningItemEntity> items) {
        cachedItemCount = -1;
        this.items = items;
    }

    public void addItems(List<SuningItemEntity> items) {
        if(PatchProxy.proxy(new Object[]{items},this,patchRedirect,false,2900,new Class[]{List.class},Void.TYPE).isSupported){
            return;
        }
        // Null or empty input returns before the cache reset, so the layout is left as it was.
        if(items == null || items.size() <= 0) return;
        cachedItemCount = -1;
        this.items.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,patchRedirect,false,2901,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return  ((Integer) result.result).intValue();
        }
        // Example: 2 banner entries and 3 items give TYPE_BANNER at position 0, TYPE_COUPON_ITEM
        // at positions 1 to 3, and a count of 4. With no banner data the items start at 0 and the
        // count is 3.
        if(cachedItemCount < 0){
            // The banner row depends only on bannerData being non-empty. bannerEnabled is not used
            // here; it is passed to the holder at bind time.
            boolean flag = bannerData != null && bannerData.size() > 0;
            cachedItemCount = 0;
            itemsByPosition.clear();
            viewTypeCache.clear();
            if(flag){
                viewTypeCache.put(cachedItemCount,TYPE_BANNER);
                cachedItemCount++;
            }

            if(items != null && items.size() > 0){
                for (SuningItemEntity entity : items){
                    itemsByPosition.put(cachedItemCount,entity);
                    viewTypeCache.put(cachedItemCount,TYPE_COUPON_ITEM);
                    cachedItemCount++;
                }
            }
        }

        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,patchRedirect,false,2902,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        // Positions come from the maps built in getCustomItemCount, so the count must be rebuilt
        // after any list change before binding.
        switch (viewTypeCache.get(position)){
            case TYPE_BANNER:
                ((SuningBannerViewHolder)holder).bindCoverOrBanner(bannerData,bannerEnabled);
                break;
            case TYPE_COUPON_ITEM:
                ((SuningCouponItemViewHolder)holder).bindItem(itemsByPosition.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,patchRedirect,false,2903,new Class[]{ViewGroup.class,Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return  (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case TYPE_BANNER:
                // The banner holder is reused for the banner row unless its view is still attached.
                if(bannerViewHolder == null || bannerViewHolder.itemView.getParent() != null){
                    bannerViewHolder = new SuningBannerViewHolder(context, parent);
                }
                viewHolder = bannerViewHolder;
                break;
            case TYPE_COUPON_ITEM:
                viewHolder = new SuningCouponItemViewHolder(context,parent);
                break;
        }

        return viewHolder;
    }
}
