/*
 * Hands a click to the static RealBattleViewHolder.onCourseDialogClick with a course and a Dialog
 * captured at construction; no holder instance is kept, since the target method is static.
 */
package com.lorridor.viewholder;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CourseBean;

public final class RealBattleCourseDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final CourseBean course;
    private final Dialog dialog;

    RealBattleCourseDialogClickListener(
            final CourseBean course,
            final Dialog dialog) {
        this.course = course;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If a Robust patch handles this click, isSupported is true and the dialog handler is
        // skipped.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11082, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        RealBattleViewHolder.onCourseDialogClick(this.course, this.dialog, v);
    }
}
