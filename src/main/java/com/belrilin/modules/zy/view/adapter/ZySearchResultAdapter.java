/*
 * Drives a search result list made of an optional banner row, then an optional single row holding
 * the matched shops, then one row per found item. Setters and appendItems only store data and mark
 * the cached count stale. getCustomItemCount then rebuilds viewTypeCache and itemsByPosition, and
 * the bind step reads those maps to choose the holder cast and the data. The banner list is read
 * from AppHelper once, in the constructor.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.view.viewhoder.SearchResultBannerViewHolder;
import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.view.viewhoder.TopShopViewHolder;
import com.belrilin.modules.zy.view.viewhoder.ZySearchItemViewHolder;
import com.belrilin.utils.AppHelper;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

/**
 *
 *
 * @description 搜索列表
 */
public class ZySearchResultAdapter extends BaseRecyclerViewAdapter {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int TYPE_BANNER = 65538;
    private static final int TYPE_TOP_SHOP = 65539;
    private static final int TYPE_SEARCH_ITEM = 65540;

    /**
     * appendItems grows this list in place, so setItems must receive a modifiable list before any
     * append.
     */
    private List<ItemBean> items;
    private SparseArray<ItemBean> itemsByPosition = new SparseArray<>();
    private boolean shopHasMore;
    private String shopKeyword;
    /**
     * -1 means stale; every setter resets it, so the next count call rebuilds the layout.
     */
    private int itemCount = -1;
    private List<FilterShopItemEntity> shopItems;
    private SearchResultBannerViewHolder bannerHolder;
    private List<MiddleDetialResp> banners;

    public ZySearchResultAdapter(Context context) {
        super(context);
        // Loaded only at construction; no method here reloads it.
        banners = AppHelper.getCachedBanners(context);
    }

    public void setItems(List<ItemBean> items) {
        itemCount = -1;
        this.items = items;
    }

    public void appendItems(List<ItemBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 4697,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Reset even when the appended list is null or empty, which only forces a rebuild with the
        // same rows.
        itemCount = -1;
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public void setShops(List<FilterShopItemEntity> items, boolean hasMore, String keyword) {
        itemCount = -1;
        // All shops are shown together in one row, so they add one position, not one per shop.
        this.shopItems = items;
        this.shopHasMore = hasMore;
        this.shopKeyword = keyword;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4698,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.clear();
            itemsByPosition.clear();
            // Example: 2 banners, 3 shops and 4 items give 0 banner, 1 shop row, 2 to 5 items, and
            // a count of 6. With no banners the shop row moves to 0 and the count is 5.
            if (banners != null && banners.size() > 0) {
                viewTypeCache.put(itemCount, TYPE_BANNER);
                ++itemCount;
            }
            if (shopItems != null && shopItems.size() > 0) {
                viewTypeCache.put(itemCount, TYPE_TOP_SHOP);
                ++itemCount;
            }
            if (items != null && items.size() > 0) {
                for (ItemBean item : items) {
                    viewTypeCache.put(itemCount, TYPE_SEARCH_ITEM);
                    // Only item rows get an entry here; the banner and shop rows are bound from
                    // the adapter's own fields.
                    itemsByPosition.put(itemCount, item);
                    ++itemCount;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4699,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        switch (viewTypeCache.get(position)) {
            case TYPE_BANNER:
                ((SearchResultBannerViewHolder) holder).bindBanners(banners);
                break;
            case TYPE_TOP_SHOP:
                ((TopShopViewHolder) holder).bindShops(shopItems, shopHasMore, shopKeyword);
                break;
            case TYPE_SEARCH_ITEM:
                ((ZySearchItemViewHolder) holder).bind(itemsByPosition.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4700,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_BANNER:
                // The banner holder is kept and returned for every banner request unless its view
                // is still attached.
                if (bannerHolder == null || bannerHolder.itemView.getParent() != null) {
                    // A new holder replaces the kept one, so from then on only the newest banner
                    // holder is reused.
                    bannerHolder = new SearchResultBannerViewHolder(context, parent);
                }
                holder = bannerHolder;
                break;
            case TYPE_TOP_SHOP:
                holder = new TopShopViewHolder(context, parent);
                break;
            case TYPE_SEARCH_ITEM:
                // Item rows get a fresh holder on each request; no holder is kept for them.
                holder = new ZySearchItemViewHolder(context, parent);
                break;
        }
        return holder;
    }
}
