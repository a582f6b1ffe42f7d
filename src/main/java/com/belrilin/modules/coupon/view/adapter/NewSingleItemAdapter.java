/*
 * Shows a product list with an optional banner row and an optional tip row above it. The setters
 * store banners, tip text and goods, and setGoods and setBanners reset itemCount to -1.
 * getCustomItemCount then rebuilds the position-to-view-type map and the position-to-goods map in
 * one pass, and the bind and create methods read those maps. appendGoods adds only goods whose
 * item id is not already in itemIds.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.view.viewhoder.SearchRecommendTipViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SearchResultBannerViewHolder;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.GoodsInfo;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.viewholder.GoodsISingleItemViewHolder;

import com.lorridor.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class NewSingleItemAdapter extends BaseRecyclerViewAdapter {
    public static final int VIEW_TYPE_GOODS = 0x10002;
    public static final int VIEW_TYPE_FOOTER = 0x10003;
    public static final int VIEW_TYPE_BANNER = 0x10004;
    public static final int VIEW_TYPE_TIP = 0x10005;
    /**
     * -1 marks the layout as stale, so the next getCustomItemCount call rebuilds it; any value of
     * 0 or more is the cached row count.
     */
    public int itemCount = -1;
    public SparseArray<GoodsInfo> goodsByPosition = new SparseArray<>();
    public List<GoodsInfo> goodsList;
    public List<MiddleDetialResp> bannerList;
    public List<String> itemIds;
    public String tipText;

    public NewSingleItemAdapter(Context context) {
        super(context);
    }

    /**
     * Does not reset itemCount, so a new tip shows up in the rows only after a later setGoods,
     * setBanners or appendGoods call.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    /**
     * itemIds is rebuilt from the new list only when that list is non-empty; a null or empty list
     * leaves the earlier ids in place.
     */
    public void setGoods(List<GoodsInfo> goodsList) {
        itemCount = -1;
        if (goodsList != null && goodsList.size() > 0) {
            itemIds = new ArrayList<>();
            for (GoodsInfo goodsInfo : goodsList) {
                itemIds.add(goodsInfo.getItemId());
            }
        }
        this.goodsList = goodsList;
    }

    public void setBanners(List<MiddleDetialResp> bannerList) {
        itemCount = -1;
        this.bannerList = bannerList;
    }

    @Override
    public int getCustomItemCount() {
        // Rows are laid out as banner, then tip, then goods. With banners present, a tip and three
        // goods, position 0 is the banner, 1 the tip and 2 to 4 the goods, for a count of 5;
        // without banners the tip moves to position 0.
        if (itemCount < 0) {
            itemCount = 0;
            goodsByPosition.clear();
            viewTypeCache.clear();
            if (bannerList != null && bannerList.size() > 0) {
                viewTypeCache.put(itemCount, VIEW_TYPE_BANNER);
                itemCount += 1;
            }
            if (!TextUtils.isEmpty(tipText)) {
                viewTypeCache.put(itemCount, VIEW_TYPE_TIP);
                itemCount += 1;
            }
            if (goodsList != null && goodsList.size() > 0) {
                for (GoodsInfo goodsInfo : goodsList) {
                    viewTypeCache.put(itemCount, VIEW_TYPE_GOODS);
                    goodsByPosition.put(itemCount, goodsInfo);
                    itemCount += 1;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Relies on getCustomItemCount having built viewTypeCache for the current data.
        int viewType = viewTypeCache.get(position);
        switch (viewType) {
            case VIEW_TYPE_GOODS:
                GoodsInfo goodsInfo = goodsByPosition.get(position);
                ((GoodsISingleItemViewHolder) holder).bind(goodsInfo);
                break;
            case VIEW_TYPE_BANNER:
                ((SearchResultBannerViewHolder) holder).bindBanners(bannerList);
                break;
            case VIEW_TYPE_TIP:
                SearchRecommendTipViewHolder tipViewHolder = (SearchRecommendTipViewHolder) holder;
                tipViewHolder.tipView.setText(tipText);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GOODS:
                return new GoodsISingleItemViewHolder(context, parent, R.layout.recycler_item_goods);
            case VIEW_TYPE_BANNER:
                return new SearchResultBannerViewHolder(context, parent);
            case VIEW_TYPE_TIP:
                return new SearchRecommendTipViewHolder(context, parent);
        }
        return null;
    }

    /**
     * Duplicates by item id are logged and skipped, so appends never give one id two rows.
     * List.contains makes each check a linear scan of itemIds.
     */
    public void appendGoods(List<GoodsInfo> goodsList) {
        if (goodsList != null && goodsList.size() > 0) {
            itemCount = -1;
            for (GoodsInfo goodsInfo : goodsList) {
                if (itemIds.contains(goodsInfo.getItemId())) {
                    LogUtil.log("重复ItemId", goodsInfo.getItemId());
                } else {
                    itemIds.add(goodsInfo.getItemId());
                    this.goodsList.add(goodsInfo);
                }
            }
        }
    }
}
