/*
 * Inflates the robot request header layout and binds its WeChat input field and action text
 * through ButterKnife, leaving content and listeners to the caller.
 */
package com.lorridor.viewholder.cloud;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class GetRobotHeadViewHolder extends BaseViewHolder {

    @BindView(R.id.et_wechat)
    public EditText etWechat;

    @BindView(R.id.tv_get_robot)
    public TextView tvGetRobot;

    public GetRobotHeadViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.vh_get_robot_head);
        // Binding has to follow super, because super inflates itemView and the annotated views are
        // looked up inside it.
        ButterKnife.bind(this,itemView);
    }
}
