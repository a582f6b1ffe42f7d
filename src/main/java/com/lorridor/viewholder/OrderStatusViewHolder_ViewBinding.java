/*
 * Binds four order-status TextViews of an OrderStatusViewHolder and makes each one clickable. The
 * constructor casts each found view into the holder's field, keeps the uncast view in this
 * binding, and attaches a DebouncingOnClickListener. That listener calls target.onClick with the
 * clicked view. unbind nulls the holder's fields, then uses the kept views to detach the four
 * listeners and drop them.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OrderStatusViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private OrderStatusViewHolder target;
    /**
     * The four clickable views are also kept here, not only in the holder. unbind can then still
     * reach them to remove listeners after the holder's fields are nulled.
     */
    private View allOrderView;
    private View paidView;
    private View settledView;
    private View invalidView;

    @UiThread
    public OrderStatusViewHolder_ViewBinding(final OrderStatusViewHolder target, View source) {
        this.target = target;

        View view;
        // One View variable is reused for the four lookups. Each pass finds the view, casts it for
        // the holder field, stores the uncast view and attaches a listener. The description names
        // both field and method for the error raised on a missing id.
        view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClick'");
        target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
        allOrderView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // forwards the click to the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void doClick(View v) {
                // Each listener has its own patch hook. When it reports isSupported, the click is
                // not forwarded to onClick.
                if(PatchProxy.proxy(new Object[]{v},this, patchRedirect,false,11066,new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                // All four listeners call the same target.onClick. The view passed in is the only
                // thing that tells the four calls apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paid, "field 'tvPaid' and method 'onClick'");
        target.tvPaid = Utils.castView(view, R.id.tv_paid, "field 'tvPaid'", TextView.class);
        paidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this, patchRedirect,false,11067,new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settled, "field 'tvSettled' and method 'onClick'");
        target.tvSettled = Utils.castView(view, R.id.tv_settled, "field 'tvSettled'", TextView.class);
        settledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this, patchRedirect,false,11068,new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invalid, "field 'tvInvalid' and method 'onClick'");
        target.tvInvalid = Utils.castView(view, R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
        invalidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this, patchRedirect,false,11069,new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // If the patch hook reports isSupported, unbind returns early, and fields, listeners and
        // target all stay in place.
        if(PatchProxy.proxy(new Object[0],this, patchRedirect,false,11065,new Class[0], Void.TYPE).isSupported){
            return;
        }
        OrderStatusViewHolder target = this.target;
        // target is nulled just below, so a second unbind throws here before touching the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAllOrder = null;
        target.tvPaid = null;
        target.tvSettled = null;
        target.tvInvalid = null;

        // The listeners are removed through the binding's own view references, because the holder
        // fields were just nulled. After this, the views no longer reach the holder or this
        // binding through a listener.
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        paidView.setOnClickListener(null);
        paidView = null;
        settledView.setOnClickListener(null);
        settledView = null;
        invalidView.setOnClickListener(null);
        invalidView = null;
    }
}
