/*
 * Looks up and casts the three TextViews of a ChannelsPromoteViewHolder from its root view, and
 * releases them again in unbind. ButterKnife.bind creates this object; unbind may succeed only
 * once per instance.
 */
package com.belrilin.modules.app.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ChannelsPromoteViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChannelsPromoteViewHolder target;

    @UiThread
    public ChannelsPromoteViewHolder_ViewBinding(ChannelsPromoteViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted field name is used in that error message.
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
        target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tv_channel_id, "field 'tvChannelId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1477, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ChannelsPromoteViewHolder target = this.target;
        // A second unbind finds target already null and throws, so calling it twice is an error
        // rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder's view fields are null, and any later bindPidInfo on the same
        // holder would throw NullPointerException.
        target.tvChannel = null;
        target.tvChannelId = null;
        target.tvName = null;
    }
}
