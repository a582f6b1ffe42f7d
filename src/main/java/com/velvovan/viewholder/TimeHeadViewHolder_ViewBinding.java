/*
 * Binding object for TimeHeadViewHolder that fills its day, hour, minute and second text fields
 * from the source view on construction and nulls them in unbind. A second unbind throws, because
 * the first one sets target to null.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TimeHeadViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TimeHeadViewHolder target;

    @UiThread
    public TimeHeadViewHolder_ViewBinding(TimeHeadViewHolder target, View source) {
        this.target = target;
        // Each lookup throws on a missing id or a view that is not a TextView, so the layout must
        // contain all four ids.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The body runs only when no Robust patch handles the call, and a patched unbind bypasses
        // the clearing below.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5986, new Class[0], Void.TYPE).isSupported) {
            TimeHeadViewHolder target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.tvDay = null;
                target.tvHour = null;
                target.tvMin = null;
                target.tvSec = null;
            }
        }
    }
}
