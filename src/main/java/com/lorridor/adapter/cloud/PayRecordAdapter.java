/*
 * Shows a flat list of payment records with one row type and no header or empty row.
 * getCustomItemCount copies the records into recordItems keyed by position and stores a type for
 * each position in viewTypeCache. It caches the total until a setter resets itemCount to -1.
 * Binding hands each row its record.
 */
package com.lorridor.adapter.cloud;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.cloud.RecordItemBean;
import com.lorridor.viewholder.PayRecordViewHolder;

import java.util.List;

public class PayRecordAdapter extends BaseRecyclerViewAdapter {
    private List<RecordItemBean> records;

    /**
     * The single row type given to every position; onCreateCustomItemViewHolder ignores the type
     * it receives and always builds a record row.
     */
    private int viewType = 65538;

    private SparseArray<RecordItemBean> recordItems = new SparseArray<>();
    private int itemCount = -1;

    public PayRecordAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<RecordItemBean> records) {
        this.itemCount = -1;
        // Null or empty input keeps the current records.
        if (records != null && records.size() > 0) {
            this.records = records;
        }
    }

    public void appendRecords(List<RecordItemBean> appends){
        this.itemCount = -1;
        if(appends != null && appends.size() > 0) {
            this.records.addAll(appends);
        }
    }

    @Override
    public int getCustomItemCount() {
        if (itemCount < 0) {
            itemCount = 0;
            recordItems.clear();
            viewTypeCache.clear();

            // With no records the count stays 0, so the list shows nothing.
            if (records != null && records.size() > 0) {
                for (RecordItemBean item : records) {
                    recordItems.put(itemCount, item);
                    viewTypeCache.put(itemCount, viewType);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        PayRecordViewHolder viewHolder = (PayRecordViewHolder) holder;
        viewHolder.bindRecord(recordItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new PayRecordViewHolder(context, parent);
    }
}
