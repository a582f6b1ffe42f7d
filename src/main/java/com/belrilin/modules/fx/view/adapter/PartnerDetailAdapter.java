/*
 * Turns a list of vertical-alignment entities into a footerless RecyclerView list with one
 * PartnerDetailViewHolder row per entry. The list comes in through the constructor, the row count
 * is its size, and each row binds the entry at the same position.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

import com.belrilin.modules.fx.entity.AgentDetialEntity.AgentsEntity.DetailEntity.VerticalAlignmentEntity;
import com.belrilin.modules.fx.view.viewholder.PartnerDetailViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class PartnerDetailAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<VerticalAlignmentEntity> verticalAlignments;

    /**
     * Keeps the caller's list reference itself, so later changes to that list are what the next
     * count and bind will read.
     */
    public PartnerDetailAdapter(Context context, List<VerticalAlignmentEntity> verticalAlignments) {
        super(context);
        this.verticalAlignments = verticalAlignments;

        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // A supported PatchProxy result short-circuits this method and the two below in the same
        // way.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3814, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.verticalAlignments != null) {
            return this.verticalAlignments.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindCustomItemView(ViewHolder holder, int position) {
        // Position maps directly onto the list index; the holder is cast without a type check
        // because every row is created as a PartnerDetailViewHolder.
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3815, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((PartnerDetailViewHolder) holder).bindVerticalAlignment(this.verticalAlignments.get(position));
        }
    }

    @Override
    public ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // The view type is never examined, so every row gets the same holder class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3816, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        return new PartnerDetailViewHolder(this.context, parent);
    }
}
