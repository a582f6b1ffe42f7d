/*
 * Binds the frame_layout view of a NewShareActivity and clears it again. The constructor fills the
 * target's field from a source view, and unbind nulls both the field and its own target reference.
 * A second unbind is rejected.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class NewShareActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;
    private NewShareActivity target;

    @UiThread
    public NewShareActivity_ViewBinding(NewShareActivity target) {
        // Uses the activity's window decor view as the source for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewShareActivity_ViewBinding(NewShareActivity target, View source) {
        this.target = target;

        // The lookup is "required", so it fails if frame_layout is missing or is not a
        // FrameLayout.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6661, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NewShareActivity target = this.target;
        // The target is cleared before the field, so a second call finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
    }
}
