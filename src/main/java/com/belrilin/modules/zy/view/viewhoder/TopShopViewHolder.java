/*
 * Shows a list of shops inside one row of an outer list, using a nested vertical RecyclerView. Its
 * adapter is created on the first bind and reused afterwards. Each bind hands the adapter the new
 * list, the tag string and the isMore flag, then refreshes every row.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.view.adapter.SearchResultShopAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class TopShopViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RecyclerView recyclerView;
    private SearchResultShopAdapter shopAdapter;

    public TopShopViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_vh_top_shop);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // Keeps the inner list from acting as a nested-scrolling child, so scrolling is left to
        // the enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void bindShops(List<FilterShopItemEntity> list,boolean isMore,String tags) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] argument array passed to
        // the patch proxy.
        if (PatchProxy.proxy(new Object[]{list,new Byte(isMore ? (byte) 1 : (byte) 0),tags}, this, changeQuickRedirect, false, 4885, new Class[]{List.class,boolean.class,String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Created on the first bind only. Later binds reuse this adapter and its layout manager,
        // so setData has to replace all earlier contents.
        if (shopAdapter == null){
            shopAdapter = new SearchResultShopAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(shopAdapter);
        }
        shopAdapter.setData(list,tags,isMore);
        // Redraws every child, since no diff is made between the old list and the new one.
        shopAdapter.notifyDataSetChanged();
    }

}
