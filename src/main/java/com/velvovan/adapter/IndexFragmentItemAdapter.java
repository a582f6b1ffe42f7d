/*
 * Shows each ItemBean of a list in an IndexGoodsViewHolder and passes one shared style value to
 * every bind. The list reference is stored as given, so later changes the caller makes to it
 * appear once the adapter is notified; a null list counts as empty.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvovan.bean.ItemBean;
import com.velvovan.viewholder.IndexGoodsViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class IndexFragmentItemAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect redirect;
    private Context context;
    private List<ItemBean> items;

    private int style;

    public IndexFragmentItemAdapter(Context context, List<ItemBean> items, int style) {
        this.context = context;
        this.items = items;
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If a Robust patch handles the call its holder is returned; otherwise every view type
        // gets the same goods holder.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, redirect, false, 5734, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(!result.isSupported) {
            return new IndexGoodsViewHolder(context, parent);
        } else {
            return (RecyclerView.ViewHolder)result.result;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(!PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, redirect, false, 5735, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            IndexGoodsViewHolder goodsViewHolder = (IndexGoodsViewHolder)holder;
            // The position indexes the list directly, since no header or footer rows come before
            // the items.
            goodsViewHolder.bindItem(items.get(position), style);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 5736, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        }

        // A null list gives zero rows.
        return items != null?items.size():0;
    }
}
