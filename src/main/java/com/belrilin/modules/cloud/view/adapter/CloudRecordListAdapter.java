/*
 * Adapter built on BaseRecyclerViewAdapter that lists RecordItemBean entries, one
 * RecordItemViewHolder per record showing title, amount and time. setRecords replaces the list and
 * addRecords appends to it. The base class calls getCustomItemCount, onCreateCustomItemViewHolder
 * and onBindCustomItemView, and all three defer to a Robust patch when it supports them. Because
 * the records list is shared, addRecords changes the same list that binding reads.
 */
package com.belrilin.modules.cloud.view.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.RecordItemBean;

import java.util.List;

public class CloudRecordListAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<RecordItemBean> records;

    public CloudRecordListAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<RecordItemBean> records) {
        this.records = records;
    }

    /**
     * Null or empty input is ignored. Otherwise the entries are appended to the list passed to
     * setRecords, so that list must be set first.
     */
    public void addRecords(List<RecordItemBean> recs) {
        if (PatchProxy.proxy(new Object[]{recs}, this, changeQuickRedirect, false, 1851, new Class[]{List.class}, Void.TYPE).isSupported || recs == null || recs.size() <= 0) {
            return;
        }
        this.records.addAll(recs);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1852, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Each count empties the inherited viewTypeCache, so no position-to-type entries from
        // earlier data remain. This adapter adds none of its own.
        viewTypeCache.clear();
        return records != null ? records.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1853, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onCreateCustomItemViewHolder builds only RecordItemViewHolder.
        RecordItemViewHolder viewHolder = (RecordItemViewHolder) holder;
        viewHolder.titleView.setText(records.get(position).getTitle());
        viewHolder.amountView.setText(records.get(position).getNum());
        viewHolder.timeView.setText(records.get(position).getTime());
        // Status 2 colors the amount with color_EF9C00, and any other status uses color_141414.
        // Both branches set a color because holders are recycled.
        if (records.get(position).getStatus() == 2) {
            viewHolder.amountView.setTextColor(ContextCompat.getColor(context, R.color.color_EF9C00));
        } else {
            viewHolder.amountView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 1854, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new RecordItemViewHolder(context, viewGroup);
    }

    /**
     * Inflates cloud_vh_record_item and looks up its three text views once, so binding only sets
     * text and color.
     */
    class RecordItemViewHolder extends BaseViewHolder {
        TextView titleView;
        TextView timeView;
        TextView amountView;

        public RecordItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.cloud_vh_record_item);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            amountView = itemView.findViewById(R.id.tv_amount);
        }
    }
}
