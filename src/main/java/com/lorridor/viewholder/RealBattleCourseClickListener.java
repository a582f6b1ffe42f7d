/*
 * Routes a click on a course entry to RealBattleViewHolder.onCourseClick with the CourseBean
 * captured when the listener was created.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CourseBean;

/**
 * 课程条目的点击事件
 */
public final class RealBattleCourseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final RealBattleViewHolder viewHolder;
    private final CourseBean course;

    RealBattleCourseClickListener(final RealBattleViewHolder viewHolder, final CourseBean course) {
        this.viewHolder = viewHolder;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // The patch proxy check comes first; if a loaded patch handles the method, isSupported is
        // true and onCourseClick does not run.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11078, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onCourseClick(this.course, v);
    }
}
