/*
 * Connects SetWeChatActivity's save button and input field to views found under a root view, and
 * nulls them again on unbind. The one-argument form searches the activity window's decor view.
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

public class SetWeChatActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SetWeChatActivity target;

    @UiThread
    public SetWeChatActivity_ViewBinding(SetWeChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SetWeChatActivity_ViewBinding(SetWeChatActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view cannot be cast to the requested
        // class, so the layout must hold tv_save and et_wechat of matching types.
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWechat'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SetWeChatActivity target = this.target;
        // target acts as the bound flag: it is cleared before the fields, and a repeat unbind
        // throws instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvSave = null;
        target.mEtWechat = null;
    }
}
