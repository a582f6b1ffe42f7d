/*
 * Backs a single ranked list in which each row binds one entry and the first three rows carry a
 * rank badge. The count is read from the list on every call with no cache, so setItems and
 * appendItems only replace or grow the list. The bind step picks the badge from the row position
 * alone.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.TopListItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyTopListViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 *
 *
 * @description 榜中榜列表 只有一个列表
 */
public class ZyTopListAdapter extends BaseRecyclerViewAdapter {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * appendItems grows this list in place, so it must be set and modifiable before any append.
     */
    private List<TopListItemEntity> items;

    public ZyTopListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<TopListItemEntity> items) {
        this.items = items;
    }

    public void appendItems(List<TopListItemEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 4709,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null input is ignored; there is no count to reset, because the size is read each time.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4710,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Cleared on each count, leaving no recorded row types; holder creation makes the same
        // holder for every type.
        viewTypeCache.clear();
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4711,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ZyTopListViewHolder realHolder = (ZyTopListViewHolder) holder;
        realHolder.bind(items.get(position));
        // Set visible first, because a recycled holder may still be hidden from an earlier row
        // past the top three.
        realHolder.sdvTag.setVisibility(View.VISIBLE);
        // Example: rows 0, 1 and 2 show the first, second and third badge, and row 3 onward hides
        // it. The badge follows the adapter position, not any field of the entry.
        switch (position) {
            case 0:
                realHolder.sdvTag.setImageResource(R.drawable.ic_top1);
                break;
            case 1:
                realHolder.sdvTag.setImageResource(R.drawable.ic_top2);
                break;
            case 2:
                realHolder.sdvTag.setImageResource(R.drawable.ic_top3);
                break;
            default:
                realHolder.sdvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4712,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new ZyTopListViewHolder(context, parent);
    }
}
