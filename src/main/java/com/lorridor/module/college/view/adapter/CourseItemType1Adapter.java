/*
 * Lists course items in the first layout, binding each row with the type-1 view holder. setItems
 * replaces the backing list and appendItems adds a page to it, and the adapter holds no other
 * state.
 */
package com.lorridor.module.college.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.module.college.bean.CourseItemBean;
import com.lorridor.module.college.view.viewholder.CourseType1ViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一种课程版式
 */
public class CourseItemType1Adapter extends BaseAdapter {
    public List<CourseItemBean> items;
    /**
     * Fixed at 1 in the constructor; it is separate from the viewType parameter passed when
     * holders are created.
     */
    public final int viewType;

    public CourseItemType1Adapter(Context context) {
        super(context);
        viewType = 1;
    }

    @Override
    public int getCustomItemCount() {
        // With no list set the count is 0, so binding never reads a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((CourseType1ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same holder, whatever viewType is passed in.
        return new CourseType1ViewHolder(context, parent);
    }

    /**
     * Creates the list on first use, then adds a page only if it is non-null and non-empty; an
     * empty page leaves the contents as they were.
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
        // Stores the given reference, and null is allowed: the count falls back to 0 until the
        // next append creates a list.
        this.items = items;
    }
}
