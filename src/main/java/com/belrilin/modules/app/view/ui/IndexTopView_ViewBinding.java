/*
 * Binds IndexTopView's six view fields by looking each id up under a source view and casting it to
 * the field's type. Unbinding clears them again. ButterKnife.bind in IndexTopView's constructor
 * finds this class by its name suffix, and the one-argument constructor uses the view itself as
 * the lookup root. Each field must be found with the right type, or the lookup throws with the
 * quoted field name in its message.
 */
package com.belrilin.modules.app.view.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class IndexTopView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private IndexTopView target;

    @UiThread
    public IndexTopView_ViewBinding(IndexTopView target) {
        this(target, target);
    }

    @UiThread
    public IndexTopView_ViewBinding(IndexTopView target, View source) {
        this.target = target;

        // Each lookup writes straight into a package-private field of IndexTopView, which is why
        // those fields cannot be private.
        target.tvFirstText = Utils.findRequiredViewAsType(source, R.id.tv_first_text, "field 'tvFirstText'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.sdvAdHomepage = Utils.findRequiredViewAsType(source, R.id.sdv_ad_homepage, "field 'sdvAdHomepage'", SimpleDraweeView.class);
        target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recycler_view, "field 'topRecyclerView'", RecyclerView.class);
        target.llTextExpand = Utils.findRequiredViewAsType(source, R.id.ll_text_expand, "field 'llTextExpand'", LinearLayout.class);
        target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input_view, "field 'llInputView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1456, new Class[0], void.class).isSupported) {
            return;
        }
        IndexTopView target = this.target;
        // A second unbind throws, because the target reference is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvFirstText = null;
        target.searchBtn = null;
        target.sdvAdHomepage = null;
        target.topRecyclerView = null;
        target.llTextExpand = null;
        target.llInputView = null;
    }
}
