/*
 * Connects five views of a ShareListActivity layout to the activity's fields, and clears them
 * again later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given root, checks its type and stores it on the
 * activity. unbind sets every one of those fields back to null and succeeds only once per binding.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShareListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ShareListActivity target;

    @UiThread
    public ShareListActivity_ViewBinding(ShareListActivity shareListActivity) {
        // Uses the whole window as the search root, so the content view must already be set, or
        // the required lookups throw.
        this(shareListActivity, shareListActivity.getWindow().getDecorView());
    }

    @UiThread
    public ShareListActivity_ViewBinding(ShareListActivity shareListActivity, View view) {
        // The target is remembered so unbind knows which activity to clear. While it is non-null,
        // it also shows that the bindings are still active.
        this.target = shareListActivity;
        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // field name is included in that error message.
        shareListActivity.tvBtnShare = Utils.findRequiredViewAsType(view, R.id.tv_btn_share, "field 'tvBtnShare'", TextView.class);
        shareListActivity.llShare = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        shareListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        shareListActivity.ptrClassicFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        shareListActivity.tvSpecTitle = Utils.findRequiredViewAsType(view, R.id.tv_spec_title, "field 'tvSpecTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5663, new Class[0], Void.TYPE).isSupported) {
            ShareListActivity shareListActivity = this.target;
            if (shareListActivity != null) {
                // The target is cleared before the fields, so any later call to unbind falls
                // through to the exception below.
                this.target = null;
                shareListActivity.tvBtnShare = null;
                shareListActivity.llShare = null;
                shareListActivity.recyclerView = null;
                shareListActivity.ptrClassicFrameLayout = null;
                shareListActivity.tvSpecTitle = null;
                return;
            }
            // A second unbind on the same binding reaches this line instead of clearing the fields
            // again.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
