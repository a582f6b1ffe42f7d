/*
 * Builds the rows of a RecyclerView home list from a limited-time section (or a title row when
 * that section is absent), new-user items and coupon items. The data setters and appendCouponItems
 * store data and reset itemCount to -1. getCustomItemCount then rebuilds, in one pass, the
 * position-to-type table in the inherited viewTypeCache and the per-position SparseArrays that
 * binding reads. onCreateCustomItemViewHolder picks a holder class from the type, and
 * onBindCustomItemView fills it from the matching SparseArray. The countdown header runs a
 * CountDownTimer whose remaining time is kept in the adapter, so rebinding while time is left does
 * not restart it.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.LimitTabItemEntity;
import com.belrilin.modules.coupon.entity.LimitTimeIndexEntity;
import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.belrilin.modules.coupon.entity.NewFreeItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.CouponItemActivityViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.LimitIndexTimeTabViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.LimitListItemViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.LimitTimeCountDownViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.NewFreeViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SinglePicViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.CouponItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppIndexAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every custom view type is this base plus a small offset. Both switch statements below match
     * on these exact values.
     */
    public static final int VIEW_TYPE_BASE = 0x10000;
    public static final int VIEW_TYPE_COUPON_ITEM = VIEW_TYPE_BASE + 2;
    //标题
    public static final int VIEW_TYPE_TITLE = VIEW_TYPE_BASE + 3;
    //新人专享
    public static final int VIEW_TYPE_NEW_FREE = VIEW_TYPE_BASE + 4;
    //优惠券活动
    public static final int VIEW_TYPE_COUPON_ACTIVITY = VIEW_TYPE_BASE + 5;
    //限时购倒计时
    public static final int VIEW_TYPE_COUNT_DOWN = VIEW_TYPE_BASE + 6;
    //限时购日期
    public static final int VIEW_TYPE_TIME_TAB = VIEW_TYPE_BASE + 7;
    //限时购CELL
    public static final int VIEW_TYPE_LIMIT_ITEM = VIEW_TYPE_BASE + 8;
    //单图
    public static final int VIEW_TYPE_SINGLE_PIC = VIEW_TYPE_BASE + 9;
    /**
     * Coupon rows in list order. appendCouponItems adds to this list in place, so a list passed to
     * setCouponItems must accept add calls.
     */
    private List<CouponItem> couponItems;
    private List<NewFreeItemEntity> newFreeItems;
    /**
     * Ids of the coupon items held, which appendCouponItems uses to drop repeats.
     */
    private List<String> itemIds;
    /**
     * Position-keyed lookups filled by getCustomItemCount. Each position appears in at most one of
     * these four arrays, and binding reads the array that matches the position's view type.
     */
    private SparseArray<CouponItem> couponItemsByPosition;
    private SparseArray<NewFreeItemEntity> newFreeByPosition;
    private SparseArray<LimitTimeItemEntity> limitItemsByPosition;
    private SparseArray<LimitTimeItemEntity> bannerItemsByPosition;
    /**
     * Cached row count. -1 means the count is stale, and the next getCustomItemCount then rebuilds
     * every lookup table.
     */
    private int itemCount = -1;

    //限时购信息
    private LimitTimeIndexEntity limitTimeIndex;
    /**
     * Milliseconds left on the running countdown, updated by each tick. 0 means no countdown is
     * live, which lets the next bind of the header start a new timer.
     */
    private long countDownRemaining = 0;
    /**
     * The adapter itself only cancels this timer when new limited-time data is set or before
     * starting a replacement.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holder from the most recent bind of the countdown row. Each tick writes the time into this
     * holder.
     */
    private LimitTimeCountDownViewHolder countDownHolder;
    /**
     * Id of the tab whose isSelect is 1 in the limited-time data. It is -1 until such a tab is
     * found, and only values above 0 are sent when the full list is opened.
     */
    private int selectedTabId = -1;
    private String fromType;

    /**
     * Passed, together with fromType, to each plain coupon holder when it is bound.
     */
    private boolean superMode;

    /**
     * The SparseArrays are created once here and only cleared afterwards, so they are never null.
     */
    public AppIndexAdapter(Context context) {
        super(context);
        couponItemsByPosition = new SparseArray<>();
        newFreeByPosition = new SparseArray<>();
        limitItemsByPosition = new SparseArray<>();
        bannerItemsByPosition = new SparseArray<>();
    }

    public List<NewFreeItemEntity> getNewFreeItems() {
        return this.newFreeItems;
    }

    /**
     * Replaces the coupon list and records the id of every item, so that later appends can skip
     * duplicates. Each item must be non-null because getItemId is called on it.
     */
    public void setCouponItems(List<CouponItem> couponItems) {
        if (PatchProxy.proxy(new Object[]{couponItems}, this, changeQuickRedirect, false, 2806, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        itemCount = -1;
        if (couponItems != null) {
            itemIds = new ArrayList<>();
            for (CouponItem item : couponItems) {
                itemIds.add(item.getItemId());
            }
        }
        this.couponItems = couponItems;
    }

    /**
     * Has no patch lookup and only swaps the list. The row layout is rebuilt on the next count.
     */
    public void setNewFreeItems(List<NewFreeItemEntity> newFreeItems) {
        itemCount = -1;
        this.newFreeItems = newFreeItems;
    }

    public void appendCouponItems(List<CouponItem> couponItems) {
        if (PatchProxy.proxy(new Object[]{couponItems}, this, changeQuickRedirect, false, 2807, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        // Null or empty input returns before itemCount is reset, so the row layout stays as it
        // was.
        if (couponItems == null || couponItems.size() <= 0) {
            return;
        }
        itemCount = -1;
        // Creating both lists when they are missing lets an append work even if setCouponItems was
        // never called.
        if (itemIds == null) {
            itemIds = new ArrayList<>();
        }
        if (this.couponItems == null) {
            this.couponItems = new ArrayList<>();
        }
        for (CouponItem item : couponItems) {
            // Each item is checked against every id seen so far, including ids from earlier in the
            // same batch. For example, with held ids [a, b], an append of [b, c, c] adds only one
            // c. contains is a linear scan, so the cost of an append grows with the number of ids
            // held.
            if (itemIds.contains(item.getItemId())) {
                LogUtils.logVerbose("重复ItemId", item.getItemId());
                continue;
            }
            itemIds.add(item.getItemId());
            this.couponItems.add(item);
        }

    }

    /**
     * 设置限时购数据
     *
     * @param limitTimeIndex
     */
    public void setLimitTimeIndex(LimitTimeIndexEntity limitTimeIndex) {
        // limitTimeIndex must not be null, because getCategory is called on it directly.
        if (PatchProxy.proxy(new Object[]{limitTimeIndex}, this, changeQuickRedirect, false, 2808, new Class[]{LimitTimeIndexEntity.class}, Void.TYPE).isSupported)
            return;
        itemCount = -1;
        // Stopping the old timer and zeroing countDownRemaining make the next bind of the header
        // start a fresh timer from the new data's countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownRemaining = 0;
        this.limitTimeIndex = limitTimeIndex;
        if (limitTimeIndex.getCategory() != null && limitTimeIndex.getCategory().size() > 0) {
            for (LimitTabItemEntity tabEntity : limitTimeIndex.getCategory()) {
                // The first tab with isSelect equal to 1 wins, and later tabs are not checked.
                if (tabEntity.getIsSelect() == 1) {
                    selectedTabId = tabEntity.getId();
                    break;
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2809, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // The tables are rebuilt only when stale; otherwise the cached count and tables are
        // reused. Any change to the data must therefore go through a method that resets itemCount.
        if (itemCount < 0) {
            //限时购是第一个
            //先是倒计时
            itemCount = 0;
            couponItemsByPosition.clear();
            newFreeByPosition.clear();
            bannerItemsByPosition.clear();
            limitItemsByPosition.clear();
            viewTypeCache.clear();

            // Without limited-time data, the list starts with a single title row instead.
            if (this.limitTimeIndex == null) {
                viewTypeCache.put(itemCount, VIEW_TYPE_TITLE);
                itemCount++;
            } else {
                // Row order is the countdown header, then the tab row if the category list is
                // non-null (even when it is empty), then one row for each limited-time item.
                viewTypeCache.put(itemCount, VIEW_TYPE_COUNT_DOWN);
                itemCount++;
                if (this.limitTimeIndex.getCategory() != null) {
                    viewTypeCache.put(itemCount, VIEW_TYPE_TIME_TAB);
                    itemCount++;
                }

                List<LimitTimeItemEntity> limitItems = this.limitTimeIndex.getList();
                if (limitItems != null && limitItems.size() > 0) {
                    // For example, with categories present and items of types [1, 4, 2], the
                    // positions run 0 countdown, 1 tabs, 2 limit item, 3 banner, 4 limit item.
                    // itemCount reaches 5 before the new-user rows start.
                    for (LimitTimeItemEntity limitItem : limitItems) {
                        // type 4 is shown as a single banner picture
                        if (limitItem.getType() == 4) {
                            viewTypeCache.put(itemCount, VIEW_TYPE_SINGLE_PIC);
                            bannerItemsByPosition.put(itemCount, limitItem);
                        } else {
                            viewTypeCache.put(itemCount, VIEW_TYPE_LIMIT_ITEM);
                            limitItemsByPosition.put(itemCount, limitItem);
                        }
                        itemCount++;
                    }
                }
            }

            // New-user rows follow the limited-time block, then the coupon rows come last.
            // Positions keep counting from where the previous block stopped.
            if (newFreeItems != null && newFreeItems.size() > 0) {
                for (NewFreeItemEntity newFreeItem : newFreeItems) {
                    viewTypeCache.put(itemCount, VIEW_TYPE_NEW_FREE);
                    newFreeByPosition.put(itemCount, newFreeItem);
                    itemCount++;
                }
            }
            if (couponItems != null && couponItems.size() > 0) {
                for (CouponItem couponItem : couponItems) {
                    // A coupon whose pre-info bean is non-null and has isPreCell 1 gets the
                    // activity layout. Both coupon kinds are stored in couponItemsByPosition.
                    if (couponItem.getPreInfoBean() != null && couponItem.getPreInfoBean().getIsPreCell() == 1) {
                        viewTypeCache.put(itemCount, VIEW_TYPE_COUPON_ACTIVITY);
                    } else {
                        viewTypeCache.put(itemCount, VIEW_TYPE_COUPON_ITEM);
                    }

                    couponItemsByPosition.put(itemCount, couponItem);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2810, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Reads the type table built by getCustomItemCount, so that method must have run for the
        // current data. The title row has no case here, because its text is set when it is
        // created.
        switch (viewTypeCache.get(position)) {
            case VIEW_TYPE_NEW_FREE:
                NewFreeViewHolder newFreeViewHolder = (NewFreeViewHolder) holder;
                newFreeViewHolder.bindEntity(newFreeByPosition.get(position));
                break;
            case VIEW_TYPE_COUPON_ITEM:
                CouponItem item = couponItemsByPosition.get(position);
                CouponItemViewHolder couponHolder = (CouponItemViewHolder) holder;
                couponHolder.setSuperMode(superMode);
                couponHolder.setFromType(fromType);
                couponHolder.bind(item, false);
                break;
            case VIEW_TYPE_COUPON_ACTIVITY:
                CouponItemActivityViewHolder activityViewHolder = (CouponItemActivityViewHolder) holder;
                activityViewHolder.bindCoupon(couponItemsByPosition.get(position));
                break;
            case VIEW_TYPE_COUNT_DOWN:
                final LimitTimeCountDownViewHolder viewHolder = (LimitTimeCountDownViewHolder) holder;
                // Keeping the latest header holder lets a timer created during an earlier bind
                // draw into the row now on screen.
                countDownHolder = viewHolder;
                viewHolder.moreView.setOnClickListener(new AppIndexClickListener(this));
                final long countDown = this.limitTimeIndex.getCountDown();
                // A timer starts only when the data has a positive countdown and none is live, so
                // a rebind while countDownRemaining is above 0 leaves the running timer alone. For
                // example, a countdown of 90 gives a 90000 ms timer that ticks every 1000 ms.
                if (countDown > 0 && countDownRemaining <= 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 2814, new Class[]{Long.TYPE}, Void.TYPE).isSupported)
                                return;
                            // Ticks write to the holder from the latest bind of this row.
                            countDownRemaining = millisUntilFinished;
                            // Ticks report milliseconds, and dividing by 1000 gives whole seconds.
                            // For example, 3725500 ms becomes 3725 s, which TimeUtils splits into
                            // the hour, minute and second text.
                            long distance = millisUntilFinished / 1000;
                            TimeBean timeBean = TimeUtils.toTimeBean(distance);
                            countDownHolder.tvHour.setText(timeBean.getHour());
                            countDownHolder.tvMin.setText(timeBean.getMin());
                            countDownHolder.tvSec.setText(timeBean.getSec());
                        }

                        @Override
                        public void onFinish() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2815, new Class[0], Void.TYPE).isSupported)
                                return;
                            // With zero, a later bind of the header starts a new full-length timer
                            // if the data still carries a positive countdown.
                            countDownRemaining = 0;
                        }
                    };
                    countDownTimer.start();
                }
                break;
            case VIEW_TYPE_TIME_TAB:
                LimitIndexTimeTabViewHolder viewHolder1 = (LimitIndexTimeTabViewHolder) holder;
                viewHolder1.bindTabData(limitTimeIndex.getCategory());
                // A browse event is reported each time this row is bound, so scrolling the row
                // back into view reports the event again.
                EventTracker.reportSimpleEvent(context, "browse_app_homepage_limitedtimeseckill");
                break;
            case VIEW_TYPE_LIMIT_ITEM:
                LimitListItemViewHolder viewHolder2 = (LimitListItemViewHolder) holder;
                viewHolder2.bindEntity(limitItemsByPosition.get(position), true);
                break;
            case VIEW_TYPE_SINGLE_PIC:
                SinglePicViewHolder viewHolder3 = (SinglePicViewHolder) holder;
                FrescoUtils.loadImage(viewHolder3.sdvImage, bannerItemsByPosition.get(position).getBannerImage());
                // A new listener is made on every bind, capturing this holder and the position it
                // was bound at.
                viewHolder3.sdvImage.setOnClickListener(new AppIndexPicClickListener(this, viewHolder3, position));
                break;
        }
    }

    /**
     * 查看更多限时购
     */
    final void openCouponLimit(View view) {
        // A bundle is sent only for a positive selected tab id, under the key fromType. Otherwise
        // null is passed.
        Bundle bundle = null;
        if (selectedTabId > 0) {
            bundle = new Bundle();
            bundle.putInt("fromType", selectedTabId);
        }
        UiHelper.openCouponLimit(context, bundle);
    }

    /**
     * Looks up the banner entry stored for this position and asks the holder to load that entry's
     * item id. A position without a banner entry yields null from the lookup.
     */
    final void onPicClick(SinglePicViewHolder holder, int position, View v) {
        holder.loadItem(context, bannerItemsByPosition.get(position).getItemId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 2811, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // An unknown view type leaves holder null, and null is returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_NEW_FREE:
                holder = new NewFreeViewHolder(context, parent);
                break;
            case VIEW_TYPE_COUPON_ITEM:
                holder = new CouponItemViewHolder(context, parent);
                break;
            case VIEW_TYPE_TITLE:
                holder = new ItemTitleViewHolder(context, parent);
                break;
            case VIEW_TYPE_COUNT_DOWN:
                holder = new LimitTimeCountDownViewHolder(context, parent);
                break;
            case VIEW_TYPE_TIME_TAB:
                holder = new LimitIndexTimeTabViewHolder(context, parent);
                break;
            case VIEW_TYPE_LIMIT_ITEM:
                holder = new LimitListItemViewHolder(context, parent);
                break;
            case VIEW_TYPE_COUPON_ACTIVITY:
                holder = new CouponItemActivityViewHolder(context, parent);
                break;
            case VIEW_TYPE_SINGLE_PIC:
                holder = new SinglePicViewHolder(context, parent);
                break;
        }
        return holder;
    }

    /**
     * Header row used only when there is no limited-time data. Its text is fixed when it is
     * created.
     */
    class ItemTitleViewHolder extends BaseViewHolder {
        public ItemTitleViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.coupon_vh_index_item_title);
            TextView textView = (TextView) itemView.findViewById(R.id.tv_title);
            textView.setText("每日上新");
        }
    }
}
