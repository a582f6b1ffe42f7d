/*
 * Assigns the three view fields of GoodsItemSearchFragment from views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType fails if a view is absent or of
 * the wrong type. A binding can be unbound only once.
 */
package com.lorridor.fragment.zone;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class GoodsItemSearchFragment_ViewBinding implements  Unbinder{
    public static ChangeQuickRedirect changeQuickRedirect;
    private GoodsItemSearchFragment target;

    @UiThread
    public GoodsItemSearchFragment_ViewBinding(GoodsItemSearchFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If the patch proxy reports the call as supported, unbind returns without touching any
        // field.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GoodsItemSearchFragment target = this.target;
        // The first unbind nulls target, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.llEmpty = null;
            target.ivTop = null;
        }
    }
}
