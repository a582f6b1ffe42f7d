/*
 * Shows sort options as text rows and reports a tapped row's entity to the listener. The row whose
 * sort key matches the selected sort uses colour resource color_FF0000, and the others use
 * color_141414. onCreateViewHolder and onBindViewHolder hand off to createSortItemViewHolder and
 * bindSortItemViewHolder. Those two methods and getItemCount first ask PatchProxy, and when the
 * patch redirect supports the call, its result replaces the normal body.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.SortItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class SortItemAdapter extends RecyclerView.Adapter {

    // Robust hotfix redirect
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<SortItemEntity> sortItems;
    /**
     * Sort key of the chosen option. Bind calls equals on it, so it must be set before the first
     * row binds.
     */
    private String selectedSort;
    private OnSortItemClickListener clickListener;

    public SortItemAdapter(Context context, List<SortItemEntity> sortItems, OnSortItemClickListener clickListener) {
        this.context = context;
        this.sortItems = sortItems;
        this.clickListener = clickListener;
    }

    /**
     * Only stores the key. Rows already on screen keep their colour until they are bound again.
     */
    public void setSelectedSort(String selectedSort) {
        this.selectedSort = selectedSort;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSortItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSortItemViewHolder((SortItemViewHolder) holder, position);
    }

    @NonNull
    public SortItemViewHolder createSortItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A supported patch result is returned as the holder. Otherwise a new holder inflates
        // coupon_vh_sort_item.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 2896, new Class[]{ViewGroup.class, Integer.TYPE}, SortItemViewHolder.class);
        if (result.isSupported) {
            return (SortItemViewHolder) result.result;
        }
        return new SortItemViewHolder(context, parent);
    }

    public void bindSortItemViewHolder(@NonNull SortItemViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 2897, new Class[]{SortItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // Compares the selected key with the row's getSort(), not its display text. For example, a
        // selected "price" and a row sort of "price" give color_FF0000, and any other row gets
        // color_141414.
        holder.titleView.setTextColor(ContextCompat.getColor(context, selectedSort.equals(sortItems.get(position).getSort()) ? R.color.color_FF0000 : R.color.color_141414));
        holder.titleView.setText(sortItems.get(position).getSortText());

        // The lambda captures the bind-time position, so a click reports the entity that was at
        // that index when the row was bound.
        holder.itemView.setOnClickListener(v -> notifyItemClick(position, v));
    }

    final void notifyItemClick(int position,View v) {
        if (clickListener != null) {
            clickListener.onItemClick(sortItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2898, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as zero rows.
        return sortItems == null ? 0 : sortItems.size();
    }

    class SortItemViewHolder extends BaseViewHolder {
        TextView titleView;

        public SortItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.coupon_vh_sort_item);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnSortItemClickListener {
        void onItemClick(SortItemEntity sortItemEntity);
    }
}
