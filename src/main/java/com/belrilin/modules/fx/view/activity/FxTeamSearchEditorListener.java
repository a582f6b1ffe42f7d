/*
 * Editor-action listener that delegates to FxTeamSearchActivity.onEditorAction and returns its
 * boolean, which tells the TextView whether the action was consumed.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

final class FxTeamSearchEditorListener implements TextView.OnEditorActionListener {
    public static ChangeQuickRedirect patchRedirect;
    private final FxTeamSearchActivity activity;

    FxTeamSearchEditorListener(FxTeamSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // The int action id is boxed to fit the Object[] argument array, and Integer.TYPE records
        // its primitive type; a supported patch result is unboxed and returned instead of calling
        // the activity.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tv, new Integer(actionId), event}, this, patchRedirect, false, 3667, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return activity.onEditorAction(tv, actionId, event);
    }
}
