/*
 * Handles a tap on a course: a locked course shows a dialog stating its unlock condition, and any
 * other course opens its link in a web page with the web title hidden.
 */
package com.belrilin.modules.college.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.belrilin.modules.college.bean.CourseItemBean;
import com.lorridor.R;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.utils.UiHelper;

public class CourseItemClickListener implements View.OnClickListener {
    private Context context;
    private CourseItemBean courseItem;

    public CourseItemClickListener(Context context, CourseItemBean course) {
        this.context = context;
        this.courseItem = course;
    }

    @Override
    public void onClick(View v) {
        // A listener built with a null course does nothing on tap.
        if (courseItem == null) {
            return;
        }
        // Locked courses show the unlock condition instead of opening the link
        if (courseItem.getIsLock() == 1) {
            // Only an isLock of exactly 1 counts as locked; any other value falls through to
            // opening the link. The dialog's single button closes it through the shared dismiss
            // listener.
            HsAlertDialog dialog = new HsAlertDialog.Builder(context)
                    .setIconResId(R.drawable.ic_dialog_lock)
                    .setTitle("解锁该课程需要以下条件")
                    .setSubMessage(courseItem.getUnlockCondition())
                    .setLeftBottomButton(context.getString(R.string.i_know), DismissDialogListener.DISMISS_LISTENER)
                    .setTextGravity(Gravity.CENTER)
                    .build();
            dialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle_hide_web_title", true);
            UiHelper.openUrlWithBundle(context, courseItem.getLink(), bundle);
        }
    }
}
