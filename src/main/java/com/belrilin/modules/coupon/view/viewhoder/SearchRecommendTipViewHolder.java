package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * 搜索结果顶部的推荐提示，文字由 SingleItemAdapter 设置
 */
public class SearchRecommendTipViewHolder extends BaseViewHolder {

    public TextView tipView;

    public SearchRecommendTipViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_search_recommend_tip);
        tipView = (TextView) itemView.findViewById(R.id.tv_tip);
    }
}
