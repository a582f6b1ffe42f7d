/*
 * Fills and clears the three bound views of ZyPayShopItemViewHolder for ButterKnife: the end time,
 * the shop name and the goods RecyclerView. unbind nulls them and drops the target, unless the
 * PatchProxy hook reports the call as supported and it returns early. A second unbind throws.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyPayShopItemViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder whose fields this binder fills; set to null by the first successful unbind.
     */
    private ZyPayShopItemViewHolder target;

    @UiThread
    public ZyPayShopItemViewHolder_ViewBinding(ZyPayShopItemViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is of the wrong class.
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Returns before clearing anything when the proxy reports the call as supported.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyPayShopItemViewHolder target = this.target;
        // Reached on a repeated unbind, after the first call has nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvEndTime = null;
        target.tvShopName = null;
        target.recyclerView = null;
    }
}
