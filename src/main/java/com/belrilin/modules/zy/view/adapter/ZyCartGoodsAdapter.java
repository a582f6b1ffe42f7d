/*
 * Lists cart goods through the custom-item hooks of BaseRecyclerViewAdapter, with the footer
 * turned off in the constructor. The caller sets the goods list and a selected index. Each bind
 * passes the item, its position and that index to ZyCartGoodsItemViewHolder, which decides how the
 * selection shows. The setters only store values, so the caller must refresh the adapter for a
 * change to appear.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyCartGoodsItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ZyCartGoodsAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts at 0 until setSelectedIndex is called, and every bound row receives the same value.
     */
    private int selectedIndex;
    private List<CartGoodItemEntity> goods;


    public ZyCartGoodsAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setGoods(List<CartGoodItemEntity> goods) {
        // Stored by reference with no copy and no null check; getCustomItemCount treats null as
        // empty.
        this.goods = goods;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4649, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // A null goods list gives zero rows.
        return goods != null ? goods.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        // The condition is inverted compared with the other methods: the holder is bound only when
        // no patch claims the call.
        if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 4650, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((ZyCartGoodsItemViewHolder) viewHolder).bindGoods(goods.get(position), position, selectedIndex);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 4651, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Without a patch, every row uses ZyCartGoodsItemViewHolder, whatever the viewType.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new ZyCartGoodsItemViewHolder(context, viewGroup);
    }


}
