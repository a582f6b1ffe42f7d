/*
 * Outer adapter for an order detail that spans several shops. Each ZyShopOrderDetailEntity becomes
 * one row showing the activity title as the shop name, over a nested vertical list built by
 * ZyOrderGoodsListAdapter. The evaluable flag, order number and evaluation bean given to the
 * constructor go unchanged to each nested adapter, along with that row's title. Creation and
 * binding let the Robust PatchProxy hook answer first.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.zy.entity.ZyShopOrderDetailEntity;
import com.velvovan.bean.EvaluateBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class ZYOrderDetailMultiGoodsAdpter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect redirect;
    private Context context;
    private boolean evaluable;
    private EvaluateBean evaluate;
    /**
     * Kept by reference; a null list gives zero rows.
     */
    private List<ZyShopOrderDetailEntity> items;
    private String orderNo;

    public ZYOrderDetailMultiGoodsAdpter(Context context, List<ZyShopOrderDetailEntity> items, boolean evaluable, String orderNo, EvaluateBean evaluate) {
        this.context = context;
        this.items = items;
        this.evaluable = evaluable;
        this.orderNo = orderNo;
        this.evaluate = evaluate;
    }

    @NonNull
    public ShopViewHolder createShopViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, redirect, false, 4638, new Class[]{ViewGroup.class, Integer.TYPE}, ShopViewHolder.class);
        if (proxy.isSupported) {
            return (ShopViewHolder) proxy.result;
        }
        return new ShopViewHolder(this.context, parent);
    }

    public void bindShopViewHolder(@NonNull ShopViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, redirect, false, 4639, new Class[]{ShopViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Each entity needs a non-null activity. Its title serves both as the row heading and
            // as the last argument of the nested adapter.
            String title = this.items.get(position).getActivity().getTitle();
            holder.tvShopName.setText(title);
            // A new layout manager and a new nested adapter are made on every bind, so a recycled
            // holder keeps nothing from its previous row, but the inner list is rebuilt on each
            // bind.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            ZyOrderGoodsListAdapter adapter = new ZyOrderGoodsListAdapter(this.context, this.items.get(position).getList(), this.evaluable, this.orderNo, this.evaluate, title);
            holder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirect, false, 4640, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createShopViewHolder builds only ShopViewHolder instances.
        bindShopViewHolder((ShopViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createShopViewHolder(parent, viewType);
    }

    class ShopViewHolder extends BaseViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        ShopViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_order_detail_goods_with_shop);
            // The bind must come before the next line, because it is what fills tvEndTime and the
            // other annotated fields.
            ButterKnife.bind((Object) this, this.itemView);
            // The end time is hidden for every row and is never shown again by this adapter.
            this.tvEndTime.setVisibility(View.GONE);
        }
    }
}
