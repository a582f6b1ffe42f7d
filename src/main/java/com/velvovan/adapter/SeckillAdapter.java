/*
 * Lists flash-sale entries followed by one trailing "more" row that opens the full seckill list.
 * getCustomItemCount builds the row layout by putting a view type for every position into the
 * inherited viewTypeCache. onCreateCustomItemViewHolder and onBindCustomItemView both read those
 * types back. Entry rows map position straight to the entity index, since no row comes before
 * them.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvovan.bean.FlashSaleResp;
import com.velvovan.viewholder.SeckillViewHolder;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class SeckillAdapter extends BaseRecyclerViewAdapter {
    /**
     * The two type values only need to differ from each other, because creation and binding branch
     * on them.
     */
    private static final int TYPE_SECKILL = 65536 + 2;
    private static final int TYPE_MORE = 65536 + 3;
    private List<FlashSaleResp.ListEntity> entities;
    /**
     * -1 marks the row layout as not built yet.
     */
    private int itemCount = -1;

    public SeckillAdapter(Context context, List<FlashSaleResp.ListEntity> entities) {
        super(context);
        setUseFooter(false);
        this.entities = entities;
    }

    @Override
    public int getCustomItemCount() {
        // Built only on the first call, since nothing in this class sets itemCount back to -1. For
        // example, 3 entities give positions 0 to 2 as seckill rows and position 3 as the more
        // row, for a count of 4. A null or empty list gives 0 and no more row.
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.clear();
            if (entities != null && entities.size() > 0) {
                for (FlashSaleResp.ListEntity entity : entities) {
                    viewTypeCache.put(itemCount, TYPE_SECKILL);
                    itemCount++;
                }
                viewTypeCache.put(itemCount, TYPE_MORE);
                itemCount++;
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        switch (viewTypeCache.get(position)) {
            case TYPE_SECKILL:
                SeckillViewHolder seckillViewHolder = (SeckillViewHolder) holder;
                // Position equals the entity index here because the more row comes after all
                // entities.
                seckillViewHolder.bindEntity(entities.get(position));
                break;

            case TYPE_MORE:
                MoreItemViewHolder moreItemViewHolder = (MoreItemViewHolder) holder;
                // The more row takes no data and only attaches the tap handler.
                moreItemViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSeckillList(v);
                    }
                });
                break;
        }

    }

    final void openSeckillList(View view) {
        UiHelper.openUrlFromContext(context, "xsj://zy/seckill/list");
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECKILL:
                return new SeckillViewHolder(context, parent);

            case TYPE_MORE:
                return new MoreItemViewHolder(context, parent);

            default:
                return null;
        }
    }

    class MoreItemViewHolder extends BaseViewHolder {
        private LinearLayout mainLayout;

        public MoreItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_show_more);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }
}
