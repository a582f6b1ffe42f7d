/*
 * Adapter for shop search results: one row per FilterShopItemEntity, then a single "more" row when
 * hasMore is set, which calls UiHelper.openSearchShop with the current keyword. setData stores its
 * inputs and marks a cached row count as stale. getCustomItemCount then rebuilds both the count
 * and the position-to-type map in the base class's viewTypeCache. onCreateCustomItemViewHolder and
 * onBindCustomItemView dispatch on those two types. The base footer is switched off, so the "more"
 * row is produced here instead.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.view.viewhoder.SearchShopItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class SearchResultShopAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * The two row types; create and bind recognise only these values.
     */
    private static final int ITEM_VIEW_TYPE = 65538;
    private static final int MORE_VIEW_TYPE = 65539;
    private List<FilterShopItemEntity> items;
    private String keyword;
    private boolean hasMore;
    /**
     * -1 means the count and viewTypeCache are stale; a value of zero or more is reused as it
     * stands.
     */
    private int itemCount = -1;

    public SearchResultShopAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    public void setData(List<FilterShopItemEntity> items, String keyword, boolean hasMore) {
        // The cached row count is reset on each call. getCustomItemCount rebuilds it only while
        // itemCount is negative.
        this.items = items;
        this.itemCount = -1;
        this.keyword = keyword;
        this.hasMore = hasMore;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirect, false, 4633, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The map is rebuilt only when stale, so the count stays fixed until the next setData,
        // even if the list is changed in place.
        if (this.itemCount < 0) {
            this.viewTypeCache.clear();
            this.itemCount = 0;
            // A null or empty list yields zero rows and no "more" row, even with hasMore true.
            // Example: three items with hasMore map positions 0 to 2 to ITEM and position 3 to
            // MORE, for a count of 4.
            if (this.items != null && this.items.size() > 0) {
                for (FilterShopItemEntity item : this.items) {
                    this.viewTypeCache.put(this.itemCount, ITEM_VIEW_TYPE);
                    this.itemCount++;
                }
                if (this.hasMore) {
                    this.viewTypeCache.put(this.itemCount, MORE_VIEW_TYPE);
                    this.itemCount++;
                }
            }
        }
        return this.itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, redirect, false, 4634, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Reads the map built by getCustomItemCount. For ITEM rows the position doubles as the
            // list index, which works because item rows come before the "more" row.
            int type = this.viewTypeCache.get(position);
            if (type == ITEM_VIEW_TYPE) {
                ((SearchShopItemViewHolder) holder).bindShop(this.items.get(position));
            } else if (type == MORE_VIEW_TYPE) {
                ((MoreViewHolder) holder).bind(this.keyword);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, redirect, false, 4635, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        if (viewType == ITEM_VIEW_TYPE) {
            return new SearchShopItemViewHolder(this.context, parent);
        }
        if (viewType == MORE_VIEW_TYPE) {
            return new MoreViewHolder(this.context, parent);
        }
        // Only the two types above are ever written to viewTypeCache here, so no other viewType is
        // expected.
        return null;
    }

    class MoreViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect redirect;

        public MoreViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_more_search_shop);
        }

        public void bind(String keyword) {
            if (!PatchProxy.proxy(new Object[]{keyword}, this, redirect, false, 4636, new Class[]{String.class}, Void.TYPE).isSupported) {
                // The keyword is captured at bind time, so a later setData does not change what an
                // already bound row searches for.
                this.itemView.setOnClickListener(new SearchShopMoreClickListener(this, keyword));
            }
        }

        /**
         * Searches shops with the captured keyword; the clicked view is not used.
         */
        final void onMoreClick(String keyword, View view) {
            UiHelper.openSearchShop(this.context, keyword);
        }
    }
}
