/*
 * Shows subsidy entries as a single-type list. setSubsidies replaces the list and addSubsidies
 * appends a non-empty batch; each of them sets itemCount to -1. getCustomItemCount then rebuilds
 * the position map and view-type cache once per change. onCreateCustomItemViewHolder builds a
 * SubsidyViewHolder for the one known type, and onBindCustomItemView binds the subsidy at the
 * row's position.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.SubsidyBean;
import com.lorridor.viewholder.SubsidyViewHolder;

import java.util.List;

public class SubsudyAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int TYPE_SUBSIDY = 65538;
    private List<SubsidyBean> subsidies;
    private int itemCount = -1;
    private SparseArray<SubsidyBean> subsidiesByPosition = new SparseArray<>();

    public SubsudyAdapter(Context context) {
        super(context);
    }

    /**
     * There is no patch proxy check here; null is accepted and counts as zero rows.
     */
    public void setSubsidies(List<SubsidyBean> subsidies){
        this.subsidies = subsidies;
        itemCount = -1;
    }

    /**
     * Null or empty batches are ignored without touching the cache; a non-empty batch is appended
     * into the list from setSubsidies.
     */
    public void addSubsidies(List<SubsidyBean> subsidies){
        if (PatchProxy.proxy(new Object[]{subsidies}, this, changeQuickRedirect, false, 7809,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if(subsidies != null && subsidies.size() > 0) {
            itemCount = -1;
            this.subsidies.addAll(subsidies);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7810,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Only TYPE_SUBSIDY produces a holder; other types fall through to null.
        switch (viewType){
            case TYPE_SUBSIDY:
                return new SubsidyViewHolder(context,parent);

        }
        return null;
    }


    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7811, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: four subsidies fill positions 0 to 3, each tagged TYPE_SUBSIDY, and 4 is
        // returned until the next set or add.
        if(itemCount < 0){
            itemCount = 0;
            subsidiesByPosition.clear();
            if (subsidies != null && subsidies.size() > 0) {
                for (SubsidyBean s : subsidies) {
                    subsidiesByPosition.put(itemCount, s);
                    viewTypeCache.put(itemCount, TYPE_SUBSIDY);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7812,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The subsidy is read by index from the list itself, which matches the map because rows
        // start at position 0 and there is no header.
        switch (viewTypeCache.get(position)){
            case TYPE_SUBSIDY:
                ((SubsidyViewHolder)holder).bindData(subsidies.get(position));
                break;

        }
    }
}
