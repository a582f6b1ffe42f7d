/*
 * Shows ZyRedBean entries in a RecyclerView through ZyIndexRedViewHolder, handing each holder its
 * bean plus a shared showRed flag. The flag is read at bind time, so a setShowRed change reaches
 * rows only as they are bound again.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvovan.bean.ZyRedBean;
import com.velvovan.viewholder.ZyIndexRedViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ZyRedIndexAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<ZyRedBean> items;
    /**
     * Stays false until setShowRed is called, and the same value goes to every bound row.
     */
    private boolean showRed;

    public ZyRedIndexAdapter(Context context, List<ZyRedBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, patchRedirect, false, 5800, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return new ZyIndexRedViewHolder(context, parent);
    }

    /**
     * Stores the flag without notifying the adapter, so visible rows reflect it only after
     * something triggers a rebind.
     */
    public void setShowRed(boolean showRed) {
        this.showRed = showRed;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5801, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((ZyIndexRedViewHolder) holder).bind(items.get(position), showRed);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5802, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A null list counts as zero rows, so no bind happens and items.get is never reached, and
        // an empty list behaves the same way.
        return items == null ? 0 : items.size();
    }
}
