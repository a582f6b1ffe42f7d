/*
 * Shows a list of fee lines in a RecyclerView, each row pairing a name with a price and an
 * optional text colour. The list is kept as the caller passed it, and a null list yields no rows.
 * There is one holder type, and it records its layout's own text colours when created, so a row
 * can go back to them after a coloured item was bound to the same view.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.bean.ShowIncomDetialBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class FeeDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ShowIncomDetialBean> items;

    public FeeDetailAdapter(Context context, List<ShowIncomDetialBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7703, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // There is a single view type, so viewType is ignored and every holder is a
        // KeyValueViewHolder.
        return proxyResult.isSupported ? (RecyclerView.ViewHolder) proxyResult.result : new KeyValueViewHolder(context, parent);
    }

    class KeyValueViewHolder extends BaseViewHolder {
        private TextView keyView;
        private TextView valueView;
        private View emptyView;
        /**
         * Read right after inflation, before any bind changes the colours, so these are the
         * layout's defaults.
         */
        private ColorStateList keyDefaultColors;
        private ColorStateList valueDefaultColors;

        public KeyValueViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_fee_detail);
            keyView = (TextView) itemView.findViewById(R.id.tv_key);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
            emptyView = itemView.findViewById(R.id.empty_view);
            keyDefaultColors = keyView.getTextColors();
            valueDefaultColors = valueView.getTextColors();
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7704, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The cast holds because onCreateViewHolder only builds this holder type.
            KeyValueViewHolder keyValueViewHolder = (KeyValueViewHolder) holder;
            // Only the last row hides its spacer below; with a single item, position 0 is last and
            // shows no spacer.
            if (position == items.size() - 1) {
                keyValueViewHolder.emptyView.setVisibility(View.GONE);
            } else {
                keyValueViewHolder.emptyView.setVisibility(View.VISIBLE);
            }
            ShowIncomDetialBean item = items.get(position);
            // Empty or null fields reset the row to blank text and its layout's default color.
            // A non-empty color must be a format Color.parseColor accepts, such as
            // "#RRGGBB", or it throws IllegalArgumentException.
            if (item != null) {
                if (!TextUtils.isEmpty(item.getColor())) {
                    keyValueViewHolder.valueView.setTextColor(Color.parseColor(item.getColor()));
                    keyValueViewHolder.keyView.setTextColor(Color.parseColor(item.getColor()));
                } else {
                    keyValueViewHolder.valueView.setTextColor(keyValueViewHolder.valueDefaultColors);
                    keyValueViewHolder.keyView.setTextColor(keyValueViewHolder.keyDefaultColors);
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    keyValueViewHolder.keyView.setText(item.getName());
                } else {
                    keyValueViewHolder.keyView.setText("");
                }
                if (!TextUtils.isEmpty(item.getPrice())) {
                    keyValueViewHolder.valueView.setText(item.getPrice());
                } else {
                    keyValueViewHolder.valueView.setText("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7705, new Class[0], Integer.TYPE);
        // A null list counts as zero rows.
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : items != null ? items.size() : 0;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
