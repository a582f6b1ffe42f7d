/*
 * Holds one history keyword per chip and, when clicked, hands it with the clicked view to
 * SearchCourseActivity.searchFromHistory, so each chip opens results for its own text.
 */
package com.belrilin.modules.college.view.activity;

import android.view.View;

public final class SearchHistoryClickListener implements View.OnClickListener {

    private final SearchCourseActivity activity;
    private final String keyword;

    SearchHistoryClickListener(SearchCourseActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        activity.searchFromHistory(keyword, view);
    }
}
