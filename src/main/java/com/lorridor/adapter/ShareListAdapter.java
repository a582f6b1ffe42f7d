/*
 * Shows share targets as a single-type list. setShareItems replaces the list and addShareItems
 * appends to it. Both set itemCount to -1, so the next getCustomItemCount rebuilds the
 * position-to-item map and the cached view types. onBindCustomItemView checks the cached type and
 * hands off to bindShareItem, which passes the mapped ShareItemInfo to the holder.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.ShareItemInfo;
import com.lorridor.viewholder.ShareItemViewHolder;

import java.util.List;

public class ShareListAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written into viewTypeCache for every row and checked before binding.
     */
    public static final int TYPE_SHARE = 2;

    SparseArray<ShareItemInfo> shareItemsByPosition = new SparseArray<>();
    List<ShareItemInfo> shareItems;
    /**
     * -1 means the map has to be rebuilt before it is used.
     */
    private int itemCount = -1;
    public ShareListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getCustomItemCount() {
        // When a Robust patch answers this method, its result is returned and the rebuild below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7804, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: two items fill positions 0 and 1 and give a count of 2; a null or empty list
        // gives 0.
        if(itemCount  < 0){
            itemCount = 0;
            shareItemsByPosition.clear();
            if(shareItems != null && shareItems.size() > 0) {
                for(ShareItemInfo info : shareItems){
                    shareItemsByPosition.put(itemCount, info);
                    viewTypeCache.put(itemCount, TYPE_SHARE);
                    itemCount ++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7805,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        if(viewTypeCache.get(position) == TYPE_SHARE){
            bindShareItem(holder, position);
        }
    }

    /**
     * Kept separate from onBindCustomItemView and, like it, can be answered by a patch before the
     * holder is touched.
     */
    private void bindShareItem(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7806,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ((ShareItemViewHolder)holder).bindData(shareItemsByPosition.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7807,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new ShareItemViewHolder(context, parent);
    }

    /**
     * Returns the held list itself, so changes made through it reach the adapter after the next
     * count rebuild.
     */
    public List<ShareItemInfo> getShareItems() {
        return shareItems;
    }

    /**
     * Null is accepted and counts as zero rows.
     */
    public void setShareItems(List<ShareItemInfo> shareItems) {
        itemCount = -1;
        this.shareItems = shareItems;
    }

    /**
     * itemCount is reset even for a null argument; a non-null argument is appended into the list
     * from setShareItems, which must therefore be non-null and modifiable.
     */
    public void addShareItems(List<ShareItemInfo> shareItems) {
        if (PatchProxy.proxy(new Object[]{shareItems}, this, changeQuickRedirect, false, 7808,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        itemCount = -1;
        if(shareItems != null){
            this.shareItems.addAll(shareItems);
        }
    }
}
