/*
 * Shows a list of TeamDialogEntity items as single text rows, each coloured color_FF0000 when
 * selected and color_141414 otherwise. Tapping a row goes through a MoreOrderClickListener built
 * with the adapter and the row position. onItemClick posts a MultiValueEvent on the default
 * EventBus with that position and the sourceType and sourceId given at construction. The adapter
 * changes no selection state itself; whatever receives the event decides what a click means.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.event.MultiValueEvent;
import com.belrilin.modules.fx.entity.TeamDialogEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreOrderAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<TeamDialogEntity> items;
    private Context context;
    private int sourceId;
    private int sourceType;

    /**
     * Note the parameter order: sourceType comes before sourceId here, which is also the order in
     * which they go into the event.
     */
    public MoreOrderAdapter(Context context, List<TeamDialogEntity> items, int sourceType, int sourceId) {
        this.context = context;
        this.items = items;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3807, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new KeyValueViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3808, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        KeyValueViewHolder hold = (KeyValueViewHolder) holder;
        TeamDialogEntity teamDialogEntity = items.get(position);
        // A null entry returns before any view is touched, so the holder keeps the text, colour
        // and listener of whatever row it last showed.
        if (teamDialogEntity == null) {
            return;
        }
        String title = teamDialogEntity.getTitle();
        // The colour is set in both branches so that recycling never carries over an old
        // highlight.
        if (teamDialogEntity.isSeleted()) {
            hold.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
        } else {
            hold.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        }
        // Text and click listener are set when the title is non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(title)) {
            hold.valueView.setText(title);
            // The listener captures the position at bind time and is rebuilt on each bind.
            hold.valueView.setOnClickListener(new MoreOrderClickListener(this, position));
        } else {
            hold.valueView.setText("");
            // Removing the listener stops an empty row from posting a click event.
            hold.valueView.setOnClickListener(null);
        }
    }

    final void onItemClick(int position, View view) {
        // The event carries the tag "MoreOrderAdapter", then position, sourceType and sourceId in
        // that order, and is handed to EventBus.getDefault().post.
        EventBus.getDefault().post(new MultiValueEvent("MoreOrderAdapter", position, sourceType, sourceId));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3809, new Class[0], Integer.TYPE);
        return result.isSupported ? (int) result.result : items != null ? items.size() : 0;
    }

    class KeyValueViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * It is private, yet the adapter can read it because both are in the same top-level class.
         */
        private TextView valueView;


        public KeyValueViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_more_order);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
