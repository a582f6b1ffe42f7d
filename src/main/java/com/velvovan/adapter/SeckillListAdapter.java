/*
 * Shows flash-sale entries, optionally preceded by a header row that runs a countdown. Callers
 * supply data through setEntities or appendEntities, and both mark the row layout stale. The next
 * getCustomItemCount then rebuilds the position-to-type and position-to-entity maps, and binding
 * reads from those maps. The header holder is kept after it is bound, so refreshHead can cancel
 * its countdown.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.velvovan.viewholder.SeckillHeadViewHolder;
import com.velvovan.viewholder.SeckillListViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SeckillListAdapter extends BaseRecyclerViewAdapter {
    private static final int TYPE_ITEM = 65536 + 2;
    private static final int TYPE_HEAD = 65536 + 3;
    /**
     * Set when the header row is bound and null until then.
     */
    SeckillHeadViewHolder headViewHolder;
    /**
     * Only the value 1 adds the header row; the value is also passed to each item holder when it
     * is bound.
     */
    private int showHead;
    private int itemCount;
    private List<FlashSaleListEntity.ListEntity> entities;
    private SparseArray<FlashSaleListEntity.ListEntity> entityCache = new SparseArray<>();
    /**
     * Handed to the header countdown at bind time, so set it before the header row is bound.
     */
    private long timestamp;

    public SeckillListAdapter(Context context, int showHead) {
        super(context);
        this.showHead = showHead;
        itemCount = -1;
    }

    public void setEntities(List<FlashSaleListEntity.ListEntity> entities) {
        // Resetting the count forces the next getCustomItemCount to rebuild both maps from the new
        // list.
        itemCount = -1;
        this.entities = entities;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void appendEntities(List<FlashSaleListEntity.ListEntity> entities) {
        itemCount = -1;
        if (entities != null && entities.size() > 0) {
            // Adds into the list last passed to setEntities, so that call must come first with a
            // non-null list. A null or empty batch adds nothing but still forces a rebuild.
            this.entities.addAll(entities);
        }
    }

    @Override
    public int getCustomItemCount() {
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.clear();
            entityCache.clear();
            if (entities != null && entities.size() > 0) {
                // With the header, entries shift down by one. For example, showHead 1 with 2
                // entries gives 0 as the header, 1 and 2 as items and a count of 3, with position
                // 1 mapped to entities.get(0).
                if (showHead == 1) {
                    viewTypeCache.put(itemCount, TYPE_HEAD);
                    itemCount++;
                }
                for (int i = 0; i < entities.size(); i++) {
                    entityCache.put(itemCount, entities.get(i));
                    viewTypeCache.put(itemCount, TYPE_ITEM);
                    itemCount++;
                }
            }


        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        switch (viewTypeCache.get(position)) {
            case TYPE_ITEM:
                FlashSaleListEntity.ListEntity listEntity = entityCache.get(position);
                // A null lookup skips binding and leaves whatever the holder showed before.
                if (listEntity != null) {
                    SeckillListViewHolder itemViewHolder = (SeckillListViewHolder) holder;
                    itemViewHolder.bindEntity(listEntity, showHead);
                }

                break;

            case TYPE_HEAD:
                headViewHolder = (SeckillHeadViewHolder) holder;
                headViewHolder.startCountdown(timestamp);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new SeckillListViewHolder(context, parent);

            case TYPE_HEAD:
                return new SeckillHeadViewHolder(context, parent);

            default:
                return null;
        }
    }

    public void refreshHead() {
        if (headViewHolder != null) {
            // Does nothing until a header row has been bound; after that it acts on the last bound
            // header holder.
            headViewHolder.cancelCountdown();
        }
    }
}
