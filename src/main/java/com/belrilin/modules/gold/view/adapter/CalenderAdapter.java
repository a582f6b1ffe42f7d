/*
 * Supplies a RecyclerView with one CalendarItemViewHolder per calendar entry. Each holder gets its
 * position, its entry and todayIndex, so the holder can tell the current day apart from the
 * others.
 */
package com.belrilin.modules.gold.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.gold.view.viewholder.CalendarItemViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class CalenderAdapter extends BaseAdapter {
    public List<SignHomeEntity.CalendarBean> calendarList;
    /**
     * Position of today within calendarList, passed unchanged to every bound cell.
     */
    public int todayIndex;

    public CalenderAdapter(Context context, List<SignHomeEntity.CalendarBean> list, int index) {
        super(context);
        this.calendarList = list;
        this.todayIndex = index;

        // The list shows only calendar cells, with no footer row after them.
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cells instead of failing on
        // size().
        return calendarList == null ? 0 : calendarList.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        ((CalendarItemViewHolder) viewHolder).bind(position, calendarList.get(position), todayIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new CalendarItemViewHolder(context, viewGroup);
    }
}
