/*
 * Shows a list of image URLs in a RecyclerView, with one CouponCoverImageViewHolder per URL and
 * Fresco loading each URL into that holder's coverImage. Holder creation, binding and the item
 * count each ask the patch proxy first, and they run their own body only when no patch handles the
 * call.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.viewholder.CouponCoverImageViewHolder;

import java.util.List;

public class BaseImageAdapter extends RecyclerView.Adapter{
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<String> imageUrls;

    public BaseImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one holder type is ever built, so onBindViewHolder can cast every holder to
        // CouponCoverImageViewHolder.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7652, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new CouponCoverImageViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7650, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FrescoUtils.loadImage(((CouponCoverImageViewHolder)holder).coverImage, imageUrls.get(position));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7651, new Class[0], Integer.TYPE);
        // The URL list is used as given and must be non-null; each URL is one item, so three URLs
        // show three images.
        return result.isSupported ? ((Integer) result.result).intValue() : imageUrls.size();
    }
}
