/*
 * Lists history entries, each bound into an ItemViewHolder that shows the entry's title, an
 * underlined detail link and a nested two-column grid whose rows come from a DayMonthAdapter built
 * on the entry's list. A DayMonthItemClickListener, given the holder and the entry, is attached to
 * the detail link. onDetailClick opens the overview detail screen through UiHelper with the
 * adapter's unitType and the entry's unit time. Only the last item shows its bottom spacer view.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class DayMonthHistoryAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<DayMonthOverViewHistoryItemEntity> entities;
    /**
     * Passed unchanged to every detail-screen open, so all items share one unit type.
     */
    private String unitType;

    public DayMonthHistoryAdapter(Context context, List<DayMonthOverViewHistoryItemEntity> entities, String unitType) {
        this.context = context;
        this.entities = entities;
        this.unitType = unitType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3797, new Class[]{ViewGroup.class, int.class}, ItemViewHolder.class);
        return result.isSupported ? (ItemViewHolder) result.result : new ItemViewHolder(context, parent);
    }

    public void bindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3798, new Class[]{ItemViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        DayMonthOverViewHistoryItemEntity entity = entities.get(position);
        holder.bind(entity);
        // Visibility is set in both branches on every bind, so a recycled holder that moves off
        // the last position hides the spacer again. With 5 entries, only position 4 shows it.
        if (position == entities.size() - 1) {
            holder.spaceView.setVisibility(View.VISIBLE);
        } else {
            holder.spaceView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3799, new Class[0], Integer.TYPE);
        return result.isSupported ? (int) result.result : entities != null ? entities.size() : 0;
    }

    /**
     * A non-static inner class, so its methods can reach the enclosing adapter's fields, such as
     * unitType.
     */
    class ItemViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        RecyclerView recyclerView;
        TextView dateView;
        TextView detailView;
        View spaceView;

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.fx_vh_day_month_history);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            // The underline is added to the paint's existing flags rather than replacing
            // them.
            detailView.getPaint().setFlags(detailView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            spaceView = itemView.findViewById(R.id.view_space);
            // Nested scrolling is turned off for the inner grid, and a span count of 2 places its
            // cells two per row.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        public void bind(DayMonthOverViewHistoryItemEntity entity) {
            // A null entry returns early and leaves the holder showing whatever it last bound.
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3800, new Class[]{DayMonthOverViewHistoryItemEntity.class}, Void.TYPE).isSupported || entity == null) {
                return;
            }
            dateView.setText(entity.getTitle());
            detailView.setOnClickListener(new DayMonthItemClickListener(this, entity));
            // A new DayMonthAdapter over entity.getList() is created on every bind and replaces
            // the grid's previous adapter.
            DayMonthAdapter monthAdapter = new DayMonthAdapter(context, entity.getList());
            recyclerView.setAdapter(monthAdapter);
        }

        /**
         * The view argument is ignored; only the entity's unit time and the adapter's unitType
         * reach UiHelper.
         */
        final void onDetailClick(DayMonthOverViewHistoryItemEntity entity, View view) {
            UiHelper.openFxOverviewDetail(context, unitType, entity.getUnitTime());
        }
    }
}
