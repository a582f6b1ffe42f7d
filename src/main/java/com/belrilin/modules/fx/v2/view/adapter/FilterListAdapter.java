/*
 * Lists filter groups, with each row showing a title over a nested grid of that group's options.
 * Binding a row builds a fresh GridLayoutManager and FilterItemAdapter for the group, passing the
 * row position as the group index that option events report. TextItemDecoration spaces the grid
 * columns, and firstRowWide, set through setFirstRowWide, narrows the first group's grid to two
 * columns.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.fx.v2.bean.ConfigFilterBean;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter {

    private List<ConfigFilterBean> filters;

    private Context context;
    private boolean firstRowWide;    // 第一排宽排列


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createListViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindListViewHolder((ListViewHolder) holder, position);
    }

    /**
     * Read only at bind time, so a change shows on rows bound afterwards.
     */
    public void setFirstRowWide(boolean firstRowWide) {
        this.firstRowWide = firstRowWide;
    }

    public FilterListAdapter(Context context, List<ConfigFilterBean> filters) {
        this.filters = filters;
        this.context = context;
    }

    public List<ConfigFilterBean> getFilters() {
        return filters;
    }



    @NonNull
    public ListViewHolder createListViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(context, parent);
    }

    public void bindListViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.bind(filters.get(position), position);
    }



    @Override
    public int getItemCount() {
        if (filters != null) return filters.size();
        return 0;
    }

    class ListViewHolder extends BaseViewHolder {

        RecyclerView recyclerView;

        TextView titleView;


        public ListViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.fx_view_filter_list);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            // The inner grid does not scroll on its own, which leaves scrolling to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        public void bind(ConfigFilterBean bean, int position) {
            titleView.setText(bean.getFilterName());
            // Span count is 2 only for the group at position 0 when firstRowWide is set. Every
            // other group uses 4 columns.
            recyclerView.setLayoutManager(new GridLayoutManager(context,
                    (position == 0 && firstRowWide) ? 2 : 4));
            // Holders and their inner RecyclerView are reused across binds, so the decoration is
            // added only the first time. Adding it on every bind would stack offsets and widen the
            // gaps with each rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new TextItemDecoration());
            }
            // position becomes the new adapter's filterPosition.
            recyclerView.setAdapter(new FilterItemAdapter(context, bean.getOptions(), position));
        }
    }

    class TextItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Offsets come from the item's span column, and each side uses the space_08px
            // dimension. With 4 spans, column 0 gets only a right gap, column 3 only a left gap,
            // and columns 1 and 2 get both. In a 2-span grid the second column has span index 1
            // and takes both sides.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = lp.getSpanIndex();
            if (spanIndex == 0) {
                outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            } else if (spanIndex == 3) {
                outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            } else {
                outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
                outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            }

        }
    }
}
