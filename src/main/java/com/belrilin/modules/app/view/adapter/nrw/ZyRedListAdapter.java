/*
 * Lists ZyRedItemEntity entries, one ZyRedListViewHolder row per entry, through position maps that
 * getCustomItemCount builds lazily. setItems and addItems reset itemCount so the next count call
 * rebuilds viewTypeCache and itemCache. Binding then looks up the type and the entity by position.
 * Every override hands the call to the Robust PatchProxy first.
 */
package com.belrilin.modules.app.view.adapter.nrw;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.app.view.viewholder.nrw.ZyRedListViewHolder;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyRedBomViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ZyRedListAdapter extends BaseRecyclerViewAdapter {
    // Robust hot-fix redirect; patched methods are dispatched through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * headViewType marks each entry row.
     */
    private final int headViewType = 0x000010002;
    private final int bomViewType = 0x000010003;
    private boolean enabled;
    private List<ZyRedItemEntity> items;
    /**
     * -1 means the maps must be rebuilt on the next count call.
     */
    private int itemCount = -1;
    /**
     * Position to entity, used by binding.
     */
    private SparseArray<ZyRedItemEntity> itemCache = new SparseArray<>();

    public ZyRedListAdapter(Context context) {
        super(context);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(List<ZyRedItemEntity> items) {
        // Resets before swapping the list so that the next count rebuilds from the new items.
        itemCount = -1;
        this.items = items;
    }

    public void addItems(List<ZyRedItemEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 1375,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input appends nothing and keeps the cached layout.
        if (items == null || items.size() < 1) {
            return;
        }
        itemCount = -1;
        // Appends in place to the list given to setItems, which must already be set and
        // modifiable.
        this.items.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1376,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Rebuilds only after a reset. Example: three items give positions 0, 1 and 2, all of head
        // type, and a count of 3.
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.clear();
            itemCache.clear();
            // A null or empty list leaves the count at 0 with empty maps.
            if (items != null && items.size() > 0) {
                for (ZyRedItemEntity item : items) {
                    viewTypeCache.put(itemCount, headViewType);
                    itemCache.put(itemCount, item);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1377,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Only head-type positions are bound, using the entity stored at the same position.
        if (viewTypeCache.get(position) == headViewType) {
            ((ZyRedListViewHolder) holder).bindEntity(itemCache.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 1378,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any type other than headViewType builds a ZyRedBomViewHolder.
        if (viewType == headViewType) {
            return new ZyRedListViewHolder(context, parent);
        } else {
            return new ZyRedBomViewHolder(context, parent);
        }
    }
}
