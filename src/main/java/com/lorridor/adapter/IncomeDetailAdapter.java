/*
 * Feeds a list of IncomeDetailBean records into a BaseRecyclerViewAdapter, which calls the custom
 * create, bind and count hooks here, and every row uses IncomeListViewHolder. setBeans supplies
 * the list, and addBeans can later extend it in place. Each hook first defers to PatchProxy and
 * returns early when it reports support.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.IncomeDetailBean;
import com.lorridor.viewholder.IncomeListViewHolder;

import java.util.List;

public class IncomeDetailAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * Null until setBeans is called; addBeans, binding and counting all read it without a null
     * check, so setBeans must run first.
     */
    private List<IncomeDetailBean> beans;

    public IncomeDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setBeans(List<IncomeDetailBean> beans) {
        this.beans = beans;
    }

    /**
     * Appends into the same list object given to setBeans, so the caller's list grows too.
     */
    public void addBeans(List<IncomeDetailBean> beans){
        Class[] parameterTypes = new Class[] { List.class };
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{beans}, this, changeQuickRedirect, false, 7715, parameterTypes, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        this.beans.addAll(beans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        Class[] parameterTypes = new Class[] { ViewGroup.class, Integer.TYPE };
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 7716, parameterTypes,RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }
        // viewType is ignored, so every custom row gets the same holder type.
        return new IncomeListViewHolder(context,parent);
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        Class[] parameterTypes = new Class[] { RecyclerView.ViewHolder.class, Integer.TYPE };
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 7717, parameterTypes, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        ((IncomeListViewHolder)holder).bind(beans.get(position));
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7718,new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        return beans.size();
    }
}
