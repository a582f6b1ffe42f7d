/*
 * Lists categories as text rows and marks one as selected by its cid. setCategories stores the
 * list together with three ids, and nothing here notifies the RecyclerView afterwards. Tapping a
 * row posts a category event on the default EventBus carrying the sub and main category ids and
 * the tapped item.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.event.MeituanCateEvent;
import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeituanCateItemAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<CategoryItemEntity> categories;
    /**
     * -1 means no category is selected.
     */
    private int selectedCid = -1;
    private int mainCateId = -1;
    private int subCateId = -1;

    public MeituanCateItemAdapter(Context context) {
        this.context = context;
    }

    public void setCategories(List<CategoryItemEntity> categories, int mainCateId, int selectedCid, int subCateId) {
        this.categories = categories;
        this.mainCateId = mainCateId;
        this.selectedCid = selectedCid;
        this.subCateId = subCateId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ItemTextViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemTextViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemTextViewHolder) holder,position);
    }

    public void bindItemViewHolder(@NonNull ItemTextViewHolder holder, int position) {
        CategoryItemEntity item = categories.get(position);
        holder.titleView.setText(item.getName());
        // A row is selected only when an id was given: selectedCid 12 highlights the row with cid
        // 12, while -1 highlights none, even if a row's cid is -1.
        holder.titleView.setSelected(selectedCid > -1 && item.getCid() == selectedCid);
        holder.itemView.setOnClickListener(v -> onCategoryClicked(item, v));
    }

    final void onCategoryClicked(CategoryItemEntity item, View v) {
        EventBus.getDefault().post(new MeituanCateEvent(subCateId, mainCateId, item));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setCategories is called with a non-null list.
        return categories != null ? categories.size() : 0;
    }
}
