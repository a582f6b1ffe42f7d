/*
 * Lists course items in the third layout, binding each row with the type-3 view holder. Rows come
 * straight from the backing list by position; setItems replaces that list and appendItems extends
 * it.
 */
package com.lorridor.module.college.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.module.college.bean.CourseItemBean;
import com.lorridor.module.college.view.viewholder.CourseType3ViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 第3种课程版式
 */
public class CourseItemType3Adapter extends BaseAdapter {
    public List<CourseItemBean> items;
    /**
     * Nothing in this class reads or writes this map after it is created.
     */
    public SparseArray<CourseItemBean> positionBeans = new SparseArray<>();

    public CourseItemType3Adapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomItemCount() {
        // Row count is the list size, or 0 while the list is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((CourseType3ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // One holder type for all rows, whatever viewType says.
        return new CourseType3ViewHolder(context, parent);
    }

    /**
     * A missing list is created before appending, and a null or empty page leaves the current rows
     * unchanged.
     */
    public void appendItems(@Nullable List<CourseItemBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public void setItems(List<CourseItemBean> items) {
        // Null is accepted here; the count then drops to 0 until the next append creates a fresh
        // list.
        this.items = items;
    }
}
