/*
 * Lists hot coupon items under an optional banner row. getCustomItemCount fills viewTypeCache and
 * itemsByPosition once and stores the total in cachedItemCount, which setItems and addItems reset
 * to -1. The banner row appears only when setShowBanner(true) was called and bannerData is
 * non-empty. Bind passes each item, with the current sourceType, to its holder. A single banner
 * holder is created once and kept for the adapter's life. Hooks first defer to PatchProxy when its
 * redirect supports the call.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.view.viewhoder.SuperHotBannerViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SuperHotViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CouponItem;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class SuperHotAdapter extends BaseRecyclerViewAdapter {

    // Robust hotfix redirect
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The values differ from SuningListAdapter's: here 0x00010002 is the item row and 0x00010003
     * is the banner.
     */
    private static final int TYPE_ITEM = 0x00010002;
    private static final int TYPE_BANNER = 0x00010003;

    /**
     * Passed to every item holder at bind time. Defaults to "1".
     */
    private String sourceType = "1";
    private List<CouponItem> items;
    private List<MiddleDetialResp> bannerData;
    private SparseArray<CouponItem> itemsByPosition = new SparseArray<>();
    private int cachedItemCount = -1;
    /**
     * Read only when the layout is rebuilt. setShowBanner does not reset cachedItemCount, so a
     * change shows after the next setItems or addItems.
     */
    private boolean showBanner = false;

    private SuperHotBannerViewHolder bannerViewHolder;

    public SuperHotAdapter(Context context, List<MiddleDetialResp> bannerData) {
        super(context);
        // Sets the base adapter's custom text to a fixed Chinese message saying all of today's hot
        // items have loaded.
        setmCustomText("已加载今日所有爆款商品");
        this.bannerData = bannerData;
    }


    public void setItems(List<CouponItem> items) {
        cachedItemCount = -1;
        this.items = items;
    }

    public void addItems(List<CouponItem> items) {
        if(PatchProxy.proxy(new Object[]{items},this,patchRedirect,false,2904,new Class[]{List.class},Void.TYPE).isSupported){
            return;
        }
        // The reset happens before the empty check, so even an empty add forces a rebuild.
        cachedItemCount = -1;
        if (items == null || items.size() <= 0) {
            return;
        }
        this.items.addAll(items);
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,patchRedirect,false,2905,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return  ((Integer) result.result).intValue();
        }
        if (cachedItemCount < 0) {
            cachedItemCount = 0;
            viewTypeCache.clear();
            // Example: showBanner true with banner data and 2 items gives the banner at 0, items
            // at 1 and 2, and a count of 3. With showBanner false, items sit at 0 and 1 and the
            // count is 2.
            if (showBanner) {
                if (bannerData != null && bannerData.size() > 0) {
                    viewTypeCache.put(cachedItemCount, TYPE_BANNER);
                    cachedItemCount++;
                }
            }
            if (items != null && items.size() > 0) {
                // itemsByPosition is cleared only when there are items. With an empty list, old
                // entries stay, but viewTypeCache no longer maps any position to TYPE_ITEM.
                itemsByPosition.clear();
                for (CouponItem item : items) {
                    itemsByPosition.put(cachedItemCount, item);
                    viewTypeCache.put(cachedItemCount, TYPE_ITEM);
                    cachedItemCount++;
                }
            }
        }
        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,patchRedirect,false,2906,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        switch (viewTypeCache.get(position)) {
            case TYPE_ITEM:
                ((SuperHotViewHolder) holder).bindData(itemsByPosition.get(position), sourceType);
                break;
            case TYPE_BANNER:
                // The first holder bound as a banner is kept. Later banner binds use that stored
                // holder rather than the argument.
                if(bannerViewHolder == null){
                    bannerViewHolder = (SuperHotBannerViewHolder) holder;
                }
                bannerViewHolder.bindBanner(bannerData, 6);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,patchRedirect,false,2907,new Class[]{ViewGroup.class,Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return  (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {

            case TYPE_ITEM:
                viewHolder = new SuperHotViewHolder(context, parent);
                break;
            case TYPE_BANNER:
                // Only one banner holder is ever created. Later TYPE_BANNER requests get the same
                // instance back.
                if(bannerViewHolder == null){
                    bannerViewHolder = new SuperHotBannerViewHolder(context, parent);
                }
                viewHolder = bannerViewHolder;
                break;
        }
        return viewHolder;
    }
}
