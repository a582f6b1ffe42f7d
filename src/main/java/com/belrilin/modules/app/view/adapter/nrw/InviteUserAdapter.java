/*
 * Displays InviteUserItemEntity rows from a list fixed at construction, one InviteUserViewHolder
 * per row. The row count is the list size, and positions index the list directly. Each override
 * first passes the call to the Robust PatchProxy and returns its result when a patch supports the
 * call. Unlike the other single-list adapters here, it leaves both the base footer setting and
 * viewTypeCache untouched.
 */
package com.belrilin.modules.app.view.adapter.nrw;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.nrw.InviteUserItemEntity;
import com.belrilin.modules.app.view.viewholder.nrw.InviteUserViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class InviteUserAdapter extends BaseRecyclerViewAdapter {
    // Robust hot-fix redirect; patched methods are dispatched through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept by reference; a null list shows no rows.
     */
    private List<InviteUserItemEntity> users;

    public InviteUserAdapter(Context context, List<InviteUserItemEntity> users) {
        super(context);
        this.users = users;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1368,
                new Class[0], int.class);
        // A supporting patch's boxed count replaces the list size.
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (users != null) {
            return users.size();
        }
        return 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1369,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ((InviteUserViewHolder) holder).bindEntry(users.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 1370,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every row uses the same holder regardless of viewType.
        return new InviteUserViewHolder(context, parent);
    }
}
