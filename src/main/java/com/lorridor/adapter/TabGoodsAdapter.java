/*
 * Shows category tabs as equal-width cells. The selected position gets red text on a tinted
 * background, and every other position gets dark text on white. A click reports the holder's
 * current position to the registered listener, then marks that position selected and rebinds every
 * row. addItem and removeItem change the backing list and notify only that position.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.entity.zone.CategoryEntity;
import com.lorridor.R;
import com.lorridor.viewholder.TabGoodsViewHolder;

import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

public class TabGoodsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CategoryEntity> entities;
    /**
     * -1 matches no position, so no tab is highlighted until a selection is made.
     */
    public int selectedPosition = -1;

    public TabGoodsAdapter(Context context, List<CategoryEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind also clears the highlight on the row that was selected before.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TabGoodsViewHolder viewHolder = (TabGoodsViewHolder) holder;
        CategoryEntity entity = entities.get(position);
        viewHolder.tvName.setText(entity.getName());

        int width = DisplayUtils.getInstance(context).getScreenWidth();
        int margin = DisplayUtils.getInstance(context).dp2px(4);
        int dividing = 4;
        // Example: a 1080 px screen with 4dp = 12 px gives (1080 - 12 * 4) / 5 = 206 px per cell.
        int dividingWidth = (width - margin * dividing) / 5;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dividingWidth, DisplayUtils.getInstance(context).dp2px(30));
        viewHolder.itemLayout.setLayoutParams(params);

        if (selectedPosition == position) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            viewHolder.itemLayout.setBackgroundResource(R.drawable.r14_st1_ffeeee);
        } else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_141414));
            viewHolder.itemLayout.setBackgroundResource(R.drawable.r14_ffffff);
        }

        // 如果设置了回调，则设置点击事件
        if (listener != null) {
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time rather than captured, so the
                    // reported index matches the row's place after inserts or removals.
                    int pos = viewHolder.getLayoutPosition();
                    listener.onItemClick(viewHolder.itemLayout, pos);
                    // The listener runs before this call, so selectedPosition still holds the
                    // previous value during the callback.
                    setSelectedPosition(pos);
                }

            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabGoodsViewHolder(context, parent);
    }


    public void addItem(int position, CategoryEntity name) {
        entities.add(position, name);
        // selectedPosition is not shifted, so it keeps pointing at the same index after the
        // insert.
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        entities.remove(position);
        // As with insert, the stored selection index is left as it was.
        notifyItemRemoved(position);
    }

    public OnItemClickLitener listener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.listener = listener;
    }

}
