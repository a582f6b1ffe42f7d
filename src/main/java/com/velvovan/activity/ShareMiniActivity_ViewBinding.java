/*
 * Connects the preview image and the two share buttons of a ShareMiniActivity layout to the
 * activity's fields, and clears them later. The one-argument constructor searches the window's
 * decor view; the other searches a given root. unbind sets the three fields back to null and
 * succeeds only once per binding.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ShareMiniActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ShareMiniActivity target;

    @UiThread
    public ShareMiniActivity_ViewBinding(ShareMiniActivity shareMiniActivity) {
        // Searches the whole window, so the content view must already be set, or the required
        // lookups throw.
        this(shareMiniActivity, shareMiniActivity.getWindow().getDecorView());
    }

    @UiThread
    public ShareMiniActivity_ViewBinding(ShareMiniActivity shareMiniActivity, View view) {
        // The stored target tells unbind which activity to clear, and a non-null value shows the
        // bindings are still active.
        this.target = shareMiniActivity;
        // Each lookup throws when the id is missing or the view is not of the expected type. The
        // quoted name is used in the error message.
        shareMiniActivity.sdv = Utils.findRequiredViewAsType(view, R.id.sdv, "field 'sdv'", SimpleDraweeView.class);
        shareMiniActivity.llWechat = Utils.findRequiredViewAsType(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        shareMiniActivity.llWechatQuan = Utils.findRequiredViewAsType(view, R.id.ll_wechat_quan, "field 'llWechatQuan'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5675, new Class[0], Void.TYPE).isSupported) {
            ShareMiniActivity shareMiniActivity = this.target;
            if (shareMiniActivity != null) {
                // The target is cleared first, so a repeated unbind goes to the exception below.
                this.target = null;
                shareMiniActivity.sdv = null;
                shareMiniActivity.llWechat = null;
                shareMiniActivity.llWechatQuan = null;
                return;
            }
            // Reached by any unbind after the first one on this binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
