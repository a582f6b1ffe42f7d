/*
 * Lists course items in one fixed layout with every row bound by the same type-2 view holder, and
 * turns off the base adapter's footer. Callers either replace the list with setItems or add pages
 * with appendItems, and must refresh the adapter themselves afterwards.
 */
package com.lorridor.module.college.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.module.college.bean.CourseItemBean;
import com.lorridor.module.college.view.viewholder.CourseType2ViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定版式的适配器
 */
public class CourseItemAdapter extends BaseAdapter {
    public List<CourseItemBean> items;

    public CourseItemAdapter(Context context) {
        super(context);
        // The footer is off, so the count returned below is the full row count.
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // Clears the base view-type table on every count, so no position gets a custom type and
        // one holder kind serves all rows.
        viewTypes.clear();
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((CourseType2ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row gets the same holder.
        return new CourseType2ViewHolder(context, parent);
    }

    public void appendItems(@Nullable List<CourseItemBean> items) {
        // A null list becomes an empty one even when nothing is appended, so later binds have a
        // list to read.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public void setItems(List<CourseItemBean> items) {
        // Keeps the caller's list itself, so later appends write into that same list object.
        this.items = items;
    }
}
