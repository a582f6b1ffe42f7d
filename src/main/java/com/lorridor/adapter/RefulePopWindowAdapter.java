/*
 * Lists gasoline options in a popup, one row per entry in the list handed to the constructor, with
 * the footer turned off. Each bind gives the holder its GasolineBean and sets a click handler on
 * the row. The handler forwards the row's view and position to the listener registered through
 * setRefOnClickListener. The count is read straight from the list, so there is no cached state to
 * reset.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.refuel.DiscountsRefuleBean;
import com.lorridor.viewholder.RefulePopWindowViewHolder;

import java.util.List;

public class RefulePopWindowAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<DiscountsRefuleBean.GasolineBean> gasolines;
    private RefOnItemClickListener itemClickListener;
    public RefulePopWindowAdapter(Context context, List<DiscountsRefuleBean.GasolineBean> gasolines) {
        super(context);
        // Only the reference is stored, so later changes to that list show up on the next count
        // and bind.
        this.gasolines = gasolines;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7792, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows.
        return gasolines == null ? 0 : gasolines.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7793,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        RefulePopWindowViewHolder popVHolder = (RefulePopWindowViewHolder) holder;
        popVHolder.bindGasoline(gasolines.get(position));
        // The lambda captures the position passed to this bind, so the listener receives the
        // position the row had when it was last bound.
        popVHolder.itemView.setOnClickListener(v -> notifyItemClick(position, v));
    }

    /**
     * Clicks are dropped while no listener is set.
     */
    void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7794,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every view type gets the same holder class.
        return new RefulePopWindowViewHolder(context,parent);
    }

    public interface RefOnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setRefOnClickListener(RefOnItemClickListener listener){
        this.itemClickListener = listener;
    }

}
