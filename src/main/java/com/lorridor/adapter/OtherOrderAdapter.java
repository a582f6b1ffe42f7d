/*
 * Shows the orders passed in at construction, one holder per row, with the last row styled apart
 * from the rest. A tap on a row posts its position as an IntEvent on the default EventBus, so the
 * handling happens in whichever subscriber receives that event.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.event.IntEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.OtherOrderBean;
import com.lorridor.viewholder.OtherOrderViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OtherOrderAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;

    private List<OtherOrderBean> orders;

    public OtherOrderAdapter(Context context, List<OtherOrderBean> orders) {
        super(context);
        this.orders = orders;
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7779, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // With one row type, the inherited type cache is cleared rather than filled; a null list
        // counts as 0 rows.
        viewTypeCache.clear();
        return orders != null ? orders.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7780, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        OtherOrderViewHolder viewHolder = (OtherOrderViewHolder) holder;
        viewHolder.bindData(this.orders.get(position));
        // The last row gets rounded bottom corners
        if (position == this.orders.size() - 1) {
            viewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_pop_bottom_radius_f8f8f8));
        } else {
            // Other rows get the flat color explicitly, since a recycled holder may still carry
            // the rounded last-row background.
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_f8f8f8));
        }
        // The listener captures the position as bound, e.g. the third row posts 2.
        viewHolder.mLlMain.setOnClickListener(view -> onOrderClick(position, view));
    }

    /**
     * Static because it uses no adapter state, only the position it posts.
     */
    static final void onOrderClick(int position, View view) {
        EventBus.getDefault().post(new IntEvent(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7781, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new OtherOrderViewHolder(context, parent);
    }

}
