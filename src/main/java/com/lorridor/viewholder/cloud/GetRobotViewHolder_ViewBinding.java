package com.lorridor.viewholder.cloud;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

/**
 * Sets and clears the view fields of GetRobotViewHolder (vh_get_robot); a missing id throws.
 */
public class GetRobotViewHolder_ViewBinding implements Unbinder {
    private GetRobotViewHolder target;

    @UiThread
    public GetRobotViewHolder_ViewBinding(GetRobotViewHolder target, View source) {
        this.target = target;

        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.tvCopyWechat = Utils.findRequiredViewAsType(source, R.id.tv_copy_wechat, "field 'tvCopyWechat'", TextView.class);
        target.tvMyWechat = Utils.findRequiredViewAsType(source, R.id.tv_my_wechat, "field 'tvMyWechat'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetRobotViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWechatName = null;
        target.tvCopyWechat = null;
        target.tvMyWechat = null;
        target.tvStatus = null;
        target.tvCreateTime = null;
    }
}
