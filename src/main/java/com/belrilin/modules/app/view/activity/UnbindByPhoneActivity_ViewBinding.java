/*
 * Connects the layout views of UnbindByPhoneActivity to its four view fields and later clears
 * them. Construction looks up each id in the given root, which is the window's decor view by
 * default. It fails if a view is missing or has another type, and unbind may run only once.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class UnbindByPhoneActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private UnbindByPhoneActivity activity;

    @UiThread
    public UnbindByPhoneActivity_ViewBinding(UnbindByPhoneActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public UnbindByPhoneActivity_ViewBinding(UnbindByPhoneActivity activity, View source) {
        this.activity = activity;
        activity.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        activity.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        activity.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        activity.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // If PatchProxy reports a replacement for this method through changeQuickRedirect, the
        // call goes there and the body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1222, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1222, new Class[0], Void.TYPE);
            return;
        }
        UnbindByPhoneActivity activity = this.activity;
        // A second unbind finds the activity already cleared and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the activity's references to its views.
        this.activity = null;
        activity.etAccount = null;
        activity.tvGetCode = null;
        activity.etCode = null;
        activity.tvNext = null;
    }
}
