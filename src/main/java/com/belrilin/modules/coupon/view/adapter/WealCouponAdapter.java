/*
 * Shows weal coupon images from a WealIndexBean, followed by a show-more row when the data is not
 * at its end. getItemCount builds a position-to-type map in viewTypes and caches the total.
 * getItemViewType reads that map, and onBindViewHolder uses it to choose between coupon and
 * show-more binding. Tapping a coupon runs shareCoupon, and tapping show-more opens a fixed in-app
 * route. Each overridden method first defers to PatchProxy when its redirect supports the call.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.view.viewhoder.WealCouponViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.WealShowMoreViewHolder;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.ImageTitleBean;
import com.lorridor.bean.ShareInfo;
import com.lorridor.bean.WealIndexBean;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class WealCouponAdapter extends RecyclerView.Adapter {

    // Robust hotfix redirect
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Maps position to row type and is filled by getItemCount. getItemViewType and bind read it,
     * so the count must be computed first.
     */
    protected SparseIntArray viewTypes = new SparseIntArray();
    private List<ImageTitleBean> coupons;
    /**
     * When false, a trailing show-more row is added after the coupons.
     */
    private boolean isEnd;

    private static final int TYPE_COUPON = 0x00000000;
    private static final int TYPE_SHOW_MORE = 0x00000001;
    private Context context;

    /**
     * Set once to the real count, and nothing in this class resets it. Later changes to the coupon
     * list are therefore not counted.
     */
    private int cachedItemCount = -1;

    /**
     * Reads the coupons and the end flag once, so data must be non-null.
     */
    public WealCouponAdapter(Context context, WealIndexBean data) {
        this.context = context;
        coupons = data.getWealCoupons();
        isEnd = data.isEnd();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,patchRedirect,false,2908,new Class[]{ViewGroup.class,Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return  (RecyclerView.ViewHolder) result.result;
        }
        // Any other view type yields null.
        return viewType == TYPE_COUPON ? new WealCouponViewHolder(context, parent) : viewType == TYPE_SHOW_MORE ? new WealShowMoreViewHolder(context, parent) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,patchRedirect,false,2909,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        if (viewTypes.get(position) == TYPE_COUPON) {
            WealCouponViewHolder couponHolder = (WealCouponViewHolder) holder;
            // Only the first coupon row shows the header view.
            if (position == 0) {
                couponHolder.headerView.setVisibility(View.VISIBLE);
            } else {
                couponHolder.headerView.setVisibility(View.GONE);
            }
            // Coupon rows occupy positions 0 to size-1, so the position indexes the coupon list
            // directly.
            FrescoUtils.loadImage(couponHolder.imageView, coupons.get(position).getImage());
            final ImageTitleBean bean = coupons.get(position);
            couponHolder.itemLayout.setOnClickListener(v -> shareCoupon(bean, v));
        } else if(viewTypes.get(position) == TYPE_SHOW_MORE){
            ((WealShowMoreViewHolder)holder).itemView.setOnClickListener(v -> onShowMoreClick(v));
        }
    }

    /**
     * Does nothing unless AppHelper.ensureLoggedIn returns true. Otherwise it packs the image,
     * title, description and signed link into a ShareInfo under the "sqb_shar" key and opens the
     * coupon's URL with that bundle.
     */
    final void shareCoupon(ImageTitleBean bean, View v) {
        if (AppHelper.ensureLoggedIn(context)) {
            Bundle bundle = new Bundle();
            ShareInfo info = new ShareInfo();
            info.setNewShareImage(bean.getImage());
            info.setShareTitle(bean.getTitle());
            info.setShareContent(bean.getDesc());
            // The share link is passed through NetworkClient.buildSignedUrl before being stored.
            info.setShareLink(NetworkClient.getInstance().buildSignedUrl(bean.getShareLink(), null, null, true));
            bundle.putSerializable("sqb_shar", info);
            UiHelper.openUrlWithBundleSafely(context, bean.getUrl(), bundle);
        }
    }

    final void onShowMoreClick(View v){
        UiHelper.openUrlFromContext(context, "xsj://hs_weal_coupon");
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)},this,patchRedirect,false,2910,new Class[]{Integer.TYPE},Integer.TYPE);
        if(result.isSupported){
            return  ((Integer) result.result).intValue();
        }
        // SparseIntArray returns 0 for an absent key, and 0 equals TYPE_COUPON.
        return viewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,patchRedirect,false,2911,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return  ((Integer) result.result).intValue();
        }
        if (cachedItemCount < 0) {
            cachedItemCount = 0;
            viewTypes.clear();
            // Example: 3 coupons with isEnd false give TYPE_COUPON at positions 0 to 2, show-more
            // at 3, and a count of 4. With isEnd true the count is 3. An empty or null list gives
            // 0 and no show-more row, even when isEnd is false.
            if (coupons != null && coupons.size() > 0) {
                for (ImageTitleBean bean : coupons) {
                    viewTypes.put(cachedItemCount, TYPE_COUPON);
                    cachedItemCount++;
                }
                if (!isEnd){
                    viewTypes.put(cachedItemCount, TYPE_SHOW_MORE);
                    cachedItemCount++;
                }
            }
        }

        return cachedItemCount;
    }
}
