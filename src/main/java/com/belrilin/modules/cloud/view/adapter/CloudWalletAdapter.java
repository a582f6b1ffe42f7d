/*
 * Adapter built on BaseRecyclerViewAdapter for a balance row followed by one row per
 * RecordItemBean, or by a single empty-state row when there are no records. getCustomItemCount
 * lays out the rows once: it records each position's type in the inherited viewTypeCache and
 * caches the total in itemCount. onCreateCustomItemViewHolder builds a holder per type, and
 * onBindCustomItemView fills it by reading that cache. addRecords and setBalanceText reset
 * itemCount to -1, so the next count rebuilds the layout.
 */
package com.belrilin.modules.cloud.view.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.RecordItemBean;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class CloudWalletAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<RecordItemBean> records;
    private String balanceText;
    /**
     * Maps a record row's position to its bean. It is filled during layout alongside
     * viewTypeCache.
     */
    private SparseArray<RecordItemBean> recordItems = new SparseArray<>();
    /**
     * Row type codes written into viewTypeCache and switched on in onCreateCustomItemViewHolder.
     */
    public static final int TYPE_RECORD = 65538;
    public static final int TYPE_BALANCE = 65539;
    public static final int TYPE_EMPTY = 65540;

    /**
     * Cached row count. A value of -1 means the layout is rebuilt on the next getCustomItemCount.
     */
    private int itemCount = -1;

    public CloudWalletAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<RecordItemBean> records) {
        this.records = records;
    }

    public void addRecords(List<RecordItemBean> recs) {
        if (PatchProxy.proxy(new Object[]{recs}, this, changeQuickRedirect, false, 1855, new Class[]{List.class}, Void.TYPE).isSupported || recs == null || recs.size() <= 0) {
            return;
        }
        // Resetting the cache makes the next count give the appended records their rows. The
        // records list given to setRecords receives them, so it must be set first.
        itemCount = -1;
        this.records.addAll(recs);
    }

    public void setBalanceText(String balance) {
        // The reset also rebuilds the layout, though the row count depends only on the records.
        itemCount = -1;
        this.balanceText = balance;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1856, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Layout example: with 3 records, position 0 is TYPE_BALANCE and positions 1 to 3 are
        // TYPE_RECORD holding beans 0 to 2, so itemCount ends at 4. With null or empty records,
        // position 0 is the balance row, position 1 is TYPE_EMPTY, and the count is 2.
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.put(itemCount, TYPE_BALANCE);
            itemCount++;
            if (records != null && records.size() > 0) {
                for (RecordItemBean bean : records) {
                    viewTypeCache.put(itemCount, TYPE_RECORD);
                    recordItems.put(itemCount, bean);
                    itemCount++;
                }
            } else {
                viewTypeCache.put(itemCount, TYPE_EMPTY);
                itemCount++;
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1857, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (viewTypeCache.get(position) == TYPE_BALANCE) {
            // An empty or null balance leaves the view's current text in place.
            if (!TextUtils.isEmpty(balanceText)) {
                ((BalanceViewHolder) holder).balanceView.setText(balanceText);
            }
        } else if (viewTypeCache.get(position) == TYPE_RECORD) {
            RecordItemViewHolder viewHolder = (RecordItemViewHolder) holder;
            // Record rows start at position 1, below the balance row. The first record gets the
            // top-rounded background, or the fully rounded one when it is the only record. The
            // last record sits at position records.size() and gets the bottom-rounded one. With 3
            // records: row 1 is top, row 2 has no radius, row 3 is bottom.
            if (position == 1) {
                if (records.size() == 1) {
                    viewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.r4_ffffff));
                } else {
                    viewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.r4_ffffff_top_radius));
                }
            } else if (position == records.size()) {
                viewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.r4_ffffff_bottom_radius));
            } else {
                viewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.ffffff_no_radius));
            }
            // Subtract one for the balance row at position 0.
            RecordItemBean bean = records.get(position - 1);
            viewHolder.titleView.setText(bean.getTitle());
            viewHolder.amountView.setText(bean.getNum());
            viewHolder.timeView.setText(bean.getTime());
            // Status 2 uses color_EF9C00 and other statuses use color_141414. Both branches are
            // needed because holders are recycled.
            if (bean.getStatus() == 2) {
                viewHolder.amountView.setTextColor(ContextCompat.getColor(context, R.color.color_EF9C00));
            } else {
                viewHolder.amountView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(type)}, this, changeQuickRedirect, false, 1858, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Holders are chosen by the type codes laid out in getCustomItemCount.
        switch (type) {
            case TYPE_RECORD:
                return new RecordItemViewHolder(context, viewGroup);
            case TYPE_BALANCE:
                return new BalanceViewHolder(context, viewGroup);
            case TYPE_EMPTY:
                return new EmptyViewViewHolder(context, viewGroup);
        }
        return null;
    }

    class EmptyViewViewHolder extends BaseViewHolder {

        EmptyViewViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_clould_index_empty);
        }

    }

    class RecordItemViewHolder extends BaseViewHolder {
        TextView titleView;
        TextView timeView;
        TextView amountView;

        RecordItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.cloud_vh_record_item);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            amountView = itemView.findViewById(R.id.tv_amount);
        }
    }

    /**
     * Holds the balance text view. Its charge button gets a BalanceChargeClickListener built with
     * the inflating context.
     */
    static class BalanceViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private DemiTextView balanceView;

        BalanceViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.cloud_vh_wallet_balance);
            balanceView = itemView.findViewById(R.id.tv_balance);
            // The charge listener is attached once, at creation, because it needs only the context
            // and not the bound data.
            itemView.findViewById(R.id.tv_charge).setOnClickListener(new BalanceChargeClickListener(context));
        }

        /**
         * Passes a fixed charge-page address and the context to UiHelper.openUrlFromContext. The
         * clicked view is not used.
         */
        static final void openChargePage(Context context, View v) {
            UiHelper.openUrlFromContext(context, "xsj://cloud/charge/index");
        }
    }
}
