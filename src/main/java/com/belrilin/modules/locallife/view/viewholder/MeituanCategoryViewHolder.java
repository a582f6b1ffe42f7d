package com.belrilin.modules.locallife.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 本地生活筛选面板里的一个分类
 */
public class MeituanCategoryViewHolder extends BaseViewHolder {

    public TextView nameText;

    public MeituanCategoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_meituan_category);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
    }
}
