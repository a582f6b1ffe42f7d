/*
 * Shows a list of string rows, one DayMonthChildViewHolder per row, and each row supplies a title,
 * a value and an optional tip. onCreateViewHolder and onBindViewHolder delegate to the typed
 * createChildViewHolder and bindChildViewHolder, which first offer the call to PatchProxy.proxy.
 * The row count comes from the items list, and a null list gives zero rows.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.fx.view.viewholder.DayMonthChildViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

import java.util.List;

public class DayMonthAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Each inner list is read by index: 0 is the title, 1 the value and 2 the tip. The outer list
     * may be null, but then getItemCount returns 0 and no row is bound.
     */
    private List<List<String>> items;


    public DayMonthAdapter(Context context, List<List<String>> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing DayMonthChildViewHolder objects.
        bindChildViewHolder((DayMonthChildViewHolder) holder, position);
    }

    @NonNull
    public DayMonthChildViewHolder createChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3791, new Class[]{ViewGroup.class, int.class}, DayMonthChildViewHolder.class);
        return result.isSupported ? (DayMonthChildViewHolder) result.result : new DayMonthChildViewHolder(context, parent);
    }

    public void bindChildViewHolder(@NonNull DayMonthChildViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3792, new Class[]{DayMonthChildViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Position 0 gets color_FF0000 and every other position color_141414. All three branches
        // set size 18, so a recycled holder never keeps another size or colour.
        if (position == 0) {
            holder.valueView.setTextSize(18);
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
        } else if (position == 1) {
            holder.valueView.setTextSize(18);
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        } else {
            holder.valueView.setTextSize(18);
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        }
        // A null row clears title and value and hides the tip.
        List<String> list = items.get(position);
        if (list != null) {
            // A row of exactly two entries sets the title and value and hides the tip. For
            // example, ["Sales", "12"] shows Sales and 12 with no tip.
            if (list.size() == 2) {
                holder.titleView.setText(list.get(0));
                holder.valueView.setText(list.get(1));
                holder.tipView.setVisibility(View.GONE);
            } else if (list.size() > 2) {
                holder.titleView.setText(list.get(0));
                holder.valueView.setText(list.get(1));
                if (!TextUtils.isEmpty(list.get(2))) {
                    holder.tipView.setVisibility(View.VISIBLE);
                    holder.tipView.setText(list.get(2));
                } else {
                    holder.tipView.setVisibility(View.GONE);
                }
            } else {
                // A list of size 0 or 1 is handled like a null row, so a lone entry is not
                // displayed at all.
                holder.titleView.setText("");
                holder.valueView.setText("");
                holder.tipView.setVisibility(View.GONE);
            }
        } else {
            holder.titleView.setText("");
            holder.valueView.setText("");
            holder.tipView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3793, new Class[0], Integer.TYPE);
        // A patched result comes first; otherwise this is the outer list's size, or 0 when the
        // list is null.
        return result.isSupported ? (int) result.result : items != null ? items.size() : 0;
    }
}
