/*
 * Shows a list of promotions, one row each with a tag, a description and an amount.
 * onCreateViewHolder builds an ItemViewHolder from the velvovan_vh_pay_extra_item layout.
 * onBindViewHolder fills its three text views from the promotion at the row's position, and
 * getItemCount sizes the list from the same promotions list.
 */
package com.velvovan.activity;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.bean.PromotionBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class PayActivityAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    /**
     * Held by reference, not copied, so later changes to the caller's list appear once the caller
     * notifies the adapter. Its size bounds every position passed to onBindViewHolder.
     */
    private List<PromotionBean> promotions;

    public PayActivityAdapter(Context context, List<PromotionBean> promotions) {
        this.context = context;
        this.promotions = promotions;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5542, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // viewType is ignored, so every row gets the same holder type, and onBindViewHolder relies
        // on that for its cast.
        return new ItemViewHolder(this.context, parent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5543, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onCreateViewHolder returns only ItemViewHolder whenever no patch
        // takes over.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // type goes to the tag view, desc to the description view and amount to the reduce view.
        itemViewHolder.tagView.setText(this.promotions.get(position).getType());
        itemViewHolder.descView.setText(this.promotions.get(position).getDesc());
        itemViewHolder.reduceView.setText(this.promotions.get(position).getAmount());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5544, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return this.promotions.size();
    }

    private class ItemViewHolder extends BaseViewHolder {
        TextView descView;
        TextView reduceView;
        TextView tagView;

        /**
         * The layout id goes to BaseViewHolder. The three text views are then looked up once in
         * itemView, so binding a row needs no further searches.
         */
        ItemViewHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.velvovan_vh_pay_extra_item);
            this.tagView = (TextView) this.itemView.findViewById(R.id.tv_tag);
            this.descView = (TextView) this.itemView.findViewById(R.id.tv_desc);
            this.reduceView = (TextView) this.itemView.findViewById(R.id.tv_reduce);
        }
    }
}
