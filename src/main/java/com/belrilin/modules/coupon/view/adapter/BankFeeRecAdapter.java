/*
 * Shows a list of bank fee records in a RecyclerView through the base adapter's custom-item hooks,
 * with one BankFeeRecViewHolder per row filled from the record at that position. The list is held
 * by reference: setRecords replaces it and appendRecords adds into it, so setRecords must be given
 * a mutable list before any append. Each method that calls PatchProxy first asks Robust's
 * PatchProxy whether a replacement is installed and, when isSupported is true, returns the proxied
 * result instead of running its own body.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.BankFeeRecordEntity;
import com.belrilin.modules.coupon.view.viewhoder.BankFeeRecViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class BankFeeRecAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setRecords is called; getCustomItemCount reports zero while it is null.
     */
    private List<BankFeeRecordEntity> records;

    public BankFeeRecAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<BankFeeRecordEntity> records) {
        this.records = records;
    }

    public void appendRecords(List<BankFeeRecordEntity> records) {
        if (!PatchProxy.proxy(new Object[]{records}, this, changeQuickRedirect, false, 2816, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Null or empty input is ignored; otherwise the entries are added to the list passed
            // to setRecords, so the caller's list grows too.
            if (records != null && records.size() > 0) {
                this.records.addAll(records);
            }

        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2817, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Clears the inherited view-type cache on every count query, so no per-position types are
        // recorded for this single-holder list.
        this.viewTypeCache.clear();
        return this.records != null ? this.records.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2818, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            BankFeeRecViewHolder recViewHolder = (BankFeeRecViewHolder)holder;
            recViewHolder.fillRecord(this.records.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2819, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder)result.result : new BankFeeRecViewHolder(this.context, parent);
    }
}
