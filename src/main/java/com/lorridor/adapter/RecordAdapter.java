/*
 * Shows a list of win-record rows of a single view type, and passes a shared rowMode to each
 * holder on bind. setRecords replaces the list and addRecords appends to it. Each of them marks
 * the cached count stale only when the incoming list is non-empty. getCustomItemCount then
 * rebuilds the position-to-record map on demand, and onBindCustomItemView reads each record from
 * that map.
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
import com.lorridor.bean.WinReocordItemBean;
import com.lorridor.viewholder.RecordItemViewHolder;

import java.util.List;

public class RecordAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int TYPE_RECORD = 65538;

    /**
     * Updated by both setRecords and addRecords even when their list is empty, so a mode change
     * takes effect on the next bind.
     */
    private int rowMode;
    private List<WinReocordItemBean> records;
    private int itemCount = -1;
    private SparseArray<WinReocordItemBean> recordsByPosition = new SparseArray<WinReocordItemBean>();
    public RecordAdapter(Context context) {
        super(context);
    }

    /**
     * A null or empty list leaves the previous records and cached count in place; only rowMode
     * changes.
     */
    public void setRecords(List<WinReocordItemBean> records, int rowMode){
        if (PatchProxy.proxy(new Object[]{records, new Integer(rowMode)}, this, changeQuickRedirect, false, 7787,
                new Class[]{List.class, int.class}, void.class).isSupported) {
            return;
        }
        this.rowMode = rowMode;
        if(records != null && records.size() > 0) {
            this.itemCount = -1;
            this.records = records;
        }
    }


    /**
     * Appends into the list stored by setRecords, so a non-empty setRecords call has to come
     * first, and that list must support addAll.
     */
    public void addRecords(List<WinReocordItemBean> records, int rowMode) {
        if (PatchProxy.proxy(new Object[]{records, new Integer(rowMode)}, this, changeQuickRedirect, false, 7788,
                new Class[]{List.class, int.class}, void.class).isSupported) {
            return;
        }
        this.rowMode = rowMode;
        if(records != null && records.size() > 0) {
            this.itemCount = -1;
            this.records.addAll(records);
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7789,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Positions whose cached type is not TYPE_RECORD are left unbound.
        if(viewTypeCache.get(position) == TYPE_RECORD){
            ((RecordItemViewHolder)holder).bindData(recordsByPosition.get(position),rowMode);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7790,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (viewType == TYPE_RECORD) {
            return new RecordItemViewHolder(context, parent);
        }
        // Null for any other view type.
        return null;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7791, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: three records fill positions 0, 1 and 2, and the count becomes 3 until the next
        // non-empty set or add.
        if(itemCount < 0){
            itemCount = 0;
            recordsByPosition.clear();
            if (records != null && records.size() > 0) {
                for (WinReocordItemBean record : records) {
                    viewTypeCache.put(itemCount, TYPE_RECORD);
                    recordsByPosition.put(itemCount, record);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }
}
