/*
 * Shows images that can be ticked on or off and reports changes to a SetCheckListener, which must
 * be set before the first bind. Each ImageCheckBean holds its own check flag, and the holder's c
 * view mirrors that flag. A tap on c flips both and reports the whole list, and a tap on b reports
 * the tapped index. Only position 0 shows view d, and ticking or unticking that first image is
 * also reported through onFirstItemChecked.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.ImageCheckBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.viewholder.ShareCheckImageHolder;

import java.util.List;

public class CheckImageAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<ImageCheckBean> images;
    private List<Integer> checkedIndexes;
    private SetCheckListener checkListener;
    private int selectedCount = 0;

    public CheckImageAdapter(Context context, List<ImageCheckBean> images) {
        this.context = context;
        this.images = images;
    }

    public List<ImageCheckBean> getImages() {
        return images;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7669, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final ShareCheckImageHolder imageHolder = (ShareCheckImageHolder) holder;
        // Selection is set from the bean on every bind, because a recycled holder may still carry
        // the previous item's state.
        if (images.get(position).isCheck()) {
            imageHolder.c.setSelected(true);
        } else {
            imageHolder.c.setSelected(false);
        }
        // Called on each bind as well as on each toggle, so the listener also hears about the list
        // when rows first appear or scroll back into view.
        checkListener.onImagesChanged(images);
        // Only position 0 shows d; for example, with three images, rows 1 and 2 hide it.
        imageHolder.d.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        FrescoUtils.loadImage(imageHolder.b, images.get(position).getImageUrl());
        imageHolder.c.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7672, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // The view's current selection decides the direction: selected becomes
                    // unchecked and unselected becomes checked. The bean is updated to match so
                    // the state survives recycling.
                    if (imageHolder.c.isSelected()) {
                        imageHolder.c.setSelected(false);
                        images.get(position).setCheck(false);
                        // Position 0 gets an extra callback carrying its new state.
                        if (position == 0) {
                            checkListener.onFirstItemChecked(false);
                        }
                    } else {
                        imageHolder.c.setSelected(true);
                        images.get(position).setCheck(true);
                        if (position == 0) {
                            checkListener.onFirstItemChecked(true);
                        }
                    }
                    checkListener.onImagesChanged(images);
                }
            }
        });
        imageHolder.b.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7673, new Class[]{View.class}, Void.TYPE).isSupported) {
                    checkListener.onImageClick(position);
                }
            }
        });
    }

    public void setCheckListener(SetCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7670, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null or empty list shows no rows.
        return images == null || images.size() <= 0 ? 0 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7671, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new ShareCheckImageHolder(context, parent);
    }

    /**
     * Callbacks from the adapter: onImageClick gets the tapped row's index, onImagesChanged gets
     * the full list after a bind or a toggle, and onFirstItemChecked gets the new check state of
     * row 0.
     */
    public interface SetCheckListener {
        void onImageClick(int index);
        void onImagesChanged(List<ImageCheckBean> list);
        void onFirstItemChecked(boolean checked);
    }
}
