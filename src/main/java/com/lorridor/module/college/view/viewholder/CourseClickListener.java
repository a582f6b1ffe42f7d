package com.lorridor.module.college.view.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import android.app.Dialog;
import com.lorridor.R;
import com.lorridor.module.college.bean.CourseItemBean;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.utils.UiHelper;

/**
 * 点击课程：锁定的课程弹窗说明解锁条件，其他打开课程链接（网页不显示标题栏）
 */
public class CourseClickListener implements View.OnClickListener {
    private final Context context;
    private final CourseItemBean course;

    public CourseClickListener(Context context, CourseItemBean course) {
        this.context = context;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        if (course == null) {
            return;
        }
        if (course.getIsLock() == 1) {
            new HsAlertDialog.Builder(context)
                    .setIconResId(R.drawable.ic_dialog_lock)
                    .setTitle("解锁该课程需要以下条件")
                    .setSubMessage(course.getUnlockCondition())
                    .setLeftBottomButton(context.getString(R.string.i_know), dialog -> ((Dialog) dialog).dismiss())
                    .setTextGravity(Gravity.CENTER)
                    .build()
                    .show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle_hide_web_title", true);
            UiHelper.openUrlWithBundle(context, course.getLink(), bundle);
        }
    }
}
