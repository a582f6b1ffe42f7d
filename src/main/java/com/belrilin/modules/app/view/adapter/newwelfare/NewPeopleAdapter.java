/*
 * Lays out a welfare screen from one WelfareBean as an optional head row, one row per item and an
 * optional foot row. getCustomItemCount builds the layout: it records a view type for each
 * position in the inherited viewTypeCache and stores item entities by position in itemEntities.
 * onCreateCustomItemViewHolder then picks a holder class from the type, and onBindCustomItemView
 * reads the same maps by position to bind. Because binding depends on those maps, the count must
 * be computed before any row is bound, and the layout is built once, on the first count call.
 */
package com.belrilin.modules.app.view.adapter.newwelfare;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.app.view.viewholder.newwelfare.BottomItemViewHolder;
import com.belrilin.modules.app.view.viewholder.newwelfare.TopItemViewHolder;
import com.belrilin.modules.app.view.viewholder.newwelfare.WelfareHeadViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.WelfareBean;

import java.util.List;

public class NewPeopleAdapter extends BaseRecyclerViewAdapter {
    // Robust hot-fix redirect; patched methods are dispatched through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serves both as the position cursor while building and as the cached row count afterwards; -1
     * means the layout has not been built yet.
     */
    private int currentIndex = -1;
    /**
     * These keys only need to differ from each other; any type other than head or item is treated
     * as the foot row.
     */
    private final int headViewType = 0x000010002;
    private final int itemViewType = 0x000010003;
    private final int footViewType = 0x000010004;
    /**
     * Position to item entity, filled only for item rows.
     */
    private SparseArray<WelfareBean.ItemsEntity> itemEntities = new SparseArray<>();
    private WelfareBean welfareBean;
    private Dialog dialog;
    private SparseArray<WelfareBean.ItemsEntity> entityCache = new SparseArray<>();

    public NewPeopleAdapter(Context context, WelfareBean welfareBean, Dialog dialog) {
        super(context);
        this.welfareBean = welfareBean;
        this.dialog = dialog;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1361,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Builds only while currentIndex is negative; afterwards it holds the row count, which is
        // 0 or more, so later calls return the cached value without reading welfareBean again.
        if (currentIndex < 0) {
            currentIndex = 0;
            viewTypeCache.clear();
            itemEntities.clear();
            entityCache.clear();
            // With a null bean the count stays 0.
            if (welfareBean != null) {
                // The head row appears only when both getTitle() and getWxHead() are non-empty.
                if (!TextUtils.isEmpty(welfareBean.getTitle())
                        && !TextUtils.isEmpty(welfareBean.getWxHead())) {
                    viewTypeCache.put(currentIndex, headViewType);
                    currentIndex++;
                }
                List<WelfareBean.ItemsEntity> items = welfareBean.getItems();
                // Example: title and wxHead set, two items and a foot item give head at 0, items
                // at 1 and 2, foot at 3, and a count of 4.
                if (items != null && items.size() > 0) {
                    for (WelfareBean.ItemsEntity item : items) {
                        viewTypeCache.put(currentIndex, itemViewType);
                        itemEntities.put(currentIndex, item);
                        currentIndex++;
                    }
                }
                // The foot row is added only when a foot item exists, and it always comes last.
                if (welfareBean.getFootItem() != null) {
                    viewTypeCache.put(currentIndex, footViewType);
                    currentIndex++;
                }
            }
        }
        return currentIndex;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1362,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Looks up the type recorded for this position; any position that is neither head nor
        // item, such as the foot row, falls to the last branch.
        if (viewTypeCache.get(position) == headViewType) {
            ((WelfareHeadViewHolder) holder).bindData(welfareBean);
        } else if (viewTypeCache.get(position) == itemViewType) {
            ((TopItemViewHolder) holder).bindData(itemEntities.get(position), dialog);
        } else {
            ((BottomItemViewHolder) holder).bindData(welfareBean.getFootItem(), dialog);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 1363,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any type other than head or item builds a BottomItemViewHolder.
        if (viewType == headViewType) {
            return new WelfareHeadViewHolder(context, parent);
        } else if (viewType == itemViewType) {
            return new TopItemViewHolder(context, parent);
        } else {
            return new BottomItemViewHolder(context, parent);
        }
    }
}
