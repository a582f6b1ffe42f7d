/*
 * Feeds a RecyclerView whose first row is one shared CollegeIndexHeadView and whose later rows are
 * one per college section that has entries. The banner, hot-menu and message setters write
 * straight into that header view. setItems and appendItems change the section list and reset
 * itemCount to -1. getCustomItemCount then rebuilds viewTypeCache and sectionItems keyed by
 * adapter position. The bind and create callbacks read those maps, so positions only line up once
 * the count has been recomputed after a list change.
 */
package com.belrilin.modules.college.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.college.bean.CollegeItemBean;
import com.belrilin.modules.college.bean.MessageBean;
import com.belrilin.modules.college.view.CollegeIndexHeadView;
import com.belrilin.modules.college.view.viewholder.CollegeItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeItemAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;

    private static final int TYPE_HEADER = 0x00010002;
    private static final int TYPE_ITEM = 0x00010003;

    /**
     * setItems keeps the caller's list itself and appendItems adds into it, so the caller's list
     * grows too.
     */
    private List<CollegeItemBean> items;

    /**
     * Maps an adapter position to the section shown there. Only TYPE_ITEM positions have entries,
     * so position 0, the header, never has one.
     */
    private SparseArray<CollegeItemBean> sectionItems = new SparseArray<>();

    /**
     * Built once in the constructor and reused as the header row's view. The banner, menu and
     * message setters update it in place.
     */
    private CollegeIndexHeadView headView;

    /**
     * Cached row count. A value of -1 means stale, and the next getCustomItemCount call rebuilds
     * both position maps.
     */
    private int itemCount = -1;

    public CollegeItemAdapter(Context context) {
        super(context);
        headView = new CollegeIndexHeadView(context);
    }

    public void setItems(List<CollegeItemBean> items) {
        itemCount = -1;
        this.items = items;
    }

    /**
     * A null or empty list changes nothing, not even the cached count. Otherwise the list is
     * created if needed, the sections are added and the count is marked stale.
     */
    public void appendItems(List<CollegeItemBean> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 2059, new Class[]{List.class}, Void.TYPE).isSupported
                && list != null && list.size() > 0) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            itemCount = -1;
            this.items.addAll(list);
        }
    }

    public void setBanners(List<BannerInfo> bannerInfoList) {
        if (!PatchProxy.proxy(new Object[]{bannerInfoList}, this, patchRedirect, false, 2060, new Class[]{List.class}, Void.TYPE).isSupported) {
            headView.setBannerView(bannerInfoList);
        }
    }

    public void setHotMenus(List<HotMenuBean> hotMenus) {
        if (!PatchProxy.proxy(new Object[]{hotMenus}, this, patchRedirect, false, 2061, new Class[]{List.class}, Void.TYPE).isSupported) {
            headView.setHomeMenuView(hotMenus);
        }
    }

    public void setMessage(MessageBean message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, patchRedirect, false, 2062, new Class[]{MessageBean.class}, Void.TYPE).isSupported) {
            headView.setMessageView(message);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2063, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            // Rebuild the position cache lazily: header first, then every non-empty section
            if (itemCount < 0) {
                itemCount = 0;
                viewTypeCache.clear();
                sectionItems.clear();
                // Position 0 is always the header, even with no sections, so the count is at least
                // 1.
                viewTypeCache.put(itemCount, TYPE_HEADER);
                itemCount++;
                if (items != null && items.size() > 0) {
                    for (CollegeItemBean itemBean : items) {
                        // Sections that are null, or whose getList() is null or empty, get no row.
                        // For example, sections A(3 entries), B(empty) and C(2) give the header at
                        // 0, A at 1, C at 2 and itemCount 3.
                        if (itemBean != null && itemBean.getList() != null && itemBean.getList().size() > 0) {
                            viewTypeCache.put(itemCount, TYPE_ITEM);
                            sectionItems.put(itemCount, itemBean);
                            itemCount++;
                        }
                    }
                }
            }
            return itemCount;

        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Only TYPE_ITEM rows are bound here. The header row shows whatever the setters last wrote
        // into headView.
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, patchRedirect, false, 2064, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported
                && viewTypeCache.get(position) == TYPE_ITEM) {
            CollegeItemViewHolder viewHolder = (CollegeItemViewHolder) holder;
            viewHolder.bindBean(sectionItems.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, patchRedirect, false, 2065, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        } else {
            // Any view type other than TYPE_HEADER gets a CollegeItemViewHolder. The header holder
            // is an anonymous ViewHolder around the single shared headView.
            return viewType == TYPE_HEADER ? new RecyclerView.ViewHolder(headView) {
            } : new CollegeItemViewHolder(context, parent);
        }
    }


}
