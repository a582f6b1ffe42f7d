/*
 * Shows an optional title row followed by one row per item in a footerless RecyclerView list. The
 * setters only mark the layout stale by resetting itemCount to -1. The next getCustomItemCount
 * call then rebuilds a position-to-view-type map in the inherited viewTypeCache and a
 * position-to-item map in itemEntities. onCreateCustomItemViewHolder picks the holder class from
 * the view type, and onBindCustomItemView reads both maps by position, so binding depends on the
 * count having been rebuilt after the last setter call.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.fx.entity.OverviewItemEntity;
import com.belrilin.modules.fx.entity.OverviewTitleEntity;
import com.belrilin.modules.fx.view.viewholder.OverviewItemViewHolder;
import com.belrilin.modules.fx.view.viewholder.OverviewTitleViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class OverviewItemAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View type ids for item rows and the title row; holder creation and binding compare against
     * exactly these two values.
     */
    private static final int TYPE_ITEM = 65536 + 2;
    private static final int TYPE_TITLE = 65536 + 3;

    private List<OverviewItemEntity> items;
    private OverviewTitleEntity title;
    /**
     * -1 means both maps are stale; any value of 0 or more is the cached row count.
     */
    private int itemCount = -1;
    private SparseArray<OverviewItemEntity> itemEntities = new SparseArray<>();

    public OverviewItemAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // When the PatchProxy hook reports isSupported, its result replaces the method body; every
        // method in this adapter starts with the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3811, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Rebuild the position -> view type / entity mapping when the data changed
        if (this.itemCount < 0) {
            // Example: with a title and three items, position 0 gets TYPE_TITLE and positions 1 to
            // 3 get TYPE_ITEM, mapped to items 0 to 2, for a count of 4; without a title the items
            // take positions 0 to 2 and the count is 3.
            this.itemCount = 0;
            this.viewTypeCache.clear();
            if (this.title != null) {
                this.viewTypeCache.put(this.itemCount, TYPE_TITLE);
                this.itemCount++;
            }
            // itemEntities is cleared only on this branch, so a null or empty list leaves old
            // entries in place, but no position is then typed TYPE_ITEM and binding does not read
            // them.
            if (this.items != null && this.items.size() > 0) {
                this.itemEntities.clear();
                for (OverviewItemEntity obj : this.items) {
                    this.itemEntities.put(this.itemCount, obj);
                    this.viewTypeCache.put(this.itemCount, TYPE_ITEM);
                    this.itemCount++;
                }
            }
        }
        return this.itemCount;
    }

    /**
     * Neither setter notifies the RecyclerView; each only resets the cached count so the maps are
     * rebuilt on the next count request.
     */
    public void setItems(List<OverviewItemEntity> items) {
        this.itemCount = -1;
        this.items = items;
    }

    public void setTitle(OverviewTitleEntity title) {
        this.itemCount = -1;
        this.title = title;
    }

    @Override
    public void onBindCustomItemView(ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3812, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The title row binds the single title entity, while item rows look up their entity by
            // adapter position in itemEntities.
            int type = this.viewTypeCache.get(position);
            if (type == TYPE_TITLE) {
                ((OverviewTitleViewHolder) holder).bindOverviewTitle(this.title);
            } else if (type == TYPE_ITEM) {
                ((OverviewItemViewHolder) holder).bindOverviewItem(this.itemEntities.get(position));
            }
        }
    }

    @Override
    public ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3813, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        } else if (viewType == TYPE_TITLE) {
            return new OverviewTitleViewHolder(this.context, parent);
        } else {
            // Any view type other than the two known ones yields null.
            return viewType == TYPE_ITEM ? new OverviewItemViewHolder(this.context, parent) : null;
        }
    }
}
