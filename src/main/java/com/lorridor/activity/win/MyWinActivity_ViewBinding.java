/*
 * Binds the pager, tab strip and two text views of MyWinActivity's layout to the activity, and
 * clears them on unbind(). The constructor stores the activity and fills its four view fields from
 * a root view. unbind() reverses both steps and refuses to run twice, throwing once the stored
 * activity is null.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class MyWinActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private MyWinActivity myWinActivity;

    @UiThread
    public MyWinActivity_ViewBinding(MyWinActivity myWinActivity) {
        // Uses the decor view as the root, so lookups cover the whole window.
        this(myWinActivity, myWinActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyWinActivity_ViewBinding(MyWinActivity myWinActivity, View view) {
        this.myWinActivity = myWinActivity;
        myWinActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        myWinActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        myWinActivity.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        // tvShare takes the view with ID tv_get_more_coupon, so renaming that layout ID means
        // changing this line.
        myWinActivity.tvShare = Utils.findRequiredViewAsType(view, R.id.tv_get_more_coupon, "field 'tvShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The clearing runs only when the patch proxy does not take over the call.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7553, new Class[0], Void.TYPE).isSupported) {
            MyWinActivity myWinActivity = this.myWinActivity;
            if (myWinActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.myWinActivity = null;
            myWinActivity.viewPager = null;
            myWinActivity.tabLayout = null;
            myWinActivity.tvCount = null;
            myWinActivity.tvShare = null;
        }
    }
}
