/*
 * Shows refuel order items, one row per item, from a list the caller supplies with setItems and
 * can extend with addItems; each row hands its item to the holder's bindItem.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.refuel.MyOrderRefuleBean;
import com.lorridor.viewholder.MyOrderItemRefuleViewHolder;

import java.util.List;

public class MyOrderItemRefuleAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Held by reference; addItems writes into this same list.
     */
    private List<MyOrderRefuleBean.ItemsBean> refuleItems;

    public MyOrderItemRefuleAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference only; a null list yields a count of 0.
     */
    public void setItems(List<MyOrderRefuleBean.ItemsBean> refuleItems) {
        this.refuleItems = refuleItems;
    }

    /**
     * Appends in place, so setItems must first have supplied a non-null, modifiable list; null or
     * empty input changes nothing. This method does not notify the RecyclerView.
     */
    public void addItems(List<MyOrderRefuleBean.ItemsBean> refuleItems) {
        if (PatchProxy.proxy(new Object[]{refuleItems}, this, patchRedirect, false, 7764, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if (refuleItems != null && refuleItems.size() > 0) {
            this.refuleItems.addAll(refuleItems);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7765, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // With a single row type, the inherited type cache is emptied on each count request rather
        // than filled.
        viewTypeCache.clear();
        return (refuleItems == null || refuleItems.size() <= 0) ? 0 : refuleItems.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7766, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            ((MyOrderItemRefuleViewHolder) holder).bindItem(refuleItems.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7767, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new MyOrderItemRefuleViewHolder(this.context, parent);
    }
}
