/*
 * Feeds a list of CouponItem into a RecyclerView through the BaseAdapter hooks, choosing the
 * holder kind from the type fixed at construction. Type "2" uses SaleTypeListViewHolder, which
 * also receives sourceId. Type "14" uses ChannelViewHolder with the recycle_item_channel_high
 * layout, and any other type uses a plain ChannelViewHolder. createDataViewHolder and
 * bindDataViewHolder must agree on this choice for the casts to hold.
 */
package com.belrilin.modules.salelist.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.salelist.view.viewholder.SaleTypeListViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.bean.CouponItem;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;
import com.lorridor.viewholder.ChannelViewHolder;

import java.util.List;

public class SaleTypeListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Held by reference, not copied, and addItems appends into this same list. setItems must
     * therefore supply a list that supports addAll before addItems is called.
     */
    private List<CouponItem> items;
    /**
     * Compared with equals on itself in both holder methods, so it must not be null.
     */
    private String type;
    private String sourceId;

    public static final String TYPE_CODE_2 = "2";
    public static final String TYPE_CODE_4 = "4";
    public static final String TYPE_CODE_14 = "14";
    public static final String TYPE_CODE_15 = "15";

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public SaleTypeListAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void setItems(List<CouponItem> items) {
        this.items = items;
    }

    public void addItems(List<CouponItem> items) {
        if (!PatchProxy.proxy(new Object[]{items}, this, redirect, false, 3977, new Class[]{List.class}, Void.TYPE).isSupported) {
            // A null argument is ignored and leaves the list as it is.
            if (items != null) {
                this.items.addAll(items);
            }
        }
    }

    @Override
    public int getDataCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 3978, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Clears the inherited viewTypes collection every time the count is read, then returns
            // 0 for a null list or else its size.
            viewTypes.clear();
            return items == null ? 0 : items.size();
        }

    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, redirect, false, 3979, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The cast must match createDataViewHolder: type "2" expects SaleTypeListViewHolder,
            // and every other type, "14" included, expects a ChannelViewHolder.
            if (type.equals(TYPE_CODE_2)) {
                ((SaleTypeListViewHolder) holder).bindItem(items.get(position), sourceId);
            } else {
                ((ChannelViewHolder) holder).bindCoupon(items.get(position));
            }
        }
    }//bindDataViewHolder

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, viewType}, this, redirect, false, 3980, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else
            return type.equals(TYPE_CODE_2) ? new SaleTypeListViewHolder(context, viewGroup) :
                    type.equals(TYPE_CODE_14) ? new ChannelViewHolder(context, viewGroup, R.layout.recycle_item_channel_high) :
                            new ChannelViewHolder(context, viewGroup);

    }//createDataViewHolder
}
