/*
 * ButterKnife binding that fills tvNotice, tabLayout and ivFaq on OrderV2Activity from the layout
 * and clears them again in unbind. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type, so the layout must contain all three.
 */
package com.belrilin.modules.fx.v2.view.activity;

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
import com.lorridor.ui.widget.tablayout.TabLayout;

public class OrderV2Activity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OrderV2Activity target;

    @UiThread
    public OrderV2Activity_ViewBinding(OrderV2Activity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderV2Activity_ViewBinding(OrderV2Activity target, View source) {
        this.target = target;

        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.ivFaq = Utils.findRequiredViewAsType(source, R.id.img_question, "", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second unbind finds target null and throws. The field is cleared before the views so
        // that this check holds.
        OrderV2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNotice = null;
        target.tabLayout = null;
        target.ivFaq = null;
    }
}
