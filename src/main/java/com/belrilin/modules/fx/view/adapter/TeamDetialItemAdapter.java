/*
 * Lists an agent's earnings entries in a RecyclerView built on BaseRecyclerViewAdapter, with the
 * footer turned off. Each row is filled through TeamDetialItemViewHolder.bindEarnings. Rows whose
 * entry has isClick equal to 1 get an underlined name and price and a visible arrow, and a tap
 * opens the team-detail scheme for the adapter's userId. Other rows undo all of that. Each
 * overridden method first offers the call to a Robust patch, and uses the patch's result when it
 * is supported.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.view.viewholder.TeamDetialItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class TeamDetialItemAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect patchRedirect;
    private List<AgentDetialEntity.AgentsEntity.EarningsEntity> items;
    /**
     * One userId serves the whole adapter: every clickable row sends this same value in its
     * Bundle, not a value taken from the tapped entry.
     */
    private String userId;

    public TeamDetialItemAdapter(Context context, List<AgentDetialEntity.AgentsEntity.EarningsEntity> earnings,String userId) {
        super(context);
        this.items = earnings;
        this.userId = userId;
        this.setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3834, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // A null list counts as zero rows, so the adapter can be built before any earnings are
            // available.
            return this.items == null ? 0 : this.items.size();
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 3835, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            TeamDetialItemViewHolder viewHolder = (TeamDetialItemViewHolder) holder;
            viewHolder.bindEarnings(items.get(position));
            if(items != null && items.size() >0  && items.get(position).getIsClick() == 1) {
                // setFlags replaces the paint's whole flag set, so ANTI_ALIAS_FLAG must be given
                // again together with the underline, or text smoothing would be lost.
                viewHolder.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //下划线
                viewHolder.tvPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //下划线
                viewHolder.imgArrows.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind of a clickable row. The anonymous class
                // reads the adapter's userId and context when the tap happens, then opens the
                // scheme with entryMode 3 in the Bundle.
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onClick(View v) {
                        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3837, new Class[]{View.class}, Void.TYPE).isSupported) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            bundle.putInt("entryMode", 3);
                            UiHelper.openScheme(context, "xsj://fx_team_detial", bundle);
                        }
                    }
                });
            }else {
                // Holders are recycled, so a row that was clickable before may still carry the
                // arrow, listener and underline. This branch clears all three and keeps only
                // anti-aliasing.
                viewHolder.imgArrows.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                viewHolder.tvName.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                viewHolder.tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 3836, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Every viewType gets the same TeamDetialItemViewHolder, because this adapter creates only
        // one kind of row.
        return result.isSupported?(RecyclerView.ViewHolder)result.result:new TeamDetialItemViewHolder(this.context, parent);
    }

}
