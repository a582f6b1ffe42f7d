/*
 * Looks up and casts the four TextViews of a TaoBaoUnionViewHolder, including the auth button, and
 * clears them in unbind. ButterKnife.bind creates this object from the holder's constructor, so
 * the view fields are set before bindListBean can run.
 */
package com.belrilin.modules.app.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TaoBaoUnionViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TaoBaoUnionViewHolder target;

    @UiThread
    public TaoBaoUnionViewHolder_ViewBinding(TaoBaoUnionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, naming the quoted
        // field in the error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMemberId = Utils.findRequiredViewAsType(source, R.id.tv_member_id, "field 'tvMemberId'", TextView.class);
        target.tvNumberDay = Utils.findRequiredViewAsType(source, R.id.tv_number_day, "field 'tvNumberDay'", TextView.class);
        target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1480, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        TaoBaoUnionViewHolder target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The auth button reference is dropped here too; its listener still holds the holder and
        // bean until the view itself is released.
        target.tvName = null;
        target.tvMemberId = null;
        target.tvNumberDay = null;
        target.tvAuth = null;
    }
}
