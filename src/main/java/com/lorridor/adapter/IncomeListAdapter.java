/*
 * Shows a list of InComeBean records in which the first record uses a top-style holder and every
 * later one a regular holder. getItemCount lazily builds two position-keyed maps: one holds each
 * position's view type and the other its bean. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read these maps, so they depend on the count having been computed first.
 * The maps are built once, while count is negative, and reused afterwards. Each method first
 * defers to PatchProxy when it reports the call as supported.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.InComeBean;
import com.lorridor.viewholder.IncomeItemTopViewHolder;
import com.lorridor.viewholder.IncomeItemViewHolder;

import java.util.List;

public class IncomeListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_TOP = 1;
    private static final int TYPE_ITEM = 2;

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private List<InComeBean> beans;

    /**
     * Maps each position to its view type; a missing position reads as 0, which matches neither
     * TYPE_TOP nor TYPE_ITEM.
     */
    private SparseIntArray itemTypes = new SparseIntArray();
    private SparseArray<InComeBean> items = new SparseArray<>();

    /**
     * -1 marks the position maps as not yet built; getItemCount replaces it with the real count.
     */
    private int count = -1;

    public IncomeListAdapter(Context context, List<InComeBean> beans) {
        this.context = context;
        this.beans = beans;
        count = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Class[] parameterTypes = new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 7719, parameterTypes, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // Both maps use the same keys, so the holder class chosen in onCreateViewHolder matches
        // the cast made here.
        if (itemTypes.get(position) == TYPE_TOP) {
            ((IncomeItemTopViewHolder) holder).bindItem(items.get(position));
        } else if (itemTypes.get(position) == TYPE_ITEM) {
            ((IncomeItemViewHolder) holder).bindItem(items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        Class[] parameterTypes = new Class[]{Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 7720, parameterTypes, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        return itemTypes.get(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7721, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        // Worked example: beans [a, b, c] give types {0: TOP, 1: ITEM, 2: ITEM}, items {0: a, 1:
        // b, 2: c} and count 3, while a null or empty list leaves count at 0.
        if (count < 0) {
            count = 0;
            itemTypes.clear();
            items.clear();
            if (beans != null && beans.size() > 0) {

                for (int i = 0; i < beans.size(); i++) {
                    if (i == 0) {
                        itemTypes.put(count, TYPE_TOP);
                    } else {
                        itemTypes.put(count, TYPE_ITEM);
                    }
                    items.put(count, beans.get(i));
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class[] parameterTypes = new Class[]{ViewGroup.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 7722, parameterTypes, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }
        switch (viewType) {
            case TYPE_TOP: {
                return new IncomeItemTopViewHolder(context, parent);
            }
            case TYPE_ITEM: {
                return new IncomeItemViewHolder(context, parent);
            }
        }
        // Only reached for a view type other than TYPE_TOP or TYPE_ITEM.
        return null;
    }
}
