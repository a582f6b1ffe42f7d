/*
 * Editor-action listener that hands the text view, action id and key event to
 * SearchOrderActivity.onSearchEditorAction and returns that result, which TextView takes as
 * whether the action was consumed.
 */
package com.lorridor.activity.fx;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SearchOrderEditorActionListener implements TextView.OnEditorActionListener {
    public static ChangeQuickRedirect quickRedirect;
    private final SearchOrderActivity activity;

    SearchOrderEditorActionListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(actionId), event}, this, quickRedirect, false, 7497, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        // event is null when the action did not come from a key press, so it is passed on exactly
        // as received; a patch result is unboxed from Boolean and must not be null.
        return result.isSupported ? (Boolean) result.result : this.activity.onSearchEditorAction(view, actionId, event);
    }
}
