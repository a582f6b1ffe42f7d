package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 功能块里的一项：网络图标或本地图片、名称、备注和消息数
 */
public class MineBlockItemViewHolder extends BaseViewHolder {

    public View itemLayout;
    public SimpleDraweeView ivIcon;
    public ImageView ivImage;
    public TextView tvText;
    public TextView tvRemark;
    public TextView tvMsgNum;

    public MineBlockItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_mine_block_item);
        itemLayout = itemView.findViewById(R.id.item_layout);
        ivIcon = (SimpleDraweeView) itemView.findViewById(R.id.iv_icon);
        ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        tvText = (TextView) itemView.findViewById(R.id.tv_text);
        tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
        tvMsgNum = (TextView) itemView.findViewById(R.id.tv_msg_num);
    }
}
