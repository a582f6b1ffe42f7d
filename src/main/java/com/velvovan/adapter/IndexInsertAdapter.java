/*
 * Shows a row of insert items followed by a single show-more cell unless the source type is 2.
 * getCustomItemCount caches the cell count and fills viewTypeCache, which onBindCustomItemView
 * uses to bind items by list index or to attach the more cell's click listener. onMoreClicked
 * opens a page with the selected category id for source type 4, and with the first item's activity
 * id otherwise.
 */
package com.velvovan.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvovan.bean.ItemBean;
import com.velvovan.viewholder.IndexInsertViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

import java.util.Iterator;
import java.util.List;

public class IndexInsertAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect redirect;
    private static final int itemViewType = 0x10002;
    private static final int moreViewType = 0x10003;
    /**
     * -1 forces a rebuild on the next count request; setSelectedId resets it.
     */
    private int cachedItemCount = -1;
    private List<ItemBean> items;
    private int sourceType;
    /**
     * Sent as bundle_cid when the more cell is clicked with source type 4; stays -1 until
     * setSelectedId is called.
     */
    private int selectedId = -1;

    public IndexInsertAdapter(Context context, List<ItemBean> items, int sourceType) {
        super(context);
        this.setUseFooter(false);
        this.items = items;
        this.sourceType = sourceType;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 5737, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        }

        if(this.cachedItemCount < 0) {
            this.cachedItemCount = 0;
            this.viewTypeCache.clear();
            // A null or empty list yields zero cells, with no show-more cell either.
            if(this.items != null && this.items.size() > 0) {
                Iterator iterator = this.items.iterator();
                while(iterator.hasNext()) {
                    ItemBean item = (ItemBean)iterator.next();
                    this.viewTypeCache.put(this.cachedItemCount, itemViewType);
                    ++this.cachedItemCount;
                }

                // source type 2 has no "show more" cell
                if(this.sourceType != 2) {
                  // Example: four items with source type 1 give item cells at 0 to 3, the more
                  // cell at 4, and a count of 5.
                  this.viewTypeCache.put(this.cachedItemCount, moreViewType);
                  ++this.cachedItemCount;
                }
            }
        }

        return this.cachedItemCount;
    }

    public void setSelectedId(int selectedId) {
        // Resets the cached count so the next count request rebuilds viewTypeCache.
        this.cachedItemCount = -1;
        this.selectedId = selectedId;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if(!PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, redirect, false, 5738, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            switch(this.viewTypeCache.get(position)) {
            // Item cells fill positions 0 to size - 1, so the position is used directly as the
            // list index.
            case itemViewType:
                ((IndexInsertViewHolder)holder).bindItem(this.items.get(position), this.sourceType);
                break;
            case moreViewType:
                ((IndexInsertAdapter.MoreItemViewHolder)holder).moreLayout.setOnClickListener(new IndexMoreClickListener(this));
            }
        }
    }

    final void onMoreClicked(View view) {
        Bundle bundle = new Bundle();
        // Source type 4 sends the selected id; the other types read the first item's activity id,
        // which needs a non-empty list, and a more cell only exists when the list has items.
        if(this.sourceType == 4) {
            bundle.putInt("bundle_cid", this.selectedId);
            UiHelper.openBlankBundleThird(this.context, bundle);
        } else {
            bundle.putString("activity_id", this.items.get(0).getActivityId());
            UiHelper.openBlankBundle(this.context, bundle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, redirect, false, 5739, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported) {
            return (RecyclerView.ViewHolder)result.result;
        }

        RecyclerView.ViewHolder viewHolder = null;
        switch(viewType) {
        case itemViewType:
            viewHolder = new IndexInsertViewHolder(this.context, parent);
            break;
        case moreViewType:
            viewHolder = new IndexInsertAdapter.MoreItemViewHolder(this.context, parent);
        }

        return viewHolder;
    }

    /**
     * Show-more cell whose root layout gets the click listener at bind time.
     */
    class MoreItemViewHolder extends BaseViewHolder {

        public static ChangeQuickRedirect redirect;
        private LinearLayout moreLayout;

        public MoreItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_show_more);
            this.moreLayout = (LinearLayout)this.itemView.findViewById(R.id.ll_main);
        }
    }
}
