/*
 * Builds a RecyclerView list from a PlatformOauthListEntity: an optional header row when pidInfo
 * is present, followed by one row per list entry, with no footer. On its first call,
 * getCustomItemCount computes the position-to-type map in viewTypeCache and a position-to-entry
 * map, and memoizes the count. onCreateCustomItemViewHolder picks the holder class by type, and
 * onBindCustomItemView passes each holder either the pidInfo or its own entry. Because the count
 * is computed only once, the entity is read as it was at that first count.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.PlatformOauthListEntity;
import com.belrilin.modules.app.view.viewholder.ChannelsPromoteViewHolder;
import com.belrilin.modules.app.view.viewholder.TaoBaoUnionViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

/**
 * 淘宝联盟列表布局
 */

public class TaoBaoUnionAdapter extends BaseRecyclerViewAdapter {

    private static final int VIEW_TYPE_ITEM = 0x00010002;
    private static final int VIEW_TYPE_PROMOTE = 0x00010003;

    private PlatformOauthListEntity listEntity;

    /**
     * Keyed by adapter position rather than list index, so entries are shifted by one whenever the
     * header row exists.
     */
    private SparseArray<PlatformOauthListEntity.ListBean> itemsByPosition = new SparseArray<>();

    private int cachedCount = -1;

    public TaoBaoUnionAdapter(Context context, PlatformOauthListEntity listEntity ) {
        super(context);
        this.setUseFooter(false);
        this.listEntity = listEntity;
    }

    @Override
    public int getCustomItemCount() {
        // Computed only on the first call; later calls return the memoized count.
        if (cachedCount < 0) {
            cachedCount = 0;
            viewTypeCache.clear();
            if (listEntity != null) {
                if (listEntity.getPidInfo() != null) {
                    // The header takes position 0, so with pidInfo and three entries, the entries
                    // land at positions 1 to 3 and the count is 4.
                    viewTypeCache.put(cachedCount, VIEW_TYPE_PROMOTE);
                    cachedCount ++;
                }
                if (listEntity.getList() != null && listEntity.getList().size() > 0) {
                    itemsByPosition.clear();
                    for (PlatformOauthListEntity.ListBean item : listEntity.getList()) {
                        itemsByPosition.put(cachedCount, item);
                        viewTypeCache.put(cachedCount, VIEW_TYPE_ITEM);
                        cachedCount ++;
                    }
                }
            }
        }

        return cachedCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the map built in getCustomItemCount, which must have run for this
        // position first.
        int key = viewTypeCache.get(position);
        switch (key) {
            case VIEW_TYPE_PROMOTE:
                ((ChannelsPromoteViewHolder) holder).bindPidInfo(listEntity.getPidInfo());
                break;
            case VIEW_TYPE_ITEM:
                ((TaoBaoUnionViewHolder) holder).bindListBean(itemsByPosition.get(position));
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case VIEW_TYPE_ITEM:
                holder = new TaoBaoUnionViewHolder(context,parent);
                break;
            case VIEW_TYPE_PROMOTE:
                holder = new ChannelsPromoteViewHolder(context,parent);
                break;
            default:
                holder = null;
        }
        return holder;
    }
}
