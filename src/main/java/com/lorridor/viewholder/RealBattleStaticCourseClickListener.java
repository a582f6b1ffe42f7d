/*
 * Sends a click with its captured course to the static RealBattleViewHolder.handleCourseClick, so
 * it needs no holder reference and can be built from the course alone.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CourseBean;

/**
 * 课程条目的点击事件
 */
public final class RealBattleStaticCourseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final CourseBean course;


    RealBattleStaticCourseClickListener(final CourseBean course) {
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // A patch that handles onClick sets isSupported, and handleCourseClick is not reached.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11080, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        RealBattleViewHolder.handleCourseClick(this.course, v);
    }
}
