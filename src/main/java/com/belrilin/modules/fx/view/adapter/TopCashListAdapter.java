/*
 * Shows a cash list as a flat RecyclerView: row 0 is an overview row, and each entry follows a
 * date header whenever its formatted date differs from the previous entry's. getCustomItemCount
 * lazily flattens the items into position-keyed maps of view type, entry and date label, and bind
 * and create then read those maps, so the count must be computed first. setItems and appendItems
 * mark that layout stale by setting rowCount to -1. The overview row shows overViewText, and its
 * cash label posts a TopCashEvent through EventBus.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.fx.entity.TopCashListItemEntity;
import com.belrilin.modules.fx.entity.event.TopCashEvent;
import com.belrilin.modules.fx.view.viewholder.TopCashItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopCashListAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The three view-type values only need to differ from each other, so the bind and create
     * switches can tell entry, date-header and overview rows apart.
     */
    private static final int TYPE_ITEM = 0x00010002;
    private static final int TYPE_TIME = 0x00010003;
    private static final int TYPE_OVERVIEW = 0x00010004;

    private List<TopCashListItemEntity> items;

    /**
     * Cached row count; -1 means the position maps are stale and will be rebuilt on the next
     * getCustomItemCount call.
     */
    private int rowCount = -1;
    /**
     * itemEntries and dateLabels are keyed by adapter position: a position holds an entry only for
     * item rows and a label only for header rows.
     */
    private SparseArray<TopCashListItemEntity> itemEntries = new SparseArray<>();
    private SparseArray<String> dateLabels = new SparseArray<>();
    private String lastDate = "";

    /**
     * Overview holder kept across creations so the same instance can be handed back; see the
     * TYPE_OVERVIEW case in onCreateCustomItemViewHolder.
     */
    private OverViewViewHolder overViewHolder;
    private String overViewText = "";

    public TopCashListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the list reference rather than a copy. appendItems later adds into this same object,
     * so a caller that kept the list sees the appended entries too.
     */
    public void setItems(List<TopCashListItemEntity> items) {
        rowCount = -1;
        this.items = items;
    }

    public void setOverViewText(String overViewText) {
        this.overViewText = overViewText;
    }

    /**
     * Appends only a non-null, non-empty batch, so an empty page leaves the cached layout
     * untouched. Otherwise it adds to the list from setItems and forces a rebuild.
     */
    public void appendItems(List<TopCashListItemEntity> items) {
        if (!PatchProxy.proxy(new Object[]{items}, this, patchRedirect, false, 3838, new Class[]{List.class}, Void.TYPE).isSupported
                && items != null && items.size() > 0) {
            rowCount = -1;
            this.items.addAll(items);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3839, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result);
        }
        // Example: entries dated A, A and B give row 0 overview, row 1 header A, rows 2 and 3
        // entries, row 4 header B and row 5 entry, so rowCount ends at 6. With no items, only the
        // overview row exists and the count is 1.
        if (rowCount < 0) {
            rowCount = 0;
            lastDate = "";
            viewTypeCache.clear();
            itemEntries.clear();
            dateLabels.clear();
            viewTypeCache.put(rowCount, TYPE_OVERVIEW);
            rowCount++;

            // a date header row precedes each run of entries from the same day
            if (items != null && items.size() > 0) {
                for (TopCashListItemEntity entity : items) {
                    // The timestamp is scaled by 1000 with a long literal, so the multiplication
                    // happens in long arithmetic before the value is formatted as a date.
                    String date = TimeUtils.formatDate(entity.getTimeStamp() * 1000L);
                    // A header is added only when the date changes from the previous entry, so
                    // each day gets a single header only if entries arrive grouped by date. A
                    // later return to an earlier day adds a second header for it.
                    if (!lastDate.equals(date)) {
                        viewTypeCache.put(rowCount, TYPE_TIME);
                        dateLabels.put(rowCount, date);
                        rowCount++;
                        lastDate = date;
                    }
                    viewTypeCache.put(rowCount, TYPE_ITEM);
                    itemEntries.put(rowCount, entity);
                    rowCount++;
                }
            }
        }

        return rowCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 3840, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Relies on the last getCustomItemCount rebuild having filled viewTypeCache for this
        // position. A type that matches no case leaves the holder unbound.
        int viewType = viewTypeCache.get(position);
        switch (viewType) {
            case TYPE_ITEM:
                TopCashItemViewHolder vh = (TopCashItemViewHolder) holder;
                vh.bindEntity(itemEntries.get(position));
                break;

            case TYPE_TIME:
                TimeViewHolder vhh = (TimeViewHolder) holder;
                vhh.bindTime(dateLabels.get(position));
                break;

            case TYPE_OVERVIEW:
                OverViewViewHolder ovh = (OverViewViewHolder) holder;
                ovh.bindAmount(overViewText);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 3841, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return ((RecyclerView.ViewHolder) result.result);
        }
        // Stays null for any viewType other than the three handled here.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_ITEM:
                vh = new TopCashItemViewHolder(context, parent);
                break;

            case TYPE_TIME:
                vh = new TimeViewHolder(context, parent);
                break;

            case TYPE_OVERVIEW:
                // The overview holder is kept and returned for every request of that type unless
                // its view is still attached.
                if (overViewHolder == null || overViewHolder.itemView.getParent() != null) {
                    overViewHolder = new OverViewViewHolder(context, parent);
                }
                vh = overViewHolder;
                break;
        }

        return vh;
    }

    class TimeViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        private TextView timeView;

        TimeViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.fx_vh_top_cash_time);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        public void bindTime(String time) {
            if (PatchProxy.proxy(new Object[]{time}, this, patchRedirect, false, 3844, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            timeView.setText(time);
        }
    }

    /**
     * Overview row with an amount text and a cash label; binding sets the amount and attaches the
     * shared listener to the label.
     */
    class OverViewViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        private TextView amountView;
        TextView cashLabel;

        OverViewViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.fx_vh_top_cash_overview);
            cashLabel = (TextView) itemView.findViewById(R.id.tv_cash);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
        }

        public void bindAmount(String amount) {
            if (PatchProxy.proxy(new Object[]{amount}, this, patchRedirect, false, 3842, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            amountView.setText(amount);

            // Set on every bind, so a newly created overview holder also gets the listener. The
            // shared static instance avoids allocating a new object per bind.
            cashLabel.setOnClickListener(OverViewClickListener.instance);
        }

        /**
         * Static, so the stateless shared listener can call it without a holder instance; it posts
         * a new TopCashEvent on the default EventBus.
         */
        static final void onCashClick(View view) {
            EventBus.getDefault().post(new TopCashEvent());
        }

    }
}
