package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 我的页的一个功能块：标题、右侧"查看全部"入口和块内的功能列表
 */
public class MineBlockViewHolder extends BaseViewHolder {

    public TextView tvTitle;
    public TextView tvDetail;
    public RecyclerView rvItems;

    public MineBlockViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_mine_block);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
        rvItems = (RecyclerView) itemView.findViewById(R.id.rv_items);
    }
}
