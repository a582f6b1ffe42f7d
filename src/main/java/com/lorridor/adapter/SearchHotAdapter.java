/*
 * Adapts a list of hot-search entries to BaseAdapter's custom-item hooks, with the footer switched
 * off in the constructor. Each row is a SearchHotViewHolder that receives both its bean and its
 * position.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.network.bean.SearchHotBean;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;
import com.lorridor.viewholder.SearchHotViewHolder;

import java.util.List;

public class SearchHotAdapter extends BaseAdapter {

    public List<SearchHotBean.HotSearchBean> items;

    public SearchHotAdapter(Context context, List<SearchHotBean.HotSearchBean> items) {
        super(context);
        this.items = items;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // A null list gives zero rows rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        SearchHotViewHolder hotViewHolder = (SearchHotViewHolder) holder;
        hotViewHolder.bind(items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotViewHolder(context, parent);
    }
}
