/*
 * Copies the fragment's four views out of the inflated root into its fields, and nulls them again
 * on unbind. Each lookup takes an id and expected type, so a missing id or wrong view type fails
 * at bind time. unbind works once; the cleared target field makes a second call throw.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GoodsItemFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set to null by unbind, which marks the bindings as released.
     */
    private GoodsItemFragment target;

    @UiThread
    public GoodsItemFragment_ViewBinding(GoodsItemFragment target, View source) {
        this.target = target;
        // Throws with the field name in the message if the id is absent or the view is not this
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9336, new Class[0], Void.TYPE).isSupported) {
            GoodsItemFragment target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Cleared before the fields so that any later unbind hits the check above.
            this.target = null;
            target.recyclerView = null;
            target.ptrClassicFrameLayout = null;
            target.llEmpty = null;
            target.ivTop = null;
        }
    }
}
