/*
 * Connects the three view fields of SetChannelPositionActivity to views found under a root view
 * and nulls them again on unbind. The one-argument constructor searches the activity window's
 * decor view. A binder can be unbound once; after that, target is null.
 */
package com.belrilin.modules.app.view.activity;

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

public class SetChannelPositionActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SetChannelPositionActivity target;

    @UiThread
    public SetChannelPositionActivity_ViewBinding(SetChannelPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SetChannelPositionActivity_ViewBinding(SetChannelPositionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the
        // given class, and the field name in the message identifies which lookup failed.
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mImgBack'", ImageView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mEtChannel = Utils.findRequiredViewAsType(source, R.id.et_channel, "field 'mEtChannel'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SetChannelPositionActivity target = this.target;
        // target doubles as the bound flag, so a second unbind finds it null and throws instead of
        // clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so the binder no longer holds
        // the activity.
        this.target = null;

        target.mImgBack = null;
        target.mTvSave = null;
        target.mEtChannel = null;
    }
}
