/*
 * Shows group names as plain, centred text rows in a RecyclerView. Each row is a TextView built in
 * code rather than inflated, and binding only sets its text from the matching YfdGroupItem. The
 * constructor's list is kept by reference and read on every count and bind, so changes to it
 * appear once the adapter is notified. Each overridden method first offers its call to PatchProxy,
 * and a patch that reports isSupported replaces the method's own body.
 */
package com.belrilin.modules.yfd.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.yfd.bean.YfdGroupItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

import java.util.List;

public class CrawlGroupListAdapter extends RecyclerView.Adapter {
    /**
     * While this is null, each PatchProxy.proxy call reports isSupported false and the method's
     * own code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<YfdGroupItem> groupList;

    public CrawlGroupListAdapter(Context context, List<YfdGroupItem> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // If a patch handles this call, its result is cast and returned as the holder instead of
        // building a row.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, viewType}, this, changeQuickRedirect, false, 4109, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            // The row is a bare TextView, and onBindViewHolder casts itemView back to TextView, so
            // changing the row view also needs that cast changed.
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            // One dimension resource pads both top and bottom, so every row gets equal vertical
            // spacing; left and right stay zero.
            textView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.space_30px), 0, context.getResources().getDimensionPixelOffset(R.dimen.space_30px));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
            // The one-argument setTextSize takes scaled pixels, so 14 follows the user's font
            // scale.
            textView.setTextSize(14);
            // An empty anonymous holder is enough because the holder carries no fields; the text
            // is reached through itemView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!PatchProxy.proxy(new Object[]{viewHolder, position}, this, changeQuickRedirect, false, 4110, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            TextView textView = (TextView) viewHolder.itemView;
            // A null group name is shown as empty text.
            textView.setText(groupList.get(position).getGroupName());
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4111, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // A null list counts as empty, so the adapter can exist before data arrives: null
            // gives 0 rows, and a three-item list gives 3.
            return groupList != null ? groupList.size() : 0;
        }
    }
}
