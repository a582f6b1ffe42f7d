package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 列表底部"加载更多/没有更多"一行：整行、转圈和提示文字。
 * 各列表用过的三组字段名指向同样的三个View。
 */
public class FooterViewHolder extends BaseViewHolder {

    public final View footerContent;
    public final View progressView;
    public final TextView tvTip;

    public final View footerLayout;
    public final View loadingView;
    public final TextView tvLoadTip;

    public final View footer;
    public final View pro_load;
    public final TextView tv_loading;

    public FooterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_list_footer);
        footerContent = itemView.findViewById(R.id.ll_footer);
        progressView = itemView.findViewById(R.id.pb_footer);
        tvTip = itemView.findViewById(R.id.tv_load_more);
        footerLayout = footerContent;
        loadingView = progressView;
        tvLoadTip = tvTip;
        footer = footerContent;
        pro_load = progressView;
        tv_loading = tvTip;
    }
}
