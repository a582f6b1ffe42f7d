/*
 * Shows the options of one filter group as selectable text items and turns each tap into an
 * EventBus event instead of changing state locally. Each row's text and selected state come from
 * its ConfigOptionBean at bind time. FilterItemClickListener captures the row and position and
 * calls back into onItemClick, which posts a select or change event tagged with filterPosition.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.fx.v2.bean.ConfigOptionBean;
import com.belrilin.modules.fx.v2.bean.event.FilterChangeEvent;
import com.belrilin.modules.fx.v2.bean.event.FilterSelectEvent;
import com.belrilin.modules.fx.v2.view.FilterItemTextView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterItemAdapter extends RecyclerView.Adapter {

    private List<ConfigOptionBean> options;

    private Context context;

    /**
     * Index of the filter group this adapter shows, set by FilterListAdapter from its own row
     * position. It is the first value in every posted event, so subscribers know which group was
     * tapped.
     */
    private int filterPosition;

    public FilterItemAdapter(Context context, List<ConfigOptionBean> options, int filterPosition) {
        this.context = context;
        this.options = options;
        this.filterPosition = filterPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    public void bindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.textView.setText(options.get(position).getName());
        holder.textView.setSelected(options.get(position).isSelected());

        // A new listener is attached on every bind so that it carries this bind's position.
        holder.itemView.setOnClickListener(new FilterItemClickListener(this, holder, position));
    }


    /**
     * Branches on the view's current selected state: an unselected option posts FilterSelectEvent
     * and a selected one posts FilterChangeEvent. Example: tapping the unselected third option of
     * the second group posts FilterSelectEvent(1, 2). Nothing here updates the beans or the view,
     * so the highlight changes only after the options are updated and the row is rebound.
     */
    final void onItemClick(ItemViewHolder holder, int position, View v) {
        if (!holder.textView.isSelected()) {
            EventBus.getDefault().post(new FilterSelectEvent(filterPosition, position));
        } else {
            EventBus.getDefault().post(new FilterChangeEvent(filterPosition, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null options list shows as an empty grid.
        if (options != null) return options.size();
        return 0;
    }

    class ItemViewHolder extends BaseViewHolder {

        FilterItemTextView textView;

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.fx_view_filter_list_item);
            textView = (FilterItemTextView) itemView.findViewById(R.id.tv_item);

        }
    }
}
