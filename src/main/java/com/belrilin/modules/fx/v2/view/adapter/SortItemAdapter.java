/*
 * Shows sort options as one-line text rows and reports a tapped option to an OnSortItemClick
 * listener. Row views are built in code. The row whose option value equals selectedValue is marked
 * selected, which switches its text color. SortItemClickListener captures the position at bind and
 * calls onItemClick, which looks up the option and hands it on.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.fx.v2.bean.ConfigOptionBean;
import com.lorridor.R;

import java.util.List;

public class SortItemAdapter extends RecyclerView.Adapter {

    private List<ConfigOptionBean> options;

    private Context context;

    private OnSortItemClick listener;

    /**
     * Binding compares this value with each option's value, so set it before any rows are bound.
     * Setting it does not refresh rows already on screen.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    private String selectedValue;

    public SortItemAdapter(Context context, List<ConfigOptionBean> options, OnSortItemClick listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextSize(14);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_ffffff_dedede));
        // Paired by index with colors: unselected text uses color_141414 and selected text uses
        // color_FF0000.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_selected},
                new int[]{android.R.attr.state_selected}

        };

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.color_141414),
                ContextCompat.getColor(context, R.color.color_FF0000)
        };
        textView.setTextColor(new ColorStateList(states, colors));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.space_20px),
                0, context.getResources().getDimensionPixelSize(R.dimen.space_20px));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TextView itemView = (TextView) holder.itemView;
        itemView.setText(options.get(position).getName());
        // Selection is matched by option value, not by position. If no value matches, no row is
        // selected.
        itemView.setSelected(selectedValue.equals(options.get(position).getValue()));
        itemView.setOnClickListener(new SortItemClickListener(this, position));
    }



    /**
     * Only forwards the option; the highlight moves after the caller sets selectedValue and the
     * rows are rebound. With no listener set, the tap does nothing.
     */
    final void onItemClick(int position, View v) {

        if (listener != null) {
            listener.onOptionSelected(options.get(position));
        }
    }


    @Override
    public int getItemCount() {
        if (options != null) return options.size();
        return 0;
    }

    public interface OnSortItemClick {
        void onOptionSelected(ConfigOptionBean optionBean);
    }
}
