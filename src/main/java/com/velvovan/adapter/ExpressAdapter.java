/*
 * Shows ExpressBean entries grouped under string keys by flattening the map into one list, where
 * each group gives a title row followed by its item rows. getCustomItemCount builds this flat
 * layout, filling titles, items and viewTypeCache keyed by position. The create and bind methods
 * read those tables to decide what each position is. Tapping an item row passes its ExpressBean to
 * the OnItemChooseListener given at construction; title rows get no click listener.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.bean.ExpressBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class ExpressAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The two type codes recorded per position in viewTypeCache and switched on when creating and
     * binding holders.
     */
    private static final int TYPE_TITLE = 0x10002;
    private static final int TYPE_ITEM = 0x10003;

    /**
     * Maps positions to titles for title rows only. items maps positions to beans for item rows
     * only, so each position appears in exactly one of the two.
     */
    private SparseArray<String> titles = new SparseArray<>();

    private SparseArray<ExpressBean> items = new SparseArray<>();

    Map<String, List<ExpressBean>> groupedExpress;

    private OnItemChooseListener chooseListener;

    /**
     * -1 means the flat layout has not been built yet. Nothing here sets it back to -1, so changes
     * to groupedExpress after the first count are not picked up.
     */
    private int cachedCount = -1;

    public ExpressAdapter(Context context, Map<String, List<ExpressBean>> groupedExpress, OnItemChooseListener chooseListener) {
        super(context);
        setUseFooter(false);
        this.groupedExpress = groupedExpress;
        this.chooseListener = chooseListener;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5707,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // All three tables are cleared and rebuilt together so their positions stay consistent
        // with one another.
        if (cachedCount < 0){
            cachedCount = 0;
            viewTypeCache.clear();
            items.clear();
            titles.clear();
            if (groupedExpress != null){
                // Groups follow the map's iteration order. E.g. {A:[x, y], B:[z]} gives 0 title A,
                // 1 x, 2 y, 3 title B, 4 z, and a count of 5. An empty group still gets its title
                // row.
                for(Map.Entry<String, List<ExpressBean>> entry :groupedExpress.entrySet()){
                    titles.put(cachedCount, entry.getKey());
                    viewTypeCache.put(cachedCount, TYPE_TITLE);
                    cachedCount ++;
                    for(ExpressBean item : entry.getValue()){
                       items.put(cachedCount, item);
                        viewTypeCache.put(cachedCount, TYPE_ITEM);
                        cachedCount ++;
                    }
                }
            }
        }

        return cachedCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
       if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5708,
               new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
           return;
       }
       // The type recorded at each position decides which table to read; a title position has no
       // entry in items.
       if (viewTypeCache.get(position) == TYPE_TITLE){
           ((TitleViewHolder)holder).nameText.setText(titles.get(position));
       }else if (viewTypeCache.get(position) == TYPE_ITEM){
           ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
           itemViewHolder.nameText.setText(items.get(position).getName());
           // The captured position is looked up in items when tapped, so it must still be an item
           // row at that moment.
           itemViewHolder.nameText.setOnClickListener(view -> onItemClick(position, view));
       }
    }

    final void onItemClick(int position, View view){
        // chooseListener is used without a null check, so a listener is needed whenever item rows
        // can be tapped.
        chooseListener.onItemChoose(items.get(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 5709, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (viewType == TYPE_ITEM){
            return new ItemViewHolder(context, parent);
        }
        else if (viewType == TYPE_TITLE){
            return new TitleViewHolder(context, parent);
        }
        // Any view type other than the two above yields no holder.
        return null;
    }

    public interface OnItemChooseListener{
        void onItemChoose(ExpressBean item);
    }

    class ItemViewHolder extends BaseViewHolder {
        public TextView nameText;

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_express_item);

            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    class TitleViewHolder extends BaseViewHolder{
        public TextView nameText;

        public TitleViewHolder(Context context, ViewGroup parent) {
            // Titles reuse the item layout and its tv_name view; in this adapter they differ from
            // items only in getting no click listener.
            super(context, parent, R.layout.velvovan_vh_express_item);

            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
