/*
 * Editor-action handler that relays the TextView, action id and key event to
 * SearchOrderV2Activity.onEditorAction and returns that method's boolean to the TextView.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SearchOrderV2EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Static redirect read by PatchProxy on each action, shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchOrderV2Activity activity;

    SearchOrderV2EditorActionListener(SearchOrderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The int action id is boxed to fit the Object array, while the Class array uses
        // Integer.TYPE and Boolean.TYPE to describe the primitive parameter and return types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, Integer.valueOf(actionId), event}, this, changeQuickRedirect, false, 3512, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        // A supporting patch supplies the result, which is unboxed from Boolean; otherwise the
        // activity's answer tells the TextView whether the action was consumed.
        return result.isSupported ? (Boolean) result.result : this.activity.onEditorAction(view, actionId, event);
    }
}
