/*
 * Binds the X5WebView and three text views of WinItemDetailActivity to its fields and clears them
 * on unbind(). The constructor records the activity, then finds each view by ID below a root view
 * and assigns it. unbind() checks the recorded activity, nulls it first and then the four view
 * fields, so a second call throws instead of clearing again.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.utils.X5WebView;

public class WinItemDetailActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The constructor sets this once and unbind() nulls it.
     */
    private WinItemDetailActivity winItemDetailActivity;

    @UiThread
    public WinItemDetailActivity_ViewBinding(WinItemDetailActivity winItemDetailActivity) {
        this(winItemDetailActivity, winItemDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public WinItemDetailActivity_ViewBinding(WinItemDetailActivity winItemDetailActivity, View view) {
        this.winItemDetailActivity = winItemDetailActivity;
        // The view under web_view must be an X5WebView, or this lookup throws while binding.
        winItemDetailActivity.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", X5WebView.class);
        winItemDetailActivity.tvShare = Utils.findRequiredViewAsType(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        winItemDetailActivity.tvWin = Utils.findRequiredViewAsType(view, R.id.tv_win, "field 'tvWin'", TextView.class);
        winItemDetailActivity.tvShareTip = Utils.findRequiredViewAsType(view, R.id.tv_share_tip, "field 'tvShareTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The whole body is skipped when the patch proxy reports a supported patch for this call.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7608, new Class[0], Void.TYPE).isSupported) {
            WinItemDetailActivity winItemDetailActivity = this.winItemDetailActivity;
            if (winItemDetailActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.winItemDetailActivity = null;
            winItemDetailActivity.webView = null;
            winItemDetailActivity.tvShare = null;
            winItemDetailActivity.tvWin = null;
            winItemDetailActivity.tvShareTip = null;
        }
    }
}
