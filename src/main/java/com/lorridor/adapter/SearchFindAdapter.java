/*
 * Adapts a list of search-find entries to BaseAdapter's custom-item hooks for count, bind and
 * create, with the footer switched off in the constructor. Each row is a SearchFindViewHolder
 * bound to the bean at that position.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.network.bean.SearchHotBean;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;
import com.lorridor.viewholder.SearchFindViewHolder;

import java.util.List;

public class SearchFindAdapter extends BaseAdapter {

    public List<SearchHotBean.SearchFindBean> items;

    public SearchFindAdapter(Context context, List<SearchHotBean.SearchFindBean> items) {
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
        SearchFindViewHolder searchFindViewHolder = (SearchFindViewHolder) holder;
        searchFindViewHolder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchFindViewHolder(context, parent);
    }
}
