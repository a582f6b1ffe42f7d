/*
 * Shows a list of bank payment records in a RecyclerView, binding each row's BankPayRecViewHolder
 * with the record at that position plus one card overview. The overview is fixed at construction
 * and shared by every row. The records are held by reference: setRecords replaces the list and
 * appendRecords adds into it, so a mutable list must be set before appending. Each method that
 * calls PatchProxy first checks for a Robust patch result and returns it when supported.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankPayRecordEntity;
import com.belrilin.modules.coupon.view.viewhoder.BankPayRecViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class BankPayRecAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor and passed with every record to the holder, so all rows see the
     * same card overview.
     */
    private BankCardOverviewEntity cardOverview;
    /**
     * Null until setRecords; the count is zero while it is null.
     */
    private List<BankPayRecordEntity> records;

    public BankPayRecAdapter(Context context, BankCardOverviewEntity cardOverview) {
        super(context);
        this.cardOverview = cardOverview;
    }

    public void setRecords(List<BankPayRecordEntity> records) {
        this.records = records;
    }

    public void appendRecords(List<BankPayRecordEntity> records) {

        if (!PatchProxy.proxy(new Object[]{records}, this, changeQuickRedirect, false, 2820, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Null or empty input is ignored; otherwise entries go into the list given to
            // setRecords, which the caller also holds.
            if (records != null && records.size() > 0) {
                this.records.addAll(records);
            }

        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2821, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Cleared on each count query, leaving no per-position view types for this single-holder
        // list.
        this.viewTypeCache.clear();
        return this.records != null ? this.records.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2822, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            BankPayRecViewHolder recViewHolder = (BankPayRecViewHolder)holder;
            // Rows differ only by record; the overview argument is the same object for every
            // position.
            recViewHolder.fillRecord(this.records.get(position), this.cardOverview);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2823, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder)result.result : new BankPayRecViewHolder(this.context, parent);
    }
}
