/*
 * Shows a course list with one holder type, chosen by the final viewType field. The constructor
 * fixes that field at 1, so rows are created as CourseType1ViewHolder and bound with bindBean. The
 * create and bind switches must take the same branch, because binding casts the holder to the
 * class that creation produced. The viewType parameter of onCreateCustomItemViewHolder is not
 * consulted. setItems replaces the list, appendItems extends it, and the count is the list size.
 */
package com.belrilin.modules.college.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.college.bean.CourseItemBean;
import com.belrilin.modules.college.view.viewholder.CourseType1ViewHolder;
import com.belrilin.modules.college.view.viewholder.CourseType2ViewHolder;
import com.belrilin.modules.college.view.viewholder.CourseType3ViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseItemType1Adapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect patchRedirect;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;

    private List<CourseItemBean> items;

    private SparseArray<CourseItemBean> itemMap = new SparseArray<>();

    /**
     * Fixed per adapter rather than per row. Both switches key on this field.
     */
    private final int viewType;

    public CourseItemType1Adapter(Context context) {
        super(context);
        viewType = 1;
    }

    /**
     * Keeps the caller's list itself, so appendItems later adds into that same list.
     */
    public void setItems(List<CourseItemBean> items) {
        this.items = items;
    }

    /**
     * Always leaves items non-null afterwards, even for a null or empty argument. Only a non-empty
     * list adds rows.
     */
    public void appendItems(List<CourseItemBean> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 2070, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            if (list != null && list.size() > 0) {
                this.items.addAll(list);
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2071, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            // A null list counts as 0 rows.
            return items != null ? items.size() : 0;
        }

    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, patchRedirect, false, 2072, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // With viewType fixed at 1, only the first case runs. Any other case would need a
            // matching holder from onCreateCustomItemViewHolder, or its cast throws
            // ClassCastException.
            switch (viewType) {
                case VIEW_TYPE_1:
                    CourseType1ViewHolder viewHolder = (CourseType1ViewHolder) holder;
                    viewHolder.bindBean(items.get(position));
                    break;
                case VIEW_TYPE_2:
                    CourseType2ViewHolder holder2 = (CourseType2ViewHolder) holder;
                    holder2.bindBean(items.get(position));
                    break;
                case VIEW_TYPE_3:
                    CourseType3ViewHolder holder3 = (CourseType3ViewHolder) holder;
                    // Type 3 holders are filled through bind rather than bindBean.
                    holder3.bind(items.get(position));
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, patchRedirect, false, 2073, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        } else {
            RecyclerView.ViewHolder holder = null;
            // Switches on the field, not the parameter of the same name, so every row gets the
            // same holder class. A value outside 1 to 3 would leave holder null.
            switch (this.viewType) {
                case VIEW_TYPE_1:
                    holder = new CourseType1ViewHolder(context, parent);
                    break;
                case VIEW_TYPE_2:
                    holder = new CourseType2ViewHolder(context, parent);
                    break;
                case VIEW_TYPE_3:
                    holder = new CourseType3ViewHolder(context, parent);
                    break;
            }
            return holder;

        }
    }

}
