/*
 * Backs a RecyclerView list with an optional banner row at the top and one row per item below it.
 * The setters store the data and mark the row cache stale. getCustomItemCount rebuilds that cache,
 * recording each position's view type in the inherited viewTypeCache and its entity in
 * entitiesByPosition. The bind and create methods read those types back, so binding relies on a
 * count computed after the last data change. The showDistance flag is handed to each item row when
 * it binds.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.meituan.MeituanItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.SearchResultBannerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class MeituanListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Static redirect read by the PatchProxy checks below; a supported result returns at once,
     * with the patched value where the method has one.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Distinct view-type ids for the two row kinds.
     */
    private static final int TYPE_BANNER = 0x00010002;
    private static final int TYPE_ITEM = 0x00010003;

    private List<MiddleDetialResp> banners;
    private List<MeituanItemEntity> items;
    private SparseArray<MeituanItemEntity> entitiesByPosition = new SparseArray<>();

    /**
     * Cached row count. A value of -1 marks it stale, so the next getCustomItemCount rebuilds both
     * position maps.
     */
    private int cachedItemCount = -1;
    private boolean showDistance = true;

    public MeituanListAdapter(Context context) {
        super(context);
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        cachedItemCount = -1;
        this.banners = banners;
    }

    public void setItems(List<MeituanItemEntity> items) {
        cachedItemCount = -1;
        this.items = items;
    }

    /**
     * Leaves the cache alone. The flag is read on each bind, so rows already on screen change only
     * when they are bound again.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void appendItems(List<MeituanItemEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, patchRedirect, false, 2882, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // A null list is ignored. New entries go into the list held in items, so setItems must
        // have supplied a list that accepts additions.
        if (items == null) {
            return;
        }
        cachedItemCount = -1;
        this.items.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2883, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Example: 2 banners and 3 items put the banner at 0 and the items at 1 to 3, for a count
        // of 4. With no banners the items start at 0. All banners share one row.
        if (cachedItemCount < 0) {
            cachedItemCount = 0;
            entitiesByPosition.clear();
            viewTypeCache.clear();
            if (banners != null && banners.size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_BANNER);
                cachedItemCount++;
            }
            if (items != null && items.size() > 0) {
                for (MeituanItemEntity item : items) {
                    viewTypeCache.put(cachedItemCount, TYPE_ITEM);
                    entitiesByPosition.put(cachedItemCount, item);
                    cachedItemCount++;
                }
            }
        }
        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 2884,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The type comes from the map that getCustomItemCount built for this position.
        int type = viewTypeCache.get(position);
        // Item rows get the entity stored for their position. Every other row is the banner row,
        // and it receives the whole banner list.
        if (type == TYPE_ITEM) {
            ((MeituanItemViewHolder) holder).bindEntity(entitiesByPosition.get(position), showDistance);
        } else {
            ((SearchResultBannerViewHolder) holder).bindBanners(banners);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 2885,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any type other than TYPE_ITEM gets a banner holder, which matches the else branch in the
        // bind method.
        return viewType == TYPE_ITEM ? new MeituanItemViewHolder(context, parent) : new SearchResultBannerViewHolder(context, parent);
    }
}
