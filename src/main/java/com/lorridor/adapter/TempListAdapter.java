/*
 * Shows template list items as a single-type list. setItems replaces the list and addItems appends
 * to it, each setting itemCount to -1. getCustomItemCount then rebuilds the position-to-item map
 * and the cached view types, and onBindCustomItemView reads the bean for a row from that map.
 * onCreateCustomItemViewHolder returns a TempListViewHolder whatever the view type.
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
import com.lorridor.bean.TempListItemBean;
import com.lorridor.viewholder.TempListViewHolder;

import java.util.List;

public class TempListAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int TYPE_ITEM = 65538;
    private SparseArray<TempListItemBean> itemsByPosition = new SparseArray<>();
    private List<TempListItemBean> items ;
    /**
     * -1 marks the map as stale.
     */
    private int itemCount = -1;
    public TempListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7816,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rows that are not tagged TYPE_ITEM in the cache are skipped.
        if(viewTypeCache.get(position) == TYPE_ITEM){
            ((TempListViewHolder)holder).bindData(itemsByPosition.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7817,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new TempListViewHolder(context,parent);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7818, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: a list of five beans gives positions 0 to 4 and a count of 5; after addItems
        // with two more, the rebuild gives 7.
        if(itemCount < 0){
            itemCount = 0;
            itemsByPosition.clear();
            if(items != null && items.size() > 0) {
                for(TempListItemBean bean : items){
                    itemsByPosition.put(itemCount,bean);
                    viewTypeCache.put(itemCount,TYPE_ITEM);
                    itemCount ++;
                }
            }

        }
        return itemCount;
    }

    /**
     * Does not clear itemsByPosition itself; that happens on the next count rebuild.
     */
    public void setItems(List<TempListItemBean> items){
        itemCount = -1;
        this.items = items;
    }

    /**
     * Appends into the list from setItems, so setItems must first be called with a non-null,
     * modifiable list, and clothingBeans must be non-null.
     */
    public void addItems(List<TempListItemBean> clothingBeans) {
        if (PatchProxy.proxy(new Object[]{clothingBeans}, this, changeQuickRedirect, false, 7819,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        itemCount = -1;
        this.items.addAll(clothingBeans);
    }

}
