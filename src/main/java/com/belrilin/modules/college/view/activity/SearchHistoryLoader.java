/*
 * Deferred task posted by SearchCourseActivity.refreshHistory; when it runs, the activity rebuilds
 * its history chips through showHistory.
 */
package com.belrilin.modules.college.view.activity;

public final class SearchHistoryLoader implements Runnable {

    private final SearchCourseActivity activity;

    SearchHistoryLoader(SearchCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showHistory();
    }
}
