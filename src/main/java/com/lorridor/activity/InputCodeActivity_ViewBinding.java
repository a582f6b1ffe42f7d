/*
 * Binds InputCodeActivity's four views by id and clears them again. The one-argument constructor
 * looks them up in the activity's decor view. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails when a view is absent or of another type. unbind nulls the
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.lorridor.activity;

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

public class InputCodeActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeRedirect;
    private InputCodeActivity target;

    @UiThread
    public InputCodeActivity_ViewBinding(InputCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputCodeActivity_ViewBinding(InputCodeActivity target, View source) {

        this.target = target;

        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_sqb_code, "field 'etCode'", EditText.class);
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan_image, "field 'scan'", ImageView.class);
        // tv_jump_captcha is bound as an ImageView, matching the field type in the activity.
        target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump_captcha, "field 'tvJump'", ImageView.class);
        target.tv_paster = Utils.findRequiredViewAsType(source, R.id.tv_paste, "field 'tv_paster'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6452,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6452,new Class[0],Void.TYPE);
        }else {
            InputCodeActivity target = this.target;
            // target is set to null just below, which marks the binding as cleared; this check
            // turns a second call into an exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.etCode = null;
            target.scan = null;
            target.tvJump = null;
            target.tv_paster = null;
        }
    }
}
