/*
 * Lays out a fixed grid of six upload cells: one picture cell per uploaded resource, then one
 * add-button cell, then empty filler cells up to the limit. setUploads marks the cached layout
 * stale. getCustomItemCount then rebuilds viewTypeCache and uploadsByPosition, which
 * onBindCustomItemView reads to load images through Fresco and attach click listeners.
 * onPicClicked and onLogoClicked forward clicks to the OnItemBtnClick listener given to the
 * constructor.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.UploadResBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import java.util.Iterator;
import java.util.List;

public class ImageUploadAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect redirect;

    /**
     * -1 means the layout must be rebuilt on the next count request.
     */
    private int cachedItemCount = -1;
    private List<UploadResBean> uploadList;
    /**
     * Total number of cells, which also caps how many uploads are shown.
     */
    private static final int maxCount = 6;

    private static final int emptyViewType = 0x0001;
    private static final int picViewType = 0x0002;
    private static final int logoViewType = 0x0003;

    /**
     * Maps picture-cell positions to their upload; the add-button and empty positions have no
     * entry.
     */
    private SparseArray<UploadResBean> uploadsByPosition = new SparseArray();
    private OnItemBtnClick listener;

    public void setUploads(List<UploadResBean> list) {
        // Resetting the count makes getCustomItemCount rebuild both maps on its next call; the
        // list is stored as given, null included.
        this.cachedItemCount = -1;
        this.uploadList = list;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 5719, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        }

        // up to maxCount cells: pictures first, then the add button, then empty cells
        if(this.cachedItemCount < 0) {
            this.viewTypeCache.clear();
            this.uploadsByPosition.clear();
            this.cachedItemCount = 0;
            if(this.uploadList != null && this.uploadList.size() > 0) {
                Iterator iterator = this.uploadList.iterator();

                while(iterator.hasNext()) {
                    UploadResBean uploadRes = (UploadResBean)iterator.next();
                    this.viewTypeCache.put(this.cachedItemCount, picViewType);
                    this.uploadsByPosition.put(this.cachedItemCount, uploadRes);
                    ++this.cachedItemCount;
                    // With six or more uploads the grid is all pictures, so neither the add button
                    // nor empty cells are added, and uploads past the sixth are not shown.
                    if(this.cachedItemCount == maxCount) {
                        return this.cachedItemCount;
                    }
                }
            }

            // When there is room, the add button follows the last picture. Example: two uploads
            // give pictures at 0 and 1, the button at 2, empty cells at 3, 4 and 5, and a count of
            // 6.
            this.viewTypeCache.put(this.cachedItemCount, logoViewType);
            ++this.cachedItemCount;
            // Five uploads put the button in the last cell, leaving no room for empty cells.
            if(this.cachedItemCount == maxCount) {
                return this.cachedItemCount;
            }

            while(this.cachedItemCount < maxCount) {
                this.viewTypeCache.put(this.cachedItemCount, emptyViewType);
                ++this.cachedItemCount;
            }
        }

        return this.cachedItemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if(!PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, redirect, false, 5720, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            if(this.viewTypeCache.get(position) == picViewType) {
                PicViewHolder pic = (PicViewHolder)holder;
                // The upload for this position comes from the map built while counting.
                FrescoUtils.loadImage(pic.picView, this.uploadsByPosition.get(position).getSrc());
                // The listener is given the bound position, which onPicClicked later uses to look
                // up the upload.
                pic.removeButton.setOnClickListener(new ImagePicClickListener(this, position));
            } else if(this.viewTypeCache.get(position) == logoViewType) {
                LogoViewHolder logoVh = (LogoViewHolder)holder;
                logoVh.logoLayout.setOnClickListener(new ImageLogoClickListener(this));
            }
        }
    }

    /**
     * Looks up the upload for the position captured at bind time and hands it to the listener; the
     * listener from the constructor is called without a null check.
     */
    final void onPicClicked(int position, View view) {
        this.listener.onPicClick(this.uploadsByPosition.get(position));
    }

    final void onLogoClicked(View view) {
        this.listener.onLogoClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, redirect, false, 5721, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported) {
            return (RecyclerView.ViewHolder)result.result;
        }

        RecyclerView.ViewHolder viewHolder = null;
        // Maps each view type to its holder; any other type leaves the holder null.
        switch(viewType) {
            case emptyViewType:
                viewHolder = new EmptyViewHolder(this.context, parent);
                break;
            case picViewType:
                viewHolder = new PicViewHolder(this.context, parent);
                break;
            case logoViewType:
                viewHolder = new LogoViewHolder(this.context, parent);
        }

        return viewHolder;
    }

    public ImageUploadAdapter(Context context, OnItemBtnClick listener) {
        super(context);
        this.setUseFooter(false);
        this.listener = listener;
    }

    /**
     * Callback for the two clickable cell types: a picture cell reports its upload, and the
     * add-button cell reports a bare click.
     */
    public interface OnItemBtnClick {
        void onPicClick(UploadResBean uploadRes);

        void onLogoClick();
    }

    /**
     * Filler cell that only inflates its layout and binds nothing.
     */
    class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_upload_pic_empty);
        }
    }

    /**
     * Add-button cell; its root layout gets the click listener at bind time.
     */
    class LogoViewHolder extends BaseViewHolder {
        public LinearLayout logoLayout;

        public LogoViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_upload_pic_logo);
            this.logoLayout = (LinearLayout)this.itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * Picture cell holding a Fresco drawee for the image and an ImageView that gets this upload's
     * click listener.
     */
    class PicViewHolder extends BaseViewHolder {
        public SimpleDraweeView picView;
        public ImageView removeButton;

        public PicViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_upload_pic);
            this.picView = (SimpleDraweeView)this.itemView.findViewById(R.id.sdv_img);
            this.removeButton = (ImageView)this.itemView.findViewById(R.id.iv_remove);
        }
    }
}
