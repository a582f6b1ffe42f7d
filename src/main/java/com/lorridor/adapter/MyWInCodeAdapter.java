/*
 * Binds a list of code beans one per row with a single holder type, built directly on
 * RecyclerView.Adapter instead of the shared base adapter.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.MyWInCodeBean;
import com.lorridor.viewholder.WInCodeViewHolder;

import java.util.List;

public class MyWInCodeAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only through setCodeItems; getItemCount and binding read it directly, so it must be set
     * before the list is laid out.
     */
    private List<MyWInCodeBean> codeItems;

    private Context context;

    public MyWInCodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7776, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            ((WInCodeViewHolder) holder).bindCode(this.codeItems.get(position));
        }
    }

    /**
     * Every row uses the same holder, whatever viewType is passed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7777, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new WInCodeViewHolder(this.context, parent);
    }

    /**
     * Stores the reference and does not notify the RecyclerView itself.
     */
    public void setCodeItems(List<MyWInCodeBean> codeItems) {
        this.codeItems = codeItems;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7778, new Class[0], int.class);
        return result.isSupported ? ((Integer) result.result).intValue() : this.codeItems.size();
    }

}
