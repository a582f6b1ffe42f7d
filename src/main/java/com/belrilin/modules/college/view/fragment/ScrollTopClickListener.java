/*
 * Forwards clicks on the back-to-top icon to CourseListFragment.scrollToTop, passing the clicked
 * view along.
 */
package com.belrilin.modules.college.view.fragment;

import android.view.View;

public final class ScrollTopClickListener implements View.OnClickListener {

    private final CourseListFragment fragment;

    ScrollTopClickListener(CourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.scrollToTop(view);
    }
}
