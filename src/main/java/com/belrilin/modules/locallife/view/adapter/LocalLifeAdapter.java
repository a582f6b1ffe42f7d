/*
 * Shows a mixed list of MeiTuan and ELM entries in one RecyclerView. getCustomItemCount lazily
 * splits items into a position-to-type cache plus position-keyed MeiTuan and ELM maps, and binding
 * and holder creation read those maps by adapter position. setItems and appendItems reset the
 * cached count to -1, which forces the next count call to rebuild all three maps. MeiTuan rows get
 * an ItemClickListener, while ELM rows toggle a selected flag.
 */
package com.belrilin.modules.locallife.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.belrilin.modules.locallife.view.viewholder.LocalLifeElmViewHolder;
import com.belrilin.modules.locallife.view.viewholder.LocalLifeMeiTuanViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 列表适配器
 *
 */
public class LocalLifeAdapter extends BaseRecyclerViewAdapter {

    /**
     * View-type codes stored in viewTypeCache and passed back to onCreateCustomItemViewHolder; any
     * code other than TYPE_MEITUAN creates an ELM holder.
     */
    public static final int TYPE_MEITUAN = 0X00010002;
    public static final int TYPE_ELM = 0X00010003;

    /**
     * -1 marks the derived maps as stale; getCustomItemCount then rebuilds them and stores the
     * real count.
     */
    public int itemCount = -1;

    public List<ItemListEntity.ListBean> items;
    /**
     * Keyed by adapter position in the whole list, not by index among rows of the same type.
     */
    public SparseArray<ItemListEntity.ListBean> meiTuanItems = new SparseArray<>();
    public SparseArray<ItemListEntity.ListBean> elmItems = new SparseArray<>();
    public double latitude, longitude; //纬度，经度

    /**
     * Only marks the layout stale; it does not notify the RecyclerView.
     */
    public void setItems(List<ItemListEntity.ListBean> items) {
        itemCount = -1;
        this.items = items;
    }

    public LocalLifeAdapter(Context context) {
        super(context);
    }

    /**
     * Static accessors through which ItemClickListener reaches the entries and the context.
     */
    public static SparseArray<ItemListEntity.ListBean> getMeiTuanItems(LocalLifeAdapter adapter) {
        return adapter.meiTuanItems;
    }

    public static Context getHostContext(LocalLifeAdapter adapter) {
        return adapter.context;
    }

    public static List<ItemListEntity.ListBean> getItems(LocalLifeAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getCustomItemCount() {
        // Example: item types [1, 2, 1] put positions 0 and 2 in meiTuanItems as TYPE_MEITUAN, put
        // position 1 in elmItems as TYPE_ELM, and give a count of 3. Any type other than 1 counts
        // as ELM, and a null or empty list gives 0.
        if (itemCount < 0) {
            itemCount = 0;
            meiTuanItems.clear();
            elmItems.clear();
            viewTypeCache.clear();
            if (null != items && items.size() > 0) {
                for (ItemListEntity.ListBean item : items) {
                    if (1 == item.getType()) {
                        viewTypeCache.put(itemCount, TYPE_MEITUAN);
                        meiTuanItems.put(itemCount, item);
                        itemCount++;
                    } else {
                        viewTypeCache.put(itemCount, TYPE_ELM);
                        elmItems.put(itemCount, item);
                        itemCount++;
                    }
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (viewTypeCache.get(position) == TYPE_MEITUAN) {
            LocalLifeMeiTuanViewHolder viewHolder = (LocalLifeMeiTuanViewHolder) holder;
            viewHolder.bindItem(meiTuanItems.get(position));
            ///检查是否可以点击
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this,position));
        } else {
            LocalLifeElmViewHolder viewHolder = (LocalLifeElmViewHolder) holder;
            viewHolder.bindData(elmItems.get(position));
            viewHolder.selectedIcon.setOnClickListener(v -> {
                // Adapter position equals the index in items because the rebuild adds one row per
                // entry, in order. The full refresh rebinds rows without resetting itemCount, so
                // the maps are kept.
                items.get(position).setSelected(!items.get(position).isSelected());
                notifyDataSetChanged();
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MEITUAN) {
            return new LocalLifeMeiTuanViewHolder(context, parent);
        } else {
            return new LocalLifeElmViewHolder(context, parent);
        }
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * 追加元素
     *
     * @param list
     */
    public void appendItems(List<ItemListEntity.ListBean> list) {
        // Null or empty input leaves everything untouched; otherwise items must already be a
        // non-null list that supports addAll.
        if (null != list && list.size() > 0) {
            itemCount = -1;
            items.addAll(list);
        }
    }

}
