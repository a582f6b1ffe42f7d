/*
 * Forwards a click to RealBattleViewHolder.onCourseIndexClick with a position and a course fixed
 * at construction.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CourseBean;

/**
 * 课程条目的点击事件
 */
public final class RealBattleCourseIndexClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final RealBattleViewHolder viewHolder;
    /**
     * Copied as an int when the listener is built, so it keeps that value even if the list changes
     * later, for example still 2 after an item above it is removed.
     */
    private final int position;
    private final CourseBean course;


    RealBattleCourseIndexClickListener(final RealBattleViewHolder viewHolder, int position, final CourseBean course) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // A patch that handles onClick stops the forward.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11079, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onCourseIndexClick(this.position, this.course, v);
    }
}
