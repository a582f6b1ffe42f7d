/*
 * Builds the college home list: one fixed header view followed by one row per college item that
 * has a non-empty sub-list. Positions are mapped lazily: setItems and appendItems reset the cached
 * count to -1, and the next count request rebuilds the view-type and position tables. Header
 * content (message, banners, hot menus) goes straight to the single head view instead of through
 * the item list.
 */
package com.lorridor.module.college.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.module.college.bean.CollegeItemBean;
import com.lorridor.module.college.bean.MessageBean;
import com.lorridor.module.college.view.ui.CollegeIndexHeadView;
import com.lorridor.module.college.view.viewholder.CollegeItemViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeItemAdapter extends BaseAdapter {
    public CollegeIndexHeadView headView;
    public static final int HEADER_TYPE = 0x00010002;
    public static final int ITEM_TYPE = 0x00010003;
    public List<CollegeItemBean> items;
    /**
     * Maps each adapter position to the item drawn there; filled only during a rebuild, so it is
     * stale until the count is requested again.
     */
    public SparseArray<CollegeItemBean> positionBeans = new SparseArray<>();

    // -1 means the position mapping has to be rebuilt
    public int itemCount = -1;

    public CollegeItemAdapter(Context context) {
        super(context);
        headView = new CollegeIndexHeadView(context);
    }

    @Override
    public int getCustomItemCount() {
        // Rebuild example: items A (2 entries), B (empty list) and C (1 entry) give header at 0, A
        // at 1 and C at 2, for a count of 3; B is skipped.
        if (itemCount < 0) {
            itemCount = 0;
            viewTypes.clear();
            positionBeans.clear();
            // The header always takes position 0, so the count is at least 1 even with no items.
            viewTypes.put(itemCount++, HEADER_TYPE);
            if (items != null && items.size() > 0) {
                for (CollegeItemBean item : items) {
                    if (item != null && item.getList() != null && item.getList().size() > 0) {
                        viewTypes.put(itemCount, ITEM_TYPE);
                        positionBeans.put(itemCount, item);
                        itemCount++;
                    }
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Header positions are not bound here; the head view is updated through the setter methods
        // instead.
        if (viewTypes.get(position) == ITEM_TYPE) {
            CollegeItemViewHolder itemViewHolder = (CollegeItemViewHolder) holder;
            itemViewHolder.bindItem(positionBeans.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // The same head view instance is wrapped every time, so it shows whatever the header
            // setters last gave it.
            return new RecyclerView.ViewHolder(headView) {};
        }
        return new CollegeItemViewHolder(context, parent);
    }

    public void updateMessage(MessageBean bean) {
        headView.setMessageView(bean);
    }

    public void appendItems(List<CollegeItemBean> items) {
        if (items != null && items.size() > 0) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            // The rebuild flag is reset only when something is actually appended, so a null or
            // empty list leaves the mapping untouched.
            itemCount = -1;
            this.items.addAll(items);
        }
    }

    public void setBanners(List<BannerInfo> banners) {
        headView.setBannerView(banners);
    }

    public void setHotMenus(List<HotMenuBean> hotMenus) {
        headView.setHomeMenuView(hotMenus);
    }

    public void setItems(List<CollegeItemBean> items) {
        // Always forces a rebuild, even when the new list is null, which leaves only the header.
        this.itemCount = -1;
        this.items = items;
    }
}
