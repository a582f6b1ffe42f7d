/*
 * Lists category entries in a RecyclerView and turns a tap on one of them into an EventBus event.
 * update stores the list together with the cid1, selected cid2 and type values that every click
 * event will carry. onBindViewHolder highlights the entry whose cid matches the selection and
 * attaches a listener that posts either a search event or a plain one, depending on mode.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.entity.event.NewMeituanEvent;
import com.belrilin.modules.coupon.entity.event.NewMeituanSearchEvent;
import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;


import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMeituanCateItemAdapter extends RecyclerView.Adapter<MeituanCategoryViewHolder> {

    public Context context;
    public List<CategoryItemEntity> items;
    /**
     * -1 means nothing is selected, because bind highlights an entry only when this value is above
     * -1.
     */
    public int selectedCid2 = -1;
    public int cid1 = -1;
    public int type = -1;
    public String fromType = "";
    public int mode = 0;//1是搜索页面

    public NewMeituanCateItemAdapter(Context context, String fromType) {
        this.context = context;
        this.fromType = fromType;
    }

    public NewMeituanCateItemAdapter(Context context, String fromType, int mode) {
        this.context = context;
        this.fromType = fromType;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only stores the values. Rows that are already bound keep their old text and highlight until
     * they are bound again.
     */
    public void update(List<CategoryItemEntity> items, int cid1, int selectedCid2, int type) {
        this.items = items;
        this.cid1 = cid1;
        this.selectedCid2 = selectedCid2;
        this.type = type;
    }

    @NonNull
    @Override
    public MeituanCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeituanCategoryViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MeituanCategoryViewHolder holder, final int position) {
        final CategoryItemEntity item = items.get(position);
        holder.nameText.setText(item.getName());
        // For example, with selectedCid2 = 5 only the entry whose cid is 5 is marked selected;
        // with -1 no entry is.
        holder.nameText.setSelected(selectedCid2 > -1 && item.getCid() == selectedCid2);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 1) {
                    EventBus.getDefault().post(new NewMeituanSearchEvent(type, cid1, item, fromType));
                } else {
                    EventBus.getDefault().post(new NewMeituanEvent(type, cid1, item, fromType));
                }
            }
        });
    }
}
