/*
 * Lists the shops on the payment page, one ZyPayShopItemViewHolder per entry. setShopList replaces
 * the list unconditionally, while updateShopList ignores null or empty input. getShopList returns
 * the same list object the rows are bound from.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.MultiCheckListBean;
import com.belrilin.modules.zy.view.viewhoder.ZyPayShopItemViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ZyPayShopAdapter extends BaseRecyclerViewAdapter {

    private List<MultiCheckListBean> shopList;

    public ZyPayShopAdapter(Context context) {
        super(context);
    }

    public void setShopList(List<MultiCheckListBean> items){
        this.shopList = items;
    }

    /**
     * Null or empty input keeps the current list, unlike setShopList, which would clear the rows.
     */
    public void updateShopList(List<MultiCheckListBean> items){
        if (items == null || items.size() <= 0)
            return;
        this.shopList = items;
    }

    @Override
    public int getCustomItemCount() {
        // Clearing the type cache on each count means every row is created with the single shop
        // holder type.
        viewTypeCache.clear();

        return shopList == null ? 0 : shopList.size();
    }

    /**
     * Returns the stored reference, so changes a caller makes show up on the next bind.
     */
    public List<MultiCheckListBean> getShopList(){
        return shopList;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        ((ZyPayShopItemViewHolder)holder).bindShop(shopList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int type) {
        return new ZyPayShopItemViewHolder(context, parent);
    }
}
