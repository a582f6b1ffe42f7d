/*
 * Attaches the ViewPager and custom TabLayout of RecordActivity's layout to its fields and
 * detaches them again. The constructor finds both views by ID below a root view. unbind() nulls
 * them along with the stored activity, and a second unbind() throws IllegalStateException.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class RecordActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private RecordActivity recordActivity;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity recordActivity) {
        this(recordActivity, recordActivity.getWindow().getDecorView());
    }

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity recordActivity, View view) {
        this.recordActivity = recordActivity;
        // Both lookups throw if the ID is absent or the view has another class, so a layout
        // without either view fails while binding.
        recordActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        recordActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7559, new Class[0], Void.TYPE).isSupported) {
            RecordActivity recordActivity = this.recordActivity;
            if (recordActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Nulling the reference first is what makes any later call hit the check above.
            this.recordActivity = null;
            recordActivity.viewPager = null;
            recordActivity.tabLayout = null;
        }
    }
}
