/*
 * Shows the tags of an editable template, one row per TagBean, and hands each row holder the
 * OnItemClick listener given to the constructor so the holder can report tag clicks. setTags
 * stores the list and sets itemCount to -1. getCustomItemCount rebuilds the position map and
 * view-type cache when the count is stale. Binding takes the row's type from getItemViewType and
 * the bean from tagsByPosition.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.TagBean;
import com.lorridor.viewholder.TempTagViewHolder;

import java.util.List;

public class TemplateEditAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int TYPE_TAG = 65538;
    /**
     * Holds the same value as TYPE_TAG, so a row tagged with it would be created and bound as a
     * tag row.
     */
    public static final int TYPE_TAG_PLACEHOLDER = 65538;
    private SparseArrayCompat<TagBean> tagsByPosition = new SparseArrayCompat<>();
    private List<TagBean> tags;
    private int itemCount = -1;
    /**
     * Passed to each TempTagViewHolder on bind; the adapter never calls it itself.
     */
    private OnItemClick itemClickListener;

    /**
     * This field hides any context field the base class has, and the holder factory here reads
     * this one.
     */
    private Context context;

    public TemplateEditAdapter(Context context, OnItemClick itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list is accepted and yields zero rows.
     */
    public void setTags(List<TagBean> tags) {
        this.itemCount = -1;
        this.tags = tags;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7820, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: three tags map to positions 0, 1 and 2, and the count is 3.
        if(this.itemCount < 0){
            itemCount = 0;
            if(this.tags != null && this.tags.size() >0){
                for(TagBean bean : tags) {
                    tagsByPosition.put(itemCount, bean);
                    viewTypeCache.put(itemCount, TYPE_TAG);
                    itemCount++;
                }
            }
        }
        return this.itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7821,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Other view types get no holder.
        switch (viewType){
            case TYPE_TAG:
                return new TempTagViewHolder(context,parent);
        }
        return null;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7822,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The row type is taken from getItemViewType rather than read from viewTypeCache.
        switch (getItemViewType(position)){
            case TYPE_TAG:
                ((TempTagViewHolder) holder).bindTag(tagsByPosition.get(position),itemClickListener);
                break;
        }
    }

    /**
     * Receives the TagBean of a clicked tag; the adapter only passes the listener through to its
     * holders.
     */
    public interface OnItemClick{
        void onTagClick(TagBean bean);
    }
}
