/*
 * Shows a row of images, one per URL string, built directly on RecyclerView.Adapter rather than
 * the shared base adapter. Each bind loads the URL at that position into the holder's coverImage
 * through FrescoUtils. The count is the size of the URL list given to the constructor.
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

public class TagImageAdapter extends RecyclerView.Adapter{
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * Read on every count and bind, so it has to be non-null.
     */
    private List<String> imageUrls;

    public TagImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7813,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        CouponCoverImageViewHolder coverHolder = (CouponCoverImageViewHolder) holder;
        // Holders are reused, so each bind loads the URL for the holder's current position into
        // the same image view.
        FrescoUtils.loadImage(coverHolder.coverImage, this.imageUrls.get(position));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7814, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // An empty list gives zero rows.
        return imageUrls.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7815,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every view type gets the same holder.
        return new CouponCoverImageViewHolder(context,parent);
    }
}
