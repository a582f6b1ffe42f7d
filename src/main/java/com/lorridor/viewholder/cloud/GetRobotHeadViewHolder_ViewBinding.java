package com.lorridor.viewholder.cloud;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

/**
 * Sets and clears the view fields of GetRobotHeadViewHolder (vh_get_robot_head); a missing id throws.
 */
public class GetRobotHeadViewHolder_ViewBinding implements Unbinder {
    private GetRobotHeadViewHolder target;

    @UiThread
    public GetRobotHeadViewHolder_ViewBinding(GetRobotHeadViewHolder target, View source) {
        this.target = target;

        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
        target.tvGetRobot = Utils.findRequiredViewAsType(source, R.id.tv_get_robot, "field 'tvGetRobot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetRobotHeadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etWechat = null;
        target.tvGetRobot = null;
    }
}
