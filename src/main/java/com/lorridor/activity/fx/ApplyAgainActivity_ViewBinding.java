/*
 * Connects ApplyAgainActivity's view fields to its layout. The constructor looks up five required
 * views by id, by default in the activity's decor view, and assigns them to the activity's fields.
 * unbind nulls those fields and the stored target; calling it a second time throws
 * IllegalStateException.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ApplyAgainActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;
    private ApplyAgainActivity target;

    @UiThread
    public ApplyAgainActivity_ViewBinding(ApplyAgainActivity target) {
        // With no source view given, lookups run against the window's decor view, which contains
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAgainActivity_ViewBinding(ApplyAgainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has the wrong type; the quoted
        // field name goes into that error message.
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAliAccount'", EditText.class);
        target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
        target.close1 = Utils.findRequiredViewAsType(source, R.id.iv_close_1, "field 'close1'", ImageView.class);
        target.close2 = Utils.findRequiredViewAsType(source, R.id.iv_close_2, "field 'close2'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if(PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApplyAgainActivity target = this.target;
        // target doubles as the bound flag: it is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etAliAccount = null;
        target.tvBind = null;
        target.close1 = null;
        target.close2 = null;
    }
}
