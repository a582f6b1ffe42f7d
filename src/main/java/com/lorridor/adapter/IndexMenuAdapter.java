/*
 * Shows a row of tags, each with a name and an image, and leaves out any tag whose name equals the
 * in_image string resource. getItemCount rebuilds the filtered list on every call and records
 * whether such a tag was seen. onBindViewHolder reads that filtered list by position and wires
 * each cell's click to the OnClickCallBack. Clicks report indexes in the unfiltered tags list, so
 * callers can use them against the list they passed in. Each method first defers to PatchProxy
 * when it reports the call as supported.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.bean.TagBar;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.viewholder.MenuTextViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IndexMenuAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private List<TagBar> tags;
    private OnClickCallBack clickCallBack;


    /**
     * Built by getItemCount, so onBindViewHolder relies on RecyclerView having counted the items
     * before binding.
     */
    private List<TagBar> filteredTags;
    /**
     * Set to true when an in_image tag is found and never cleared on later rebuilds.
     */
    private boolean hasInImage;

    private int selectedIndex;

    public IndexMenuAdapter(Context context, List<TagBar> tags) {
        this.context = context;
        this.tags = tags;
    }

    /**
     * Must be set before any cell is clicked, because onClick calls the callback without a null
     * check.
     */
    public void setOnClickCallBack(OnClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Class[] parameterTypes = new Class[]{RecyclerView.ViewHolder.class, int.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 7723, parameterTypes, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        MenuTextViewHolder textViewHolder = (MenuTextViewHolder) holder;
        textViewHolder.text.setText(filteredTags.get(position).getName());
        FrescoUtils.loadImage(textViewHolder.image,filteredTags.get(position).getImage());
        // The handler captures the position given at bind time. In the hasInImage branch, indexOf
        // returns the first equal tag, so duplicate tags report the earliest index.
        textViewHolder.clickView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                Class[] parameterTypes = new Class[]{View.class};
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7726, parameterTypes, Void.TYPE);
                if (patchProxyResult.isSupported) {
                    return;
                }
                // skip over the filtered-out in_image tag when reporting the position
                if (hasInImage) {
                    // The tag's index in the full list is reported. For example,
                    // tags [A, in_image, B] show [A, B], and a click on B reports 2.
                    clickCallBack.onItemClick(tags.indexOf(filteredTags.get(position)));
                } else {
                    // With no in_image tag, the filtered and full lists line up, so the bound
                    // position is already the full-list index.
                    clickCallBack.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7724, new Class[0], int.class);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        filteredTags = new ArrayList<>();
        for (TagBar t : tags) {
            // The resource string is looked up again for every tag, and only exact, case-sensitive
            // matches are dropped.
            if (t.getName().equals(context.getResources().getString(R.string.in_image))) {
                hasInImage = true;
                continue;
            }
            filteredTags.add(t);
        }
        return filteredTags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class[] parameterTypes = new Class[]{ViewGroup.class, int.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 7725, parameterTypes, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }
        return new MenuTextViewHolder(context, parent);
    }

    public interface OnClickCallBack {
        void onItemClick(int position);
    }
}
