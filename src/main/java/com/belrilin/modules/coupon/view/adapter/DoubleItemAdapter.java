/*
 * Builds a mixed coupon feed: an optional menu row, an optional sort bar row, then one row per
 * coupon. Coupons flagged as pre-cells get an activity holder, the rest a wall holder.
 * getCustomItemCount lays out positions lazily into positionItems and the inherited viewTypeCache
 * whenever positionCount is negative, and setMenuList, setCouponList and appendCoupons mark that
 * layout stale by setting -1. appendCoupons drops coupons whose item id is already listed, using
 * itemIds rebuilt by setCouponList. The menu and sort rows wrap single shared views instead of
 * inflating a new view each time.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.app.view.activity.homeview.HomeMenuView;
import com.belrilin.modules.coupon.view.viewhoder.CouponWallItemActivityViewHolder;
import com.belrilin.ui.dialog.MainSortBarView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.MoreMenu;
import com.lorridor.common.utils.LogUtil;
import com.lorridor.viewholder.CouponWallItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DoubleItemAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These four values are the keys stored in viewTypeCache and the cases matched in both bind
     * and create.
     */
    public static final int TYPE_COUPON = 65538;
    public static final int TYPE_MENU = 65539;
    public static final int TYPE_SORT = 65540;
    public static final int TYPE_PRE_COUPON = 65541;
    private List<CouponItem> couponList;
    /**
     * Item ids of the coupons in couponList, in order; appendCoupons checks against it to skip
     * duplicates.
     */
    private List<String> itemIds;
    /**
     * Created on the first TYPE_MENU holder; until then, binding a menu row does nothing.
     */
    private HomeMenuView homeMenuView;
    private List<MoreMenu> menuList;
    /**
     * -1 means the position layout is stale; otherwise it is the row count from the last rebuild.
     */
    private int positionCount = -1;
    /**
     * Created by the first setSortId call and wrapped directly as the sort row's view.
     */
    private MainSortBarView sortBarView;
    /**
     * -1 means no sort row is laid out.
     */
    private int sortId = -1;
    private String sortLabel;
    private SparseArray<CouponItem> positionItems = new SparseArray();
    private boolean superMode;
    private String fromType;

    public DoubleItemAdapter(Context context) {
        super(context);
    }

    public void setSortId(int sortId, String lable) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sortId), lable}, this, changeQuickRedirect, false, 2836, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // The bar is created even when sortId is -1, but the id and label are only forwarded
            // for other values.
            if (this.sortBarView == null) {
                this.sortBarView = new MainSortBarView(this.context);
            }

            // positionCount is not reset here, so adding or removing the sort row only appears
            // after another setter marks the layout stale.
            this.sortId = sortId;
            if (sortId != -1) {
                this.sortBarView.setSortId(sortId, lable);
            }

        }
    }

    public void setMenuList(List<MoreMenu> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2837, new Class[]{List.class}, Void.TYPE).isSupported) {
            // A null or empty menu list is ignored and leaves any earlier menu in place.
            if (list != null && list.size() > 0) {
                this.positionCount = -1;
                this.menuList = list;
            }

        }
    }

    public void setCouponList(List<CouponItem> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2838, new Class[]{List.class}, Void.TYPE).isSupported) {
            this.positionCount = -1;
            if (list != null) {
                // Ids are rebuilt from scratch only for a non-null list, keeping itemIds aligned
                // with couponList.
                this.itemIds = new ArrayList();
                for (CouponItem item : list) {
                    this.itemIds.add(item.getItemId());
                }
            }

            // Held by reference; appendCoupons adds into this same list.
            this.couponList = list;
        }
    }

    public List<CouponItem> getCouponList() {
        return this.couponList;
    }

    public void appendCoupons(List<CouponItem> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2839, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (list != null && list.size() > 0) {
                // Marked stale before filtering, even if every incoming item turns out to be a
                // duplicate.
                this.positionCount = -1;
                // Skip items whose id is already in the list
                for (CouponItem item : list) {
                    // Example: existing ids [a, b] and an append of [b, c] logs b and skips it,
                    // then adds c to both itemIds and couponList; the lookup is a linear scan of
                    // itemIds.
                    if (this.itemIds.contains(item.getItemId())) {
                        LogUtil.d("重复ItemId", item.getItemId());
                    } else {
                        this.itemIds.add(item.getItemId());
                        this.couponList.add(item);
                    }
                }
            }

        }
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setSuperMode(boolean superMode) {
        this.superMode = superMode;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2840, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer)result.result).intValue();
        } else {
            // A negative count marks the position cache as stale; rebuild it
            if (this.positionCount < 0) {
                this.positionCount = 0;
                this.positionItems.clear();
                this.viewTypeCache.clear();
                // Example trace: a menu, sortId 3 and two coupons whose second is a pre-cell give
                // 0 MENU, 1 SORT, 2 COUPON, 3 PRE_COUPON and a count of 4; coupon rows are offset
                // by the header rows, so positionItems is keyed by row, not coupon index.
                if (this.menuList != null && this.menuList.size() > 0) {
                    this.viewTypeCache.put(this.positionCount, TYPE_MENU);
                    ++this.positionCount;
                }

                if (this.sortId != -1) {
                    this.viewTypeCache.put(this.positionCount, TYPE_SORT);
                    ++this.positionCount;
                }

                if (this.couponList != null && this.couponList.size() > 0) {
                    for (CouponItem item : this.couponList) {
                        // Only a non-null pre-info with getIsPreCell() equal to 1 selects the
                        // activity row; any other value gives a normal coupon row.
                        if (item.getPreInfoBean() != null && item.getPreInfoBean().getIsPreCell() == 1) {
                            this.viewTypeCache.put(this.positionCount, TYPE_PRE_COUPON);
                        } else {
                            this.viewTypeCache.put(this.positionCount, TYPE_COUPON);
                        }

                        this.positionItems.put(this.positionCount, item);
                        ++this.positionCount;
                    }
                }
            }

            return this.positionCount;
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2841, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The sort row has no case here and binds nothing; its view shows whatever setSortId
            // last set.
            switch(this.viewTypeCache.get(position)) {
                case TYPE_COUPON:
                    CouponItem item = this.positionItems.get(position);
                    CouponWallItemViewHolder couponHolder = (CouponWallItemViewHolder)holder;
                    couponHolder.setSuperMode(this.superMode);
                    couponHolder.setFromType(this.fromType);
                    couponHolder.bindItem(item);
                    break;
                case TYPE_MENU:
                    if (this.homeMenuView != null) {
                        this.homeMenuView.bindChildMenu(this.menuList);
                    }
                    break;
                default:
                    break;
                // Placed after default, but Java matches cases by value, so this case is still
                // reached for pre-coupon rows.
                case TYPE_PRE_COUPON:
                    CouponItem item1 = this.positionItems.get(position);
                    CouponWallItemActivityViewHolder couponActivityHolder = (CouponWallItemActivityViewHolder)holder;
                    couponActivityHolder.bindCoupon(item1);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2842, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder)result.result;
        } else {
            switch(viewType) {
                case TYPE_COUPON:
                    return new CouponWallItemViewHolder(this.context, parent);
                case TYPE_MENU:
                    // Every menu holder wraps this one HomeMenuView instance.
                    if (this.homeMenuView == null) {
                        this.homeMenuView = new HomeMenuView(this.context);
                    }

                    // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                    // abstract.
                    return new RecyclerView.ViewHolder(this.homeMenuView) {
                    };
                case TYPE_SORT:
                    // A sort row is only laid out when sortId is not -1, which only setSortId
                    // sets, and that call creates sortBarView, so it is non-null here.
                    return new RecyclerView.ViewHolder(this.sortBarView) {
                    };
                case TYPE_PRE_COUPON:
                    return new CouponWallItemActivityViewHolder(this.context, parent);
                default:
                    return null;
            }
        }
    }
}
