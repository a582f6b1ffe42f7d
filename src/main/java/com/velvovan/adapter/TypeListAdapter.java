/*
 * Lists key/value pairs in a RecyclerView, one row per KeyValueBean, with the key and value shown
 * in two TextViews. onCreateViewHolder builds the one row type, onBindViewHolder fills a row by
 * position and tints alternate rows, and getItemCount reports the list size. Each of these first
 * asks PatchProxy and returns its result instead when the call is supported.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovan.bean.KeyValueBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class TypeListAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<KeyValueBean> items;

    public TypeListAdapter(Context context, List<KeyValueBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Inner holder that inflates view_key_value_type through BaseViewHolder and caches the two
     * text views and the root layout that gets the row colour.
     */
    class TypeViewHolder extends BaseViewHolder {
        public TextView keyView, valueView;
        public LinearLayout rootLayout;

        public TypeViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.view_key_value_type);
            keyView = (TextView) itemView.findViewById(R.id.tv_key);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rl_main);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, patchRedirect, false, 5797, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return new TypeViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, patchRedirect, false, 5798, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            // The cast relies on onCreateViewHolder having produced a TypeViewHolder, and a holder
            // of any other type would fail here.
            TypeViewHolder viewHolder = (TypeViewHolder) holder;
            // alternate row backgrounds
            if (position % 2 != 0) {
                // Odd positions take bkg_a and even ones take color_F7F7F7, so position 0 gets
                // color_F7F7F7 and position 1 gets bkg_a.
                viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.bkg_a));
            } else {
                viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F7F7F7));
            }

            viewHolder.keyView.setText(items.get(position).getKey());
            viewHolder.valueView.setText(items.get(position).getValue());
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5799, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Reads the list passed to the constructor directly, so later changes to that list show up
        // once the adapter is notified.
        return items.size();
    }
}
