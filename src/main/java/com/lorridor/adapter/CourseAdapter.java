/*
 * Shows a list of courses, one RealBattleViewHolder per entry, with one layout mode shared by all
 * rows. setCourses replaces the list and mode, appendCourses extends that list in place, and the
 * count and bind methods read from it by position.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CourseBean;
import com.lorridor.viewholder.RealBattleViewHolder;

import java.util.List;

public class CourseAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CourseBean> courses;
    /**
     * Passed unchanged to every bind, and only set together with a non-empty list.
     */
    private int layoutMode;

    public CourseAdapter(Context context) {
        super(context);
    }

    public void setCourses(List<CourseBean> courses, int layoutMode) {
        if (PatchProxy.proxy(new Object[]{courses, new Integer(layoutMode)}, this, changeQuickRedirect, false, 7682, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list is ignored, so the previous courses and layoutMode stay; for
        // example, setCourses(emptyList, 2) after setCourses(list, 1) keeps mode 1.
        if (courses != null && courses.size() > 0) {
            this.courses = courses;
            this.layoutMode = layoutMode;
        }
    }

    public List<CourseBean> getCourses() {
        return courses;
    }

    public void appendCourses(List<CourseBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 7683, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds into the list given to setCourses, so that list must already exist and accept
        // additions.
        if (items != null && items.size() > 0) {
            courses.addAll(items);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7684, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Null and empty lists both give 0.
        return (this.courses != null && this.courses.size() > 0) ? this.courses.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7685, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RealBattleViewHolder viewHolder = (RealBattleViewHolder) holder;
        viewHolder.bindCourse(this.courses.get(position), position, layoutMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7686, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every view type gets this same holder, which is why binding can cast without checking.
        return new RealBattleViewHolder(context, parent);
    }
}
