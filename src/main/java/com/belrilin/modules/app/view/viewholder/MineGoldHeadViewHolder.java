/*
 * Shows the header of a gold list: the gold amount, an empty-state placeholder and three links
 * that each open a fixed router path. The views are looked up once in the constructor, and
 * bindData fills them and sets the click listeners again on every call.
 */
package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import app.common.router.LinkRouter;

public class MineGoldHeadViewHolder extends BaseViewHolder {

    public TextView goldText;
    public TextView withdrawText;
    public TextView applyText;
    public TextView getGoldText;
    public ImageView emptyIcon;
    public TextView emptyText;

    public MineGoldHeadViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.mine_gold_item_head);

        goldText = itemView.findViewById(R.id.gold_tv);
        withdrawText = itemView.findViewById(R.id.tv_withdraw);
        applyText = itemView.findViewById(R.id.tv_apply);
        getGoldText = itemView.findViewById(R.id.tv_getGold);
        emptyIcon = itemView.findViewById(R.id.iv_empty);
        emptyText = itemView.findViewById(R.id.tv_empty);

        //设置下划线
        getGoldText.setPaintFlags(getGoldText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Null data leaves the gold text as it was. Only loadStatus 0 shows the empty icon and text;
     * any other value hides both with GONE.
     */
    public void bindData(int loadStatus, GoldCountBean data, int emptyStatus) {
        if(data != null){
            goldText.setText(data.getGold());
        }
        //布局展示
        if (loadStatus == 0) {
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }

        // Each bind replaces these listeners rather than adding to them, and every one opens its
        // route with the holder's context.
        withdrawText.setOnClickListener(v -> {
            LinkRouter.open(context, "xsj://gold/gold/exchange");
        });
        applyText.setOnClickListener(v -> {
            LinkRouter.open(context, "xsj://action_ziying");
        });
        getGoldText.setOnClickListener(v -> {
            LinkRouter.open(context, "xsj://gold/activity/calendar");
        });
    }
}
