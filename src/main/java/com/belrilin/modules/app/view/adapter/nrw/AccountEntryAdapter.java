/*
 * Shows AccountEntryItemEntity rows, one AccountEntryViewHolder per row; the row count is the list
 * size and each position indexes the list directly. setEntries replaces the list reference, and
 * addEntries appends to whatever list is current. For that reason setEntries must first supply a
 * non-null, modifiable list. Each override defers to the Robust PatchProxy first.
 */
package com.belrilin.modules.app.view.adapter.nrw;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.nrw.AccountEntryItemEntity;
import com.belrilin.modules.app.view.viewholder.nrw.AccountEntryViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AccountEntryAdapter extends BaseRecyclerViewAdapter {
    // Robust hot-fix redirect; patched methods are dispatched through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setEntries runs, which gives zero rows.
     */
    private List<AccountEntryItemEntity> entries;

    public AccountEntryAdapter(Context context) {
        super(context);
    }

    /**
     * Only swaps the reference; nothing here refreshes the view.
     */
    public void setEntries(List<AccountEntryItemEntity> entries) {
        this.entries = entries;
    }

    public void addEntries(List<AccountEntryItemEntity> entries) {
        if (PatchProxy.proxy(new Object[]{entries}, this, changeQuickRedirect, false, 1364,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input returns early and leaves the list unchanged.
        if (entries == null || entries.size() < 1) {
            return;
        }
        // Appends in place to the list passed to setEntries, so the caller's own list grows too.
        this.entries.addAll(entries);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1365,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Empties the inherited viewTypeCache, which this single-type adapter never fills.
        viewTypeCache.clear();
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1366,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ((AccountEntryViewHolder) holder).bindEntry(entries.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 1367,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // One holder kind serves every row.
        return new AccountEntryViewHolder(context, parent);
    }
}
