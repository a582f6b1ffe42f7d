/*
 * Connects five views of a TransActivity layout to the activity's fields, and clears them later.
 * The one-argument constructor searches the window's decor view, while the other searches a given
 * root and checks each view's type. unbind sets every bound field back to null and succeeds only
 * once per binding.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TransActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TransActivity target;

    @UiThread
    public TransActivity_ViewBinding(TransActivity transActivity) {
        // Uses the window as the search root, so the content view must be set before this
        // constructor runs.
        this(transActivity, transActivity.getWindow().getDecorView());
    }

    @UiThread
    public TransActivity_ViewBinding(TransActivity transActivity, View view) {
        // The stored target tells unbind which activity to clear, and a non-null value shows the
        // bindings are still active.
        this.target = transActivity;
        // Each lookup throws if the id is missing or the view has a different type, and names the
        // field in the error.
        transActivity.tvTransCompany = Utils.findRequiredViewAsType(view, R.id.tv_trans_company, "field 'tvTransCompany'", TextView.class);
        transActivity.tvTransNo = Utils.findRequiredViewAsType(view, R.id.tv_trans_no, "field 'tvTransNo'", TextView.class);
        transActivity.tvCopyOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_copy_order_num, "field 'tvCopyOrderNum'", TextView.class);
        transActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        transActivity.tvEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'tvEmptyView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], Void.TYPE).isSupported) {
            TransActivity transActivity = this.target;
            if (transActivity != null) {
                // The target is cleared before the fields, so a repeated unbind reaches the
                // exception below.
                this.target = null;
                transActivity.tvTransCompany = null;
                transActivity.tvTransNo = null;
                transActivity.tvCopyOrderNum = null;
                transActivity.recyclerView = null;
                transActivity.tvEmptyView = null;
                return;
            }
            // Reached by every unbind after the first one on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
