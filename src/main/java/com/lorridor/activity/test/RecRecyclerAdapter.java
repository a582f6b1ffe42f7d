/*
 * Test adapter that shows ten fixed rows, each a text label reading "item" plus its position, with
 * no paging. getDataCount fills the base class's viewTypes map for positions 0 to 9 before
 * returning the count. createDataViewHolder inflates an ItemViewHolder for any view type, and
 * bindDataViewHolder writes the label into it. Each method first offers the call to PatchProxy and
 * runs its own body only when the result is not marked isSupported.
 */
package com.lorridor.activity.test;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

public class RecRecyclerAdapter extends BaseAdapter {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Paging is switched off at construction, so the base adapter has no more data to load and is
     * not in a loading state.
     */
    public RecRecyclerAdapter(Context context) {
        super(context);
        this.setHasMore(false);
        this.setLoadingMore(false);
    }

    @Override
    public int getDataCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7516, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // The count is fixed at ten, and every call rewrites the same ten viewTypes entries,
            // so repeated calls leave the map unchanged.
            int count = 10;
            for (int i = 0; i < count; i++) {
                // every item uses the same view type
                viewTypes.put(i, 65538);
            }
            return count;
        }
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from createDataViewHolder; for example, position
        // 4 is shown as "item4".
        if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, patchRedirect, false, 7517, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((ItemViewHolder) viewHolder).textView.setText("item" + position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7518, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new ItemViewHolder(context, parent);
    }

    /**
     * Inflated from item_rec_test; textView is looked up once here, so binding needs no further
     * findViewById.
     */
    class ItemViewHolder extends BaseViewHolder {
        TextView textView;

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_rec_test);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }

}
