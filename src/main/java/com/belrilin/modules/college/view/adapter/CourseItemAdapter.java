/*
 * Lists courses one row each, and every row is built and bound as a CourseType2ViewHolder. The
 * constructor switches off the base adapter's footer. setItems replaces the list and appendItems
 * extends it.
 */
package com.belrilin.modules.college.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.college.bean.CourseItemBean;
import com.belrilin.modules.college.view.viewholder.CourseType2ViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseItemAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect patchRedirect;

    private List<CourseItemBean> items;

    public CourseItemAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    /**
     * Stores the caller's list itself, so later appendItems calls add into that same list.
     */
    public void setItems(List<CourseItemBean> items) {
        this.items = items;
    }

    /**
     * Unlike setItems, this always leaves items non-null, even when the argument is null or empty.
     * Only a non-empty list adds rows.
     */
    public void appendItems(List<CourseItemBean> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 2066, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            if (list != null && list.size() > 0) {
                this.items.addAll(list);
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2067, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            // viewTypeCache is emptied on each count call and nothing here fills it, since all
            // rows share one holder type. A null list counts as 0 rows.
            viewTypeCache.clear();
            return items != null ? items.size() : 0;
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, patchRedirect, false, 2068, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The cast holds because, when no patch intercepts it, onCreateCustomItemViewHolder
            // only ever creates CourseType2ViewHolder.
            CourseType2ViewHolder viewHolder = (CourseType2ViewHolder) holder;
            viewHolder.bindBean(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, patchRedirect, false, 2069, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return proxyResult.isSupported ? (RecyclerView.ViewHolder) proxyResult.result : new CourseType2ViewHolder(context, parent);
    }
}
