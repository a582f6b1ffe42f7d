/*
 * Binds the group row's four text views and background layout from a source view and sets them
 * back to null on unbind. A second unbind throws because target is cleared first.
 */
package com.lorridor.viewholder.cloud;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class WXIndexListViewHolder_ViewBinding implements Unbinder {
    private WXIndexListViewHolder target;

    @UiThread
    public WXIndexListViewHolder_ViewBinding(WXIndexListViewHolder target, View source) {
        this.target = target;

        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
        target.tvSendPower = Utils.findRequiredViewAsType(source, R.id.tv_send_power, "field 'tvSendPower'", TextView.class);
        // rl_bg is cast to RelativeLayout, so that view in the layout has to be a RelativeLayout
        // or binding throws.
        target.llBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'llBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXIndexListViewHolder target = this.target;
        // Clearing target before the fields makes unbind work only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroupName = null;
        target.tvSendTime = null;
        target.tvSendStatus = null;
        target.tvSendPower = null;
        target.llBg = null;
    }
}
