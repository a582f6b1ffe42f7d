/*
 * Shows a list of share images, loading each mini image through FrescoUtils and showing its price
 * label only when the price is non-empty. Each image view gets a YouxuanBigImageClickListener
 * built with this adapter and its position. onItemClick forwards a position to the registered
 * ImgsClickListener.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.bean.YouxuanShareImageBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.viewholder.YouxuanBigImageViewHolder;

import java.util.List;

public class YouxuanBigImageAdapter extends RecyclerView.Adapter {
    private List<YouxuanShareImageBean> images;
    private Context context;
    public ImgsClickListener clickListener;

    public void setClickListener(ImgsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public YouxuanBigImageAdapter(Context context, List<YouxuanShareImageBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YouxuanBigImageViewHolder vh = new YouxuanBigImageViewHolder(context, parent);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YouxuanBigImageViewHolder imgH = (YouxuanBigImageViewHolder) holder;
        FrescoUtils.loadImage(imgH.ivImage, images.get(position).getMini());
        // A new listener is made on every bind, so the captured position matches the row currently
        // shown.
        imgH.ivImage.setOnClickListener(new YouxuanBigImageClickListener(this, position));
        // Hiding the label when the price is empty keeps a recycled holder from showing the
        // previous image's price.
        if (!TextUtils.isEmpty(images.get(position).getPrice())) {
            imgH.tvPrice.setVisibility(View.VISIBLE);
            imgH.tvPrice.setText(images.get(position).getPrice());
        } else {
            imgH.tvPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Needs setClickListener to have been called with a listener before any click arrives.
     */
    final void onItemClick(int position, View v) {
        clickListener.onImageClick(position);
    }

    @Override
    public int getItemCount() {
        // The images list passed to the constructor must be non-null; the count is its size.
        return images.size();
    }

    public interface ImgsClickListener {
        public void onImageClick(int position);
    }

}
