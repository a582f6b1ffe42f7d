/*
 * Forwards every click on a view it is attached to into the college item screen's openSearch,
 * passing the clicked view along.
 */
package com.belrilin.modules.college.view.activity;

import android.view.View;

public final class CollegeItemClickListener implements View.OnClickListener {

    private final CollegeItemActivity activity;

    CollegeItemClickListener(CollegeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSearch(view);
    }
}
