/*
 * Fills and clears the three TextView fields of TempListViewHolder. The constructor looks up each
 * view by id under source and writes it straight into the holder's package-private fields. unbind
 * later sets those fields back to null, and it may run only once per binding.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TempListViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private TempListViewHolder target;

    @UiThread
    public TempListViewHolder_ViewBinding(TempListViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field name in its message when the id is
        // missing or the view is not a TextView.
        target.tvTempName = Utils.findRequiredViewAsType(source, R.id.tv_temp_name, "field 'tvTempName'", TextView.class);
        target.tvEditTemp = Utils.findRequiredViewAsType(source, R.id.tv_edit_temp, "field 'tvEditTemp'", TextView.class);
        target.tvDelTemp = Utils.findRequiredViewAsType(source, R.id.tv_del_temp, "field 'tvDelTemp'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TempListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a second unbind hit the null check above
        // and throw.
        this.target = null;

        target.tvTempName = null;
        target.tvEditTemp = null;
        target.tvDelTemp = null;
    }
}
