/*
 * Renders one WeChat group row. bindGroup sets the group name and a last send time. It picks a
 * background and status text from the robot status and the checked flag, and sets a start or stop
 * label. ButterKnife binds the views in the constructor.
 */
package com.lorridor.viewholder.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.WXGroupBean;

public class WXIndexListViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;

    @BindView(R.id.tv_send_time)
    public TextView tvSendTime;//发送时间

    @BindView(R.id.tv_send_status)
    public TextView tvSendStatus;//发送状态

    @BindView(R.id.tv_send_power)
    public TextView tvSendPower;

    @BindView(R.id.rl_bg)
    public RelativeLayout llBg;

    public WXIndexListViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.vh_wx_group_item);

        ButterKnife.bind(this, itemView);
    }

    public void bindGroup(WXGroupBean bean) {
        if (bean != null) {
            tvGroupName.setText(bean.getGroupName());
            // Null, empty and values starting with 1900 all leave the time blank. Non-empty values
            // need at least four characters for the substring call.
            if (!TextUtils.isEmpty(bean.getGroupLastSendStr())) {
                if (bean.getGroupLastSendStr().substring(0,4).equals("1900")) {
                    tvSendTime.setText("");
                } else {
                    tvSendTime.setText(bean.getGroupLastSendStr());
                }
            } else {
                tvSendTime.setText("");
            }
            // Robot status 1 takes priority over the checked flag. So status 1 with checked true
            // shows the exception background and text, while the button below still reads stop.
            if (bean.getRobotStatus() == 1) {//机器人异常
                llBg.setBackground(context.getResources().getDrawable(R.drawable.cloud_index_item_not_normal_shape));
                tvSendStatus.setText(context.getString(R.string.send_exception));
            } else if (bean.isCheck()) {
                llBg.setBackground(context.getResources().getDrawable(R.drawable.cloud_index_item_shape));//发单
                tvSendStatus.setText(context.getString(R.string.sending));
            } else {
                llBg.setBackground(context.getResources().getDrawable(R.drawable.cloud_index_item_no_send_shape));//空闲
                tvSendStatus.setText(context.getString(R.string.not_send));
            }
            // The button label depends only on isCheck: stop while checked and start otherwise,
            // whatever the robot status.
            if (bean.isCheck()) {
                tvSendPower.setText(context.getString(R.string.stop));
            } else {
                tvSendPower.setText(context.getString(R.string.start_send));
            }
        }
    }

}
