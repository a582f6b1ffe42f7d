/*
 * Shows search results as an optional banner row followed by one row per product. setGoods and
 * appendGoods mark the cached layout stale by setting itemCount to -1, and getCustomItemCount
 * rebuilds the position-to-type and position-to-goods maps from bannerList and goodsList. The bind
 * and create methods then read those maps. The banner list and bannerFlag are fixed at
 * construction.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.view.viewhoder.SuningBannerViewHolder;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.GoodsInfo;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.viewholder.GoodsISingleItemViewHolder;

import java.util.List;

public class SuningSearchListAdapter extends BaseRecyclerViewAdapter {
    public static final int VIEW_TYPE_BANNER = 0x10002;
    public static final int VIEW_TYPE_GOODS = 0x10003;
    public List<MiddleDetialResp> bannerList;
    public List<GoodsInfo> goodsList;
    public SuningBannerViewHolder bannerHolder;
    public int itemCount = -1;
    public SparseArray<GoodsInfo> goodsByPosition = new SparseArray<>();
    /**
     * Passed unchanged to the banner holder's bindCoverOrBanner each time the banner row is bound.
     */
    public boolean bannerFlag;

    public SuningSearchListAdapter(Context context, List<MiddleDetialResp> bannerList, boolean bannerFlag) {
        super(context);
        this.bannerList = bannerList;
        this.bannerFlag = bannerFlag;
    }

    /**
     * Adds into the current goodsList object in place, so that list must already be set and must
     * accept additions. A null or empty argument leaves the cached layout untouched.
     */
    public void appendGoods(List<GoodsInfo> list) {
        if (list != null && list.size() > 0) {
            itemCount = -1;
            goodsList.addAll(list);
        }
    }

    public void setGoods(List<GoodsInfo> list) {
        itemCount = -1;
        goodsList = list;
    }


    @Override
    public int getCustomItemCount() {
        // Two banners and three goods give position 0 the banner type and positions 1 to 3 the
        // goods type, for a count of 4. With no banners the goods start at position 0.
        if (itemCount < 0) {
            itemCount = 0;
            goodsByPosition.clear();
            viewTypeCache.clear();
            if (bannerList != null && bannerList.size() > 0) {
                viewTypeCache.put(itemCount, VIEW_TYPE_BANNER);
                itemCount += 1;
            }
            if (goodsList != null && goodsList.size() > 0) {
                for (GoodsInfo item : goodsList) {
                    goodsByPosition.put(itemCount, item);
                    viewTypeCache.put(itemCount, VIEW_TYPE_GOODS);
                    itemCount += 1;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the map built in getCustomItemCount, not from the holder, so that
        // map must match the current data.
        int viewType = viewTypeCache.get(position);
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                ((SuningBannerViewHolder) holder).bindCoverOrBanner(bannerList,bannerFlag);
                break;
            case VIEW_TYPE_GOODS:
                GoodsInfo goodsEntity = goodsByPosition.get(position);
                ((GoodsISingleItemViewHolder)holder).bind(goodsEntity);
                break;
        }
    }

    public void release() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                // Later requests for the banner type return the same instance unless its view is
                // still attached.
                if (bannerHolder == null || bannerHolder.itemView.getParent() != null) {
                    bannerHolder = new SuningBannerViewHolder(context,parent);
                }
                return bannerHolder;
            case VIEW_TYPE_GOODS:

                return new GoodsISingleItemViewHolder(context, parent, R.layout.recycler_item_goods);
        }
        return null;
    }
}
