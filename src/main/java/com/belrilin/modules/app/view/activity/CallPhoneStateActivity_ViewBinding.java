/*
 * Binds CallPhoneStateActivity's tip text and hang-up image by id into its fields and releases
 * them in unbind. No listeners are attached, so unbind only nulls the activity fields, and a
 * second call throws.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CallPhoneStateActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;
    private CallPhoneStateActivity target;

    @UiThread
    public CallPhoneStateActivity_ViewBinding(CallPhoneStateActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be inflated or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CallPhoneStateActivity_ViewBinding(CallPhoneStateActivity target, View source) {
        this.target = target;
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'mTvTip'", TextView.class);
        target.mImgHungUp = Utils.findRequiredViewAsType(source, R.id.img_huang_up, "field 'mImgHungUp'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing runs only when PatchProxy.proxy reports isSupported false.
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 984, new Class[0], void.class).isSupported) {
            CallPhoneStateActivity target = this.target;
            // A null target means unbind already ran once; calling it again throws instead of
            // silently repeating.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.mTvTip = null;
            target.mImgHungUp = null;
        }
    }
}
