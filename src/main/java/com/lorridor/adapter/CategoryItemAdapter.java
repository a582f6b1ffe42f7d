/*
 * Shows shop categories as vertical rows, each with a title and a three-column grid of that
 * category's shops driven by its own CategoryMenuAdapter. The last row is stretched to a fixed
 * pixel height given at construction, and the other rows wrap their content. A spacer view below
 * each grid shows only for categories with few items.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.ShopCategory;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter {
    /**
     * Static hook read by PatchProxy.proxy; each overridden method returns the patched result
     * instead of running its own body when isSupported is true.
     */
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<ShopCategory> categories;
    /**
     * Height in pixels for the final row, taken from the constructor's widthPixels argument.
     */
    private int lastItemHeight;

    public CategoryItemAdapter(Context context, List<ShopCategory> categories, int widthPixels) {
        this.context = context;
        this.categories = categories;
        lastItemHeight = widthPixels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7657, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new ItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7658, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A fresh grid adapter and layout manager are created on every bind, so a recycled holder
        // always shows the current category's items.
        CategoryMenuAdapter itemAdapter = new CategoryMenuAdapter(context, categories.get(position).getList());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        ViewGroup.LayoutParams layoutParams = itemViewHolder.mainLayout.getLayoutParams();
        // Both branches set the height because holders are recycled: a holder that last showed the
        // final row may later show a middle row and must drop back to WRAP_CONTENT.
        if (position == categories.size() - 1) {
            layoutParams.height = lastItemHeight;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        itemViewHolder.mainLayout.setLayoutParams(layoutParams);

        itemViewHolder.recyclerView.setLayoutManager(layoutManager);
        itemViewHolder.recyclerView.setAdapter(itemAdapter);
        itemViewHolder.titleView.setText(categories.get(position).getName());
        // Six items fill exactly two rows of three; for example, 7 items hide blockView, while 6
        // items or a null list keep it visible.
        if (categories.get(position).getList() != null && categories.get(position).getList().size() > 6) {
            // 超过6个时不需要底部view
            itemViewHolder.blockView.setVisibility(View.GONE);
        } else {
            itemViewHolder.blockView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7659, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null category list shows no rows.
        return categories != null ? categories.size() : 0;
    }

    /**
     * Field initializers run after the BaseViewHolder constructor returns, so itemView is already
     * assigned when these lookups happen.
     */
    class ItemViewHolder extends BaseViewHolder {

        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        TextView titleView = itemView.findViewById(R.id.tv_title);
        LinearLayout mainLayout = itemView.findViewById(R.id.ll_main);
        View blockView = itemView.findViewById(R.id.block_view);

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_category_item);
        }
    }
}
