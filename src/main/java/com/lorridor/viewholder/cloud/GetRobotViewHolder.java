/*
 * Shows one robot record. bindRobot fills in the WeChat numbers, the creation time and a state
 * label. It also makes the copy link send a broadcast that carries the robot's WeChat number. The
 * state label comes from a small switch that maps an int to text.
 */
package com.lorridor.viewholder.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.WXRobotBean;

public class GetRobotViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;

    @BindView(R.id.tv_copy_wechat)
    TextView tvCopyWechat;

    @BindView(R.id.tv_my_wechat)
    TextView tvMyWechat;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    public GetRobotViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.vh_get_robot);
        ButterKnife.bind(this, itemView);
    }

    public void bindRobot(WXRobotBean bean) {
        // A null bean leaves every view unchanged, so a recycled holder keeps the previous row's
        // text.
        if (bean != null) {
            tvCopyWechat.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The lambda captures this bean, so each rebind replaces the listener and the copy
            // uses the current row's number.
            tvCopyWechat.setOnClickListener(view -> {
                copyContent(bean.getWxNo());
            });
            tvWechatName.setText(bean.getWxNo());
            tvMyWechat.setText(bean.getClientWxNo());
            tvCreateTime.setText(bean.getCreateDtStr());
            tvStatus.setText(getRobotStateText(bean.getRobotState()));
        }
    }

    private void copyContent(String content) {
        // Code elsewhere has to register a receiver for this action and read the text extra; this
        // holder does not touch the clipboard.
        Intent intent = new Intent("copy_content_action");
        intent.putExtra("copy_content_text", content);
        context.sendBroadcast(intent);
    }

    /**
     * Maps 0 and 1 to their labels; any other value returns the empty string, so the status view
     * is left blank.
     */
    private String getRobotStateText(int state) {
        String result = "";
        switch (state) {
            case 0:
                result = "不可拉群";
                break;
            case 1:
                result = "可拉群";
                break;
        }
        return result;
    }
}
