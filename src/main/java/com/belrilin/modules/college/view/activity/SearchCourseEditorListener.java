/*
 * Passes the search field's editor action, with its view, action id and key event, to
 * SearchCourseResultActivity.handleEditorAction and returns that result as the consumed flag,
 * unless a Robust patch takes over the call.
 */
package com.belrilin.modules.college.view.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Forwards editor actions of the search field to the activity.
 */
public final class SearchCourseEditorListener implements TextView.OnEditorActionListener {
    public static ChangeQuickRedirect patchRedirect;
    private final SearchCourseResultActivity activity;

    SearchCourseEditorListener(SearchCourseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // PatchProxy checks patchRedirect first. When a patch handles this method, its boxed
        // Boolean is returned and the activity is never called.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, actionId, event}, this, patchRedirect, false, 2051, new Class[]{TextView.class, int.class, KeyEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else {
            return activity.handleEditorAction(v, actionId, event);
        }
    }
}
