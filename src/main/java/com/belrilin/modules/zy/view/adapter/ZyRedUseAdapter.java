/*
 * Builds a red packet picker list that mixes selectable red packet rows with usable and unusable
 * text headers. getCustomItemCount lays the rows out once into viewTypeCache and itemsByPosition,
 * and keeps the total until setRedPackets resets it. The bind step reads both maps by position.
 * Selection is not part of the layout: each bind compares an entry's id with selectedId.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyRedSelViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

/**
 *
 *
 * @description 红包列表，供选择用的
 */
public class ZyRedUseAdapter extends BaseRecyclerViewAdapter {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int TYPE_SELECTABLE = 65538;
    private static final int TYPE_USABLE_TEXT = 65539;
    private static final int TYPE_UNUSABLE_TEXT = 65540;
    private List<ZyRedItemEntity> redPackets;
    /**
     * Total row count with headers included; -1 marks the layout as stale, so the next
     * getCustomItemCount rebuilds it.
     */
    private int usableCount = -1;
    /**
     * Maps a row position to the entry shown there; header positions have no entry.
     */
    private SparseArray<ZyRedItemEntity> itemsByPosition = new SparseArray<>();
    /**
     * Starts at 0, so until setSelectedId is called an entry whose id is 0 shows as selected.
     */
    private int selectedId;

    public ZyRedUseAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    public void setRedPackets(List<ZyRedItemEntity> redPackets) {
        usableCount = -1;
        this.redPackets = redPackets;
    }

    /**
     * No layout reset is needed, because selection is read at bind time and is not stored in the
     * maps.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4694,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (usableCount < 0) {
            usableCount = 0;
            viewTypeCache.clear();
            itemsByPosition.clear();
            // A null or empty list leaves the count at 0 and both maps empty.
            if (redPackets != null && redPackets.size() > 0) {
                // Example: usable A, usable B, then unusable C give 0 usable header, 1 A, 2 B, 3
                // unusable header, 4 C, and a count of 5. Items keep their list order, and each
                // header is added at most once, at the first item of its kind.
                for (ZyRedItemEntity item : redPackets) {
                    // one header before the first usable and before the first unusable red packet
                    if (item.getUsable() == 1) {
                        if (viewTypeCache.indexOfValue(TYPE_USABLE_TEXT) < 0) {
                            viewTypeCache.put(usableCount, TYPE_USABLE_TEXT);
                            ++usableCount;
                        }
                    } else if (viewTypeCache.indexOfValue(TYPE_UNUSABLE_TEXT) < 0) {
                        viewTypeCache.put(usableCount, TYPE_UNUSABLE_TEXT);
                        ++usableCount;
                    }
                    itemsByPosition.put(usableCount, item);
                    viewTypeCache.put(usableCount, TYPE_SELECTABLE);
                    ++usableCount;
                }
            }
        }
        return usableCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4695,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Any position not marked selectable is treated as a header, and its holder is cast to
        // TextViewHolder.
        if (viewTypeCache.get(position) == TYPE_SELECTABLE) {
            ((ZyRedSelViewHolder) holder).bindEntry(itemsByPosition.get(position), itemsByPosition.get(position).getId() == selectedId);
        } else {
            ((TextViewHolder) holder).textView.setText(viewTypeCache.get(position) == TYPE_USABLE_TEXT ? "可使用红包" : "不可用红包");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4696,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return viewType == TYPE_SELECTABLE ? new ZyRedSelViewHolder(context, parent) : new TextViewHolder(context, parent);
    }

    class TextViewHolder extends BaseViewHolder {

        TextView textView;

        public TextViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_base_text);
            // The layout's root view must be a TextView, since the item view is cast directly.
            textView = (TextView) itemView;
        }
    }
}
