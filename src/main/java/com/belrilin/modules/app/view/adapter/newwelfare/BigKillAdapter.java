/*
 * Shows a list of RedDialogResp.ListEntity entries, one BigKillViewHolder row per entry, and hands
 * every row the Dialog given at construction. The row count comes straight from the list size, and
 * binding indexes the list by adapter position, so each position is the same as its list index.
 * Each overridden method first offers the call to the Robust PatchProxy and runs its own body only
 * when no patch handles it.
 */
package com.belrilin.modules.app.view.adapter.newwelfare;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.app.view.viewholder.newwelfare.BigKillViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.RedDialogResp;

import java.util.List;

public class BigKillAdapter extends BaseRecyclerViewAdapter {
    // Robust hot-fix redirect; patched methods are dispatched through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference, not copied; a null list counts as zero rows.
     */
    private List<RedDialogResp.ListEntity> items;
    /**
     * Passed unchanged to every row on bind.
     */
    private Dialog dialog;

    public BigKillAdapter(Context context, List<RedDialogResp.ListEntity> items, Dialog dialog) {
        super(context);
        this.items = items;
        this.dialog = dialog;
        // Turns off the base adapter's footer option for this list.
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1358,
                new Class[0], int.class);
        // When an installed patch supports this call, its boxed result is returned in place of the
        // code below.
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Empties the inherited viewTypeCache on every count query; this adapter puts nothing in
        // it because all rows share one holder kind.
        viewTypeCache.clear();
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1359,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ((BigKillViewHolder) holder).bindData(items.get(position), dialog);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 1360,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every viewType gets the same holder, matching the single row kind.
        return new BigKillViewHolder(context, parent);
    }
}
