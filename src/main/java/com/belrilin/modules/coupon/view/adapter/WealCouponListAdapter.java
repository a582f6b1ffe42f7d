/*
 * Shows weal coupon entries under an optional banner row. Each entry displays its title,
 * description, tag and time, view count, label image and picture. setItems, setBannerData and
 * addItems mark the cached layout stale. getCustomItemCount then rebuilds viewTypeCache and
 * itemsByPosition, and onBindCustomItemView reads them by position to fill either an item holder
 * or the single banner holder. Tapping an entry calls shareItem, which proceeds only for a
 * logged-in user. Hooks first defer to PatchProxy when its redirect supports the call.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.WealCouponItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.WealCouponListViewHolder;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.WealCouponBannerViewHolder;

import java.util.List;

public class WealCouponListAdapter extends BaseRecyclerViewAdapter {

    // Robust hotfix redirect
    public static ChangeQuickRedirect patchRedirect;
    private List<WealCouponItemEntity> items;
    private List<MiddleDetialResp> bannerData;
    /**
     * Maps position to entry. Positions are shifted by one when a banner row leads.
     */
    private SparseArray<WealCouponItemEntity> itemsByPosition = new SparseArray<>();

    private static final int TYPE_ITEM = 0x00010002;
    private static final int TYPE_BANNER = 0x00010003;

    /**
     * -1 marks the layout stale. Every setter and addItems set it.
     */
    private int cachedItemCount = -1;
    private WealCouponBannerViewHolder bannerViewHolder;

    public WealCouponListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<WealCouponItemEntity> items) {
        cachedItemCount = -1;
        this.items = items;
    }

    /**
     * Banner data can be replaced after construction. Resetting the cache makes the banner row
     * appear or disappear on the next count.
     */
    public void setBannerData(List<MiddleDetialResp> bannerData){
        cachedItemCount = -1;
        this.bannerData = bannerData;
    }

    public void addItems(List<WealCouponItemEntity> items) {
        if(PatchProxy.proxy(new Object[]{items},this,patchRedirect,false,2914,new Class[]{List.class},Void.TYPE).isSupported){
            return;
        }
        // The reset happens before the empty check, so an empty add still forces a rebuild.
        cachedItemCount = -1;
        if (items == null || items.size() <= 0) {
            return;
        }
        // Appends to the list given to setItems, so setItems must have been called with a mutable
        // list first.
        this.items.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,patchRedirect,false,2915,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return  ((Integer) result.result).intValue();
        }
        if(cachedItemCount < 0){
            cachedItemCount = 0;
            viewTypeCache.clear();
            // The banner row depends only on non-empty bannerData. Example: 1 banner entry and 2
            // items give the banner at 0, items at 1 and 2, and a count of 3.
            if(bannerData != null && bannerData.size() > 0){
                viewTypeCache.put(cachedItemCount,TYPE_BANNER);
                cachedItemCount++;
            }

            if(items != null && items.size() > 0){
                // itemsByPosition is cleared only when there are items to map.
                itemsByPosition.clear();
                for (WealCouponItemEntity item : items){
                    itemsByPosition.put(cachedItemCount,item);
                    viewTypeCache.put(cachedItemCount,TYPE_ITEM);
                    cachedItemCount++;
                }
            }
        }

        return cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,patchRedirect,false,2916,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        switch (viewTypeCache.get(position)){
            case TYPE_ITEM:
                WealCouponListViewHolder itemHolder = (WealCouponListViewHolder) holder;

                // Looked up by adapter position, which already includes the banner offset.
                final WealCouponItemEntity entity = itemsByPosition.get(position);
                itemHolder.titleView.setText(entity.getTitle());
                itemHolder.descView.setText(entity.getDesc());
                // Tag "A" and time "B" show as "A | B", and a time alone shows as is. With no
                // time, timeView is cleared in this bind.
                if (!TextUtils.isEmpty(entity.getTag()) && !TextUtils.isEmpty(entity.getTime())) {
                    itemHolder.timeView.setText(String.format("%s | %s",entity.getTag(),entity.getTime()));
                } else if (!TextUtils.isEmpty(entity.getTime())) {
                    itemHolder.timeView.setText(entity.getTime());
                } else {
                    itemHolder.timeView.setText("");
                }
                // The count row is shown, with the prefix "浏览：" (views), only when the entity has
                // a count. Otherwise it is hidden, so a recycled row drops the old value.
                if (!TextUtils.isEmpty(entity.getViewCount())) {
                    itemHolder.viewCountView.setVisibility(View.VISIBLE);
                    itemHolder.viewCountView.setText(String.format("浏览：%s",entity.getViewCount()));
                } else {
                    itemHolder.viewCountView.setVisibility(View.GONE);
                }
                // The label is an image URL loaded into labelView. An empty label hides the view.
                if (!TextUtils.isEmpty(entity.getLabel())) {
                    itemHolder.labelView.setVisibility(View.VISIBLE);
                    FrescoUtils.loadImage(itemHolder.labelView, entity.getLabel());
                } else {
                    itemHolder.labelView.setVisibility(View.GONE);
                }
                // With no image URL, imageView is not reloaded in this bind.
                if (!TextUtils.isEmpty(entity.getImage())) {
                    FrescoUtils.loadImage(itemHolder.imageView, entity.getImage());
                }

                // Captures the entity rather than the position, so a click shares the entry bound
                // here.
                itemHolder.itemView.setOnClickListener(v -> shareItem(entity, v));
                break;
            case TYPE_BANNER:
                // The first holder bound as a banner is stored and reused for later banner binds.
                if(bannerViewHolder == null){
                    bannerViewHolder = (WealCouponBannerViewHolder) holder;
                }
                bannerViewHolder.bindBanners(bannerData);
                break;
        }

    }

    /**
     * Proceeds only when AppHelper.ensureLoggedIn returns true. The ShareInfo carries the entity
     * id, page id "5001", image, title, description and a link signed by
     * NetworkClient.buildSignedUrl. It is put in the bundle under "sqb_shar", and the entity's URL
     * is then opened with that bundle.
     */
    final void shareItem(WealCouponItemEntity entity, View v) {
        if (AppHelper.ensureLoggedIn(context)) {
            Bundle bundle = new Bundle();
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setId(entity.getId());
            shareInfo.setPageId("5001");
            shareInfo.setNewShareImage(entity.getImage());
            shareInfo.setShareTitle(entity.getTitle());
            shareInfo.setShareContent(entity.getDesc());
            shareInfo.setShareLink(NetworkClient.getInstance().buildSignedUrl(entity.getShareLink(), null, null, true));
            bundle.putSerializable("sqb_shar", shareInfo);
            UiHelper.openUrlWithBundleSafely(context, entity.getUrl(), bundle);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,patchRedirect,false,2917,new Class[]{ViewGroup.class,Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return  (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){

            case TYPE_ITEM:
                viewHolder = new WealCouponListViewHolder(context,parent);
                break;
            case TYPE_BANNER:
                // Only one banner holder is created. Later banner requests return the same
                // instance.
                if(bannerViewHolder == null){
                    bannerViewHolder = new WealCouponBannerViewHolder(context,parent);
                }
                viewHolder = bannerViewHolder;
                break;
        }
        return viewHolder;
    }

}
