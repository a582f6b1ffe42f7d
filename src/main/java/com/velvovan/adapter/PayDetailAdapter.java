/*
 * Lists KeyValueBean entries with one PayDetailListViewHolder row each and hands every entry to
 * bindKeyValue. Each method first checks PatchProxy with changeQuickRedirect and returns its
 * result when the proxy reports the call as supported.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvovan.bean.KeyValueBean;
import com.velvovan.viewholder.PayDetailListViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class PayDetailAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect shared by the PatchProxy checks in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<KeyValueBean> items;

    public PayDetailAdapter(Context context, List<KeyValueBean> items) {
        this.context = context;
        // Only the reference is stored. The adapter reads this list on every count and bind, so
        // changes the caller makes appear once the RecyclerView is notified.
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5753, new Class[]{
                ViewGroup.class,
                int.class
        }, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // viewType is not consulted; every row uses the same holder class.
        return new PayDetailListViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5754, new Class[]{
                RecyclerView.ViewHolder.class,
                int.class
        }, void.class).isSupported) {
            return;
        }

        // The cast holds because onCreateViewHolder creates no other holder type.
        PayDetailListViewHolder detailHolder = (PayDetailListViewHolder) holder;

        detailHolder.bindKeyValue(items.get(position));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5755, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // A null list counts as zero rows.
        int count = 0;

        if (items != null) {
            count = items.size();
        }

        return count;
    }
}
