/*
 * Feeds a list of ItemBean entries into a RecyclerView, with one MainGoodsViewHolder per entry,
 * and passes the same source string to every bind. Each overridden method first asks PatchProxy
 * whether changeQuickRedirect handles the call. If it does, the method returns that result instead
 * of running its own body.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvovan.bean.ItemBean;
import com.velvovan.viewholder.MainGoodsViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class MainFragmentItemAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect read by every PatchProxy.proxy call below; a method runs its own body only
     * when the proxy reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<ItemBean> items;
    /**
     * Passed unchanged to bindGoods for every row.
     */
    private String source;

    public MainFragmentItemAdapter(Context context, List<ItemBean> items,
                                   String source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5741, new Class[]{
                ViewGroup.class,
                int.class
        }, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // There is only one row type, so viewType is ignored and every position gets the same
        // holder class.
        return new MainGoodsViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5742, new Class[]{
                RecyclerView.ViewHolder.class,
                int.class
        }, void.class).isSupported) {
            return;
        }

        ((MainGoodsViewHolder) holder).bindGoods(items.get(position), source);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5743, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // A null list gives zero rows instead of failing.
        int count = 0;

        if (items != null) {
            count = items.size();
        }

        return count;
    }
}
