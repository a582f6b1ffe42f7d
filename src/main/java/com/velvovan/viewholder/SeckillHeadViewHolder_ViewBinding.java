/*
 * Looks up the hour, minute and second TextViews of a SeckillHeadViewHolder in a source view and
 * writes them into the holder, then clears them again on unbind. Each lookup is required, so a
 * missing id or a view of another type makes the constructor fail. unbind works once: it nulls
 * target, and a second call throws IllegalStateException.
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

public class SeckillHeadViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SeckillHeadViewHolder target;

    @UiThread
    public SeckillHeadViewHolder_ViewBinding(SeckillHeadViewHolder target, View source) {
        this.target = target;

        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvMinue = Utils.findRequiredViewAsType(source, R.id.tv_minue, "field 'mTvMinue'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports the call as supported, unbind returns here and the holder's
        // fields stay set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SeckillHeadViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvHour = null;
        target.mTvMinue = null;
        target.mTvSecond = null;
    }
}
