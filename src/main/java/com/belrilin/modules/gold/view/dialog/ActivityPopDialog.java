package com.belrilin.modules.gold.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belrilin.listener.ActivityDialogListener;
import com.belrilin.ui.dialog.Double11Dialog;
import com.lorridor.R;
import com.lorridor.bean.Double11Tab;

/**
 * The sign-in hub's activity pop-up: a Double11Dialog for one tab. With an ActivityDialogListener
 * set, a tap on the image hands the tab to the listener (the hub signs in) instead of opening the
 * tab's link; the listener's side closes the dialog.
 */
public class ActivityPopDialog extends Double11Dialog {

    private final Double11Tab tab;
    private ActivityDialogListener activityDialogListener;

    public ActivityPopDialog(@NonNull Activity context, int themeResId, Double11Tab tab) {
        super(context, themeResId, tab);
        this.tab = tab;
    }

    public void setActivityDialogListener(ActivityDialogListener listener) {
        this.activityDialogListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityDialogListener != null) {
            findViewById(R.id.sdv_image).setOnClickListener(v -> activityDialogListener.onDialogResult(tab));
        }
    }
}
