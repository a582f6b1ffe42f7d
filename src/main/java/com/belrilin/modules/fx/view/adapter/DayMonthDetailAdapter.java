/*
 * Renders each row of a list of string lists as a horizontal LinearLayout holding one TextView per
 * string, rebuilt from scratch on every bind. Holders are anonymous ViewHolders around an empty
 * LinearLayout, so all content comes from onBindViewHolder. Row 0 is styled as a header with
 * color_969696, size 12 and a 12dp bottom margin. Later rows use color_141414 and a 10dp margin,
 * with the first cell at size 12 and the rest at 16.
 */
package com.belrilin.modules.fx.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

public class DayMonthDetailAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<List<String>> items;
    private Context context;


    public DayMonthDetailAdapter(Context context, List<List<String>> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3794, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new RecyclerView.ViewHolder(new LinearLayout(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3795, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> list = items.get(position);
        // Views from any earlier row are cleared first, so a null or empty row shows nothing.
        ((LinearLayout) holder.itemView).removeAllViews();
        if (list != null && list.size() != 0) {
            LinearLayout layout = (LinearLayout) holder.itemView;
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.removeAllViews();
            // One params object with weight 1 is shared by the row and all of its TextViews, so
            // the margin set inside the loop applies to every view that uses it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layout.setLayoutParams(params);
            for (int i = 0; i < list.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(list.get(i));
                // dp2px converts 12 or 10 dp into pixels for the current display, and only the
                // bottom margin is set.
                params.setMargins(0, 0, 0, DisplayUtils.getInstance(context).dp2px((position == 0) ? 12 : 10));
                textView.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.color_969696 : R.color.color_141414));
                // For example, in row 2 with cells ["Mon", "8"], Mon gets size 12 and 8 gets size
                // 16, both in color_141414.
                textView.setTextSize((position == 0 || i == 0) ? 12 : 16);
                textView.setLayoutParams(params);
                layout.addView(textView);
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3796, new Class[0], Integer.TYPE);
        return result.isSupported ? (int) result.result : items != null ? items.size() : 0;
    }
}
