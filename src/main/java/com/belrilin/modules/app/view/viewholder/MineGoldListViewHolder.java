/*
 * Shows one row of a gold record list. The constructor finds the views once, and bindData sets the
 * background, title, time and a count whose text and colour come from the bean, then shows or
 * hides the divider.
 */
package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrilin.modules.app.entity.gold.GoldListBean;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class MineGoldListViewHolder extends BaseViewHolder {

    public ConstraintLayout container;
    public TextView nameText;
    public TextView timeText;
    public TextView goldCountText;
    public View lineView;

    public MineGoldListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.mine_gold_item);

        container = itemView.findViewById(R.id.ll);
        nameText = itemView.findViewById(R.id.name);
        timeText = itemView.findViewById(cn.jzvd.R.id.time);
        goldCountText = itemView.findViewById(R.id.goldCount);
        lineView = itemView.findViewById(R.id.line);
    }

    public void bindData(GoldListBean.ListBean listBean, int pos, int listSize) {
        // The bean picks the background from the row position and the list size; listBean must not
        // be null, since it is used without a check.
        container.setBackgroundResource(listBean.getItemBg(pos, listSize));
        nameText.setText(listBean.getTitle());
        timeText.setText(listBean.getTime());
        goldCountText.setText(listBean.returnGoldCount());
        goldCountText.setTextColor(context.getResources().getColor(listBean.returnGoldCountColor()));

        //控制分割线显示/隐藏
        if(pos == listSize){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
