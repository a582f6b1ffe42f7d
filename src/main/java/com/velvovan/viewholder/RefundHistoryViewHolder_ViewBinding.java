/*
 * Binds four views of a RefundHistoryViewHolder row by id: three text views and a RecyclerView.
 * unbind clears them again. The holder is kept in target until then, and unbind can succeed only
 * once per binding.
 */
package com.velvovan.viewholder;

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

public class RefundHistoryViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RefundHistoryViewHolder target;

    @UiThread
    public RefundHistoryViewHolder_ViewBinding(RefundHistoryViewHolder target, View source) {
        this.target = target;
        // A missing id, or a view of another type under it, throws here with the quoted field name
        // in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If PatchProxy reports isSupported, the four fields stay bound and target is kept.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5969, new Class[0], Void.TYPE).isSupported) {
            RefundHistoryViewHolder target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clearing target first makes a second unbind throw at the null check instead of
            // nulling fields again.
            this.target = null;
            target.tvName = null;
            target.tvTime = null;
            target.tvContent = null;
            target.recyclerView = null;
        }
    }
}
