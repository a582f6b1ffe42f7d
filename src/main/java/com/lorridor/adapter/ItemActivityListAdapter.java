/*
 * Turns a list of coupon items into RecyclerView rows, together with optional main-item rows, date
 * header rows, a promotion banner and up to three activity banners. Callers supply data through
 * setCoupons, appendCoupons, updateMainItems and the plain setters. getItemCount then lays out
 * every row once: it records each position's view type in viewTypes and its payload in
 * couponItems, dateLabels or mainItemsByPosition. getItemViewType and onBindViewHolder only read
 * those maps, so the layout must be built before binding, and it is rebuilt only after cachedCount
 * has been set back to -1. Most non-trivial methods first hand their arguments to PatchProxy.proxy
 * and return the hook's result whenever it reports isSupported.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.velvovan.bean.MainItemBean;
import com.velvovan.viewholder.MainItemVIewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.CouponTag;
import com.lorridor.bean.FxPromotion;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.database.history.HistoryItemTable;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.ActiveBannerViewHolder;
import com.lorridor.viewholder.AddBannerViewHolder;
import com.lorridor.viewholder.CouponHistoryTimeViewHolder;
import com.lorridor.viewholder.CouponItemViewHolder;
import com.lorridor.viewholder.CouponTopicViewHolder;
import com.lorridor.viewholder.FooterViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItemActivityListAdapter extends RecyclerView.Adapter {
    /**
     * Redirect object that every PatchProxy.proxy call in this class receives; the anonymous click
     * listeners each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View type ids written into viewTypes by getItemCount. They must stay distinct and non-zero,
     * because SparseIntArray.get returns 0 for a position that was never laid out, and 0 matches
     * no case.
     */
    public static final int TYPE_COUPON_ITEM = 2;
    public static final int TYPE_FOOTER = 3;
    public static final int TYPE_PLACEHOLDER = 4;
    private static final int TYPE_HISTORY_TIME = 5;
    public static final int TYPE_COUPON_TOPIC = 6;
    public static final int TYPE_ADD_BANNER = 7;
    public static final int TYPE_ACTIVE_BANNER = 8;
    public static final int TYPE_MAIN_ITEM = 10;
    private static final String ENABLED_VALUE = "1";
    private static final String DISABLED_VALUE = "0";

    private Context context;

    /**
     * Coupon payloads keyed by adapter position, written by getItemCount for both topic rows and
     * ordinary coupon rows.
     */
    private SparseArray<CouponItem> couponItems = new SparseArray<>();
    /**
     * Header text keyed by the adapter position of each TYPE_HISTORY_TIME row; it is cleared and
     * refilled on every layout rebuild.
     */
    private SparseArray<String> dateLabels = new SparseArray<>();
    /**
     * Emptied at the start of every layout rebuild and by resetTimestamps.
     */
    private SparseArray<Long> timestamps = new SparseArray<>();
    /**
     * Main item shown at each TYPE_MAIN_ITEM position, filled while getItemCount interleaves main
     * items with coupons.
     */
    private SparseArray<MainItemBean> mainItemsByPosition = new SparseArray<>();
    /**
     * "month-day" keys already given a header during the current rebuild. It is cleared first, so
     * only the first coupon of each date gets a header row.
     */
    private Set<String> seenDates = new HashSet<>();
    /**
     * Adapter position to view type, the single source getItemViewType reads.
     */
    private SparseIntArray viewTypes = new SparseIntArray();
    /**
     * Number of laid-out rows, or -1 when the layout must be rebuilt on the next getItemCount
     * call.
     */
    private int cachedCount = -1;

    private List<BannerInfo> banners;
    private List<CouponTag> tags = new ArrayList<>();
    private List<MiddleDetialResp> middleDetails;
    private List<CouponItem> coupons = new ArrayList<>();
    private List<MainItemBean> mainItems;

    /**
     * Item ids of all coupons held. appendCoupons checks it to skip duplicates, and setCoupons
     * rebuilds it from scratch.
     */
    private List<String> itemIds;

    private FxPromotion promotion;

    /**
     * Day of year and year at construction time. markDateSeen compares a coupon's date against
     * them to pick the today label.
     */
    private int todayOfYear;
    private int todayYear;
    /**
     * Shared by the constructor and markDateSeen. Each markDateSeen call overwrites its time with
     * the coupon's publish time.
     */
    private Calendar calendar = Calendar.getInstance();
    private boolean todayTagHidden;
    private boolean showHistoryTime;

    private String fromType = "";

    private boolean noMore;
    private boolean superMode;
    private boolean isPinMode;
    private String mainItemSource;
    /**
     * Spacing for main items. Below 1, every main item goes in one block before the first ordinary
     * coupon; otherwise one goes before each ordinary coupon whose index is a multiple of this
     * value.
     */
    private int mainItemInterval;

    /**
     * Captures today's date once, so the today label reflects the day the adapter was created, not
     * the day a row is laid out.
     */
    public ItemActivityListAdapter(Context context) {
        this.context = context;
        todayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        todayYear = calendar.get(Calendar.YEAR);
    }

    /**
     * Creates the holder class for each view type. A type with no case here, such as
     * TYPE_PLACEHOLDER, returns null, so getItemCount must only emit types listed in this switch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7727, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_COUPON_TOPIC:
                holder = new CouponTopicViewHolder(context, parent);
                break;
            case TYPE_COUPON_ITEM:
                holder = new CouponItemViewHolder(context, parent);
                break;
            case TYPE_FOOTER:
                holder = new FooterViewHolder(context, parent);
                break;
            case TYPE_HISTORY_TIME:
                holder = new CouponHistoryTimeViewHolder(context, parent);
                break;
            case TYPE_ADD_BANNER:
                holder = new AddBannerViewHolder(context, parent);
                break;
            case TYPE_ACTIVE_BANNER:
                holder = new ActiveBannerViewHolder(context, parent);
                break;
            case TYPE_MAIN_ITEM:
                holder = new MainItemVIewHolder(context, parent);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the type recorded for this position and lets each bind method pull its payload
     * from the position-keyed maps. getItemCount must therefore have run since the last data
     * change.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7728, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_COUPON_ITEM:
                bindCouponItem(holder, position);
                break;
            case TYPE_FOOTER:
                bindFooter(holder, position);
                break;
            case TYPE_HISTORY_TIME:
                bindHistoryTime(holder, position);
                break;
            case TYPE_ADD_BANNER:
                bindAddBanner(holder, position);
                break;
            case TYPE_ACTIVE_BANNER:
                bindActiveBanner(holder, position);
                break;
            case TYPE_MAIN_ITEM:
                bindMainItem(holder, position);
            default:
                break;
        }
    }

    /**
     * Replaces the main items, interval and source only when a non-empty list is given; null or
     * empty input keeps the previous values. It does not reset cachedCount, so the change shows
     * only after the next setCoupons or appendCoupons.
     */
    public void updateMainItems(List<MainItemBean> mainItems, int mainItemInterval, String mainItemSource) {
        if (PatchProxy.proxy(new Object[]{mainItems, new Integer(mainItemInterval), mainItemSource}, this, changeQuickRedirect, false, 7729, new Class[]{List.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mainItems != null && mainItems.size() > 0) {
            this.mainItems = mainItems;
            this.mainItemInterval = mainItemInterval;
            this.mainItemSource = mainItemSource;
        }
    }

    /**
     * Looks up the main item that getItemCount placed at this position and binds it with the
     * current source string.
     */
    private void bindMainItem(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7730, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MainItemVIewHolder viewHolder = (MainItemVIewHolder) holder;
        MainItemBean mainItem = mainItemsByPosition.get(position);
        viewHolder.bindMainItem(mainItem, mainItemSource);
    }

    /**
     * Read by bindCouponItem on every bind and by openCouponItem, where true adds isSuper=1 to the
     * detail URI.
     */
    public void setSuperMode(boolean superMode) {
        this.superMode = superMode;
    }

    /**
     * Public entry point that empties the timestamp map through clearTimestamps.
     */
    public void resetTimestamps() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        clearTimestamps();
    }

    /**
     * Skips clear() when the map is already empty.
     */
    private void clearTimestamps() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (timestamps.size() > 0) {
            timestamps.clear();
        }
    }

    /**
     * Binds the promotion image and opens its link on click. promotion must be set through
     * setPromotion before a TYPE_ADD_BANNER row is bound, because both the image URL and the click
     * read it without a null check.
     */
    private void bindAddBanner(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7733, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddBannerViewHolder addHolder = (AddBannerViewHolder) holder;
        FrescoUtils.loadSimpleDraweeView(promotion.getImageUrl(), addHolder.image);
        // The listener reads promotion at click time, so a later setPromotion changes where an
        // already-bound row leads.
        addHolder.image.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7746, new Class[]{View.class}, Void.TYPE).isSupported) {
                    UiHelper.openUrlWithCode(context, promotion.getLink(), 1);
                }
            }
        });
    }

    /**
     * Shows one, two or three activity images, matching the size of middleDetails, and hides the
     * unused image slots. An empty or null list returns before touching any view, and a list
     * longer than three falls through every branch, leaving the holder as it was last bound.
     */
    private void bindActiveBanner(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7734, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ActiveBannerViewHolder bannerHolder = (ActiveBannerViewHolder) holder;
        if (middleDetails == null || middleDetails.size() <= 0) {
            return;
        }
        // Shared by every click listener created in this bind; it tags each opened page with
        // from_type "activity".
        final Bundle bundle = new Bundle();
        bundle.putString("from_type", "activity");
        if (middleDetails.size() == 1) {
            bannerHolder.image1.setVisibility(View.VISIBLE);
            FrescoUtils.loadSimpleDraweeView(middleDetails.get(0).getImageUrl(), bannerHolder.image1);
            // Each listener checks the app's active response and login state at click time. It
            // then either opens the link of the entry at the same index as its image, or goes to a
            // login screen through openLogin.
            bannerHolder.image1.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7747, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {

                        if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.openWechatLogin(context);
                        }else {
                            UiHelper.openUrlWithBundleSafely(context, middleDetails.get(0).getLink(), bundle);
                        }
                    } else {
                        openLogin();
                    }
                }
            });
            // Hidden explicitly because a recycled holder may still show slots made visible by an
            // earlier three-image bind.
            bannerHolder.image2.setVisibility(View.GONE);
            bannerHolder.image3.setVisibility(View.GONE);

        } else if (middleDetails.size() == 2) {
            bannerHolder.image1.setVisibility(View.VISIBLE);
            bannerHolder.image2.setVisibility(View.VISIBLE);

            FrescoUtils.loadSimpleDraweeView(middleDetails.get(0).getImageUrl(), bannerHolder.image1);
            FrescoUtils.loadSimpleDraweeView(middleDetails.get(1).getImageUrl(), bannerHolder.image2);

            bannerHolder.image1.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7748, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {

                        if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.openWechatLogin(context);
                        }else{
                            UiHelper.openUrlWithBundleSafely(context, middleDetails.get(0).getLink(), bundle);
                        }
                    } else {
                        openLogin();
                    }
                }
            });
            bannerHolder.image2.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7749, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {

                        if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.openWechatLogin(context);
                        }else{
                            UiHelper.openUrlWithBundleSafely(context, middleDetails.get(1).getLink(), bundle);
                        }
                    } else {
                        openLogin();
                    }
                }
            });
            bannerHolder.image3.setVisibility(View.GONE);

        } else if (middleDetails.size() == 3) {
            bannerHolder.image1.setVisibility(View.VISIBLE);
            bannerHolder.image2.setVisibility(View.VISIBLE);
            bannerHolder.image3.setVisibility(View.VISIBLE);

            FrescoUtils.loadSimpleDraweeView(middleDetails.get(0).getImageUrl(), bannerHolder.image1);
            FrescoUtils.loadSimpleDraweeView(middleDetails.get(1).getImageUrl(), bannerHolder.image2);
            FrescoUtils.loadSimpleDraweeView(middleDetails.get(2).getImageUrl(), bannerHolder.image3);

            bannerHolder.image1.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7750, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {

                        if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.openWechatLogin(context);
                        }else {
                            UiHelper.openUrlWithBundleSafely(context, middleDetails.get(0).getLink(), bundle);
                        }
                    } else {
                        openLogin();
                    }
                }
            });

            bannerHolder.image2.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7751, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {

                        if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.openWechatLogin(context);
                        }else{
                            UiHelper.openUrlWithBundleSafely(context, middleDetails.get(1).getLink(), bundle);
                        }
                    } else {
                        openLogin();
                    }
                }
            });

            bannerHolder.image3.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7752, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {

                        if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.openWechatLogin(context);
                        }else{
                            UiHelper.openUrlWithBundleSafely(context, middleDetails.get(2).getLink(), bundle);
                        }
                    } else {
                        openLogin();
                    }

                }
            });
        }
    }

    /**
     * Hides the divider line for the row at position 0, so the first header has no line above it.
     * Every other header shows it, and its text comes from dateLabels.
     */
    private void bindHistoryTime(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7735, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CouponHistoryTimeViewHolder viewHolder = (CouponHistoryTimeViewHolder) holder;
        if (position == 0) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_time.setText(dateLabels.get(position));
    }

    /**
     * Picks between the code-entry screen and the WeChat login screen, based on the login state.
     */
    private void openLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty("") || XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openSqbInputCode(context);
        } else {
            UiHelper.openWechatLogin(context);
        }
    }

    /**
     * Hides the whole footer when there are no coupons. Otherwise it shows a spinner with the
     * load-more text, or, once setNoMore(true) has been called, the no-more text without a
     * spinner.
     */
    private void bindFooter(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7737, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        if (coupons == null || coupons.size() < 1) {
            viewHolder.footer.setVisibility(View.GONE);
            return;
        }
        viewHolder.footer.setVisibility(View.VISIBLE);
        if (!noMore) {
            viewHolder.pro_load.setVisibility(View.VISIBLE);
            viewHolder.tv_loading.setText(context.getResources().getString(R.string.load_more));
        } else {
            viewHolder.pro_load.setVisibility(View.GONE);
            viewHolder.tv_loading.setText(context.getResources().getString(R.string.no_more_tip));
        }
    }

    /**
     * Passes fromType and superMode to the holder before bind, so the holder has the current
     * values even when it was recycled from a row bound under other settings.
     */
    private void bindCouponItem(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7738, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CouponItemViewHolder itemHolder = (CouponItemViewHolder) holder;
        CouponItem item = null;

        item = couponItems.get(position);
        itemHolder.setFromType(fromType);
        itemHolder.setSuperMode(superMode);
        itemHolder.bind(item, false);
    }

    // Builds the position -> view type layout once; it is rebuilt after cachedCount is reset to -1.
    @Override
    public int getItemCount() {
        // When the redirect handles this call, its count is returned without building or checking
        // the layout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7739, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Rebuild of the layout. It clears every position map except couponItems and walks coupons
        // in order, emitting rows for each. With an empty or null coupon list the count stays 0
        // and no footer is added.
        if (cachedCount < 0) {
            cachedCount = 0;
            viewTypes.clear();
            dateLabels.clear();
            timestamps.clear();
            mainItemsByPosition.clear();
            seenDates.clear();
            // Counts main items placed in the block mode, so the whole block is emitted only once,
            // before the first ordinary coupon.
            int mainItemIndex = 0;
            if (coupons != null && coupons.size() > 0) {
                for (int i = 0; i < coupons.size(); i++) {

                    // A date header goes before a coupon only when headers are on, the coupon has
                    // a publish time, and markDateSeen reports its month-day as new. Coupons
                    // published on 3 May 2023 and 3 May 2024 share one header, because the key has
                    // no year.
                    if (showHistoryTime && coupons.get(i).getPublishTime() > 0 && !markDateSeen(coupons.get(i))) {
                        viewTypes.put(cachedCount, TYPE_HISTORY_TIME);
                        dateLabels.put(cachedCount, coupons.get(i).getStrTime());
                        cachedCount++;
                    }

                    // Type 1 becomes a topic row and type 0 an ordinary coupon row, possibly
                    // preceded by a main item. A coupon of any other type gets no row, though it
                    // may already have produced a header.
                    if (coupons.get(i).getType() == 1) {
                        viewTypes.put(cachedCount, TYPE_COUPON_TOPIC);
                        couponItems.put(cachedCount, coupons.get(i));
                        cachedCount++;
                    } else if (coupons.get(i).getType() == 0) {
                        if (mainItems != null && mainItems.size() > 0) {
                            int length = mainItems.size();
                            // Block mode (interval below 1). All main items are placed before the
                            // first type-0 coupon; after that mainItemIndex equals length, so
                            // later coupons fall to the else branch, whose interval check then
                            // fails.
                            if (mainItemInterval < 1 && mainItemIndex < length) {
                                for (MainItemBean mainItem : mainItems) {
                                    viewTypes.put(cachedCount, TYPE_MAIN_ITEM);
                                    mainItemsByPosition.put(cachedCount, mainItem);
                                    cachedCount++;
                                    mainItemIndex++;

                                }
                            } else {
                                // Spaced mode. With interval 3, three main items and type-0
                                // coupons at i = 0..8, main items 0, 1 and 2 go before coupons 0,
                                // 3 and 6. At i = 9 the index 3 exceeds length - 1, so nothing is
                                // added. i counts every coupon, including topic ones, and a
                                // multiple of the interval whose coupon is not type 0 gets no main
                                // item.
                                if (mainItemInterval >= 1 && ((i % mainItemInterval == 0 && i / mainItemInterval <= (length - 1) && i / mainItemInterval != 0) || i == 0)) {
                                    viewTypes.put(cachedCount, TYPE_MAIN_ITEM);
                                    mainItemsByPosition.put(cachedCount, mainItems.get((i / mainItemInterval)));
                                    cachedCount++;
                                }
                            }

                        }
                        viewTypes.put(cachedCount, TYPE_COUPON_ITEM);
                        couponItems.put(cachedCount, coupons.get(i));
                        cachedCount++;
                    }
                }

                // One footer row closes a non-empty list; bindFooter decides what it shows.
                viewTypes.put(cachedCount, TYPE_FOOTER);
                cachedCount++;
            }
        }
        return cachedCount;
    }

    /**
     * Returns true if the coupon's month and day already have a header in this rebuild. Otherwise
     * it records the date and returns false. It also fills an empty strTime as a side effect,
     * which is the label getItemCount stores for the header.
     */
    private boolean markDateSeen(CouponItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 7740, new Class[]{CouponItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // publishTime is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values do not overflow int.
        calendar.setTimeInMillis(item.getPublishTime() * 1000L);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Despite its name, this holds the day of the year, which is compared with todayOfYear
        // together with the year.
        int year = calendar.get(Calendar.DAY_OF_YEAR);
        // An existing strTime is kept. Only an empty one gets the today label, when the date
        // matches the construction date and the tag is not hidden, or else a "month月day日" label
        // such as 5月3日.
        if (TextUtils.isEmpty(item.getStrTime())) {
            if (year == todayOfYear && calendar.get(Calendar.YEAR) == todayYear && !todayTagHidden) {
                item.setStrTime("今日推荐");
            } else {

                item.setStrTime(month + "月" + day + "日");
            }
        }
        // The key has no zero padding or year, for example "5-3". It is only compared within one
        // rebuild, because seenDates is cleared each time.
        if (seenDates.contains("" + month + "-" + day)) {
            return true;
        } else {
            seenDates.add("" + month + "-" + day);
            return false;
        }
    }


    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    /**
     * Marks the layout stale, then copies the given items into the adapter's own list, so later
     * changes to the caller's list do not affect it. The id list is rebuilt only for non-empty
     * input; null or empty input leaves no coupons.
     */
    public void setCoupons(List<CouponItem> coupons) {
        if (PatchProxy.proxy(new Object[]{coupons}, this, changeQuickRedirect, false, 7741, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        cachedCount = -1;
        this.coupons.clear();
        if (coupons != null && coupons.size() > 0) {
            itemIds = new ArrayList<>();
            for (CouponItem item : coupons) {
                itemIds.add(item.getItemId());
            }
            this.coupons.addAll(coupons);
        }
    }

    /**
     * Returns the adapter's own list. Changing it directly does not reset cachedCount, so the
     * layout would not follow.
     */
    public List<CouponItem> getCoupons() {
        return coupons;
    }

    /**
     * Read by markDateSeen during the next rebuild. Labels already set on items are not
     * recomputed.
     */
    public void setTodayTagHidden(boolean todayTagHidden) {
        this.todayTagHidden = todayTagHidden;
    }

    /**
     * Takes effect at the next rebuild, since it does not reset cachedCount.
     */
    public void setShowHistoryTime(boolean showHistoryTime) {
        this.showHistoryTime = showHistoryTime;
    }

    /**
     * Reads the position map built by getItemCount; an unmapped position yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7742, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return viewTypes.get(position);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public void setTags(List<CouponTag> tags) {
        this.tags = tags;
    }

    /**
     * Counts source coupons, not adapter rows. Headers, main items and the footer are excluded.
     */
    public int getCouponCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7743, new Class[0], Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : (coupons != null ? coupons.size() : 0);
    }

    /**
     * Marks the layout stale and appends only items whose id is not yet in itemIds. A repeated id,
     * whether within this batch or from an earlier load, is logged and dropped.
     */
    public void appendCoupons(List<CouponItem> couponItems) {
        if (PatchProxy.proxy(new Object[]{couponItems}, this, changeQuickRedirect, false, 7744, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        cachedCount = -1;
        if (couponItems != null && couponItems.size() > 0) {
            for (CouponItem item : couponItems) {
                if (!itemIds.contains(item.getItemId())) {
                    itemIds.add(item.getItemId());
                    coupons.add(item);
                } else {
                    LogUtils.logVerbose("重复ItemId", item.getItemId());
                }
            }
        }
    }

    public FxPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(FxPromotion promotion) {
        this.promotion = promotion;
    }

    public List<MiddleDetialResp> getMiddleDetails() {
        return middleDetails;
    }

    /**
     * The list is read at bind time and click time, so replacing it changes existing banner rows
     * only when they are rebound.
     */
    public void setMiddleDetails(List<MiddleDetialResp> middleDetails) {
        this.middleDetails = middleDetails;
    }


    public void setBanners(List<BannerInfo> realBanners) {
        banners = realBanners;
    }

    /**
     * A coupon with a link and no deposit opens that link as a share page. Otherwise the active
     * response and login state decide between a login screen, the code-entry screen and the item
     * detail page.
     */
    private void openCouponItem(CouponItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 7745, new Class[]{CouponItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getLink()) && TextUtils.isEmpty(item.getDeposit())) {
            UiHelper.openShareUrl(context, item.getLink(), (ShareInfo) null);
            EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(), "page_secode_show");
        } else if (XsjApp.getInstance().getActiveResp() != null || !TextUtils.isEmpty("")) {
            if (!TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from_type", fromType);
                // The detail URI carries the item and activity ids, plus ops_request_misc when
                // present, isSuper=1 in super mode and isPin=1 in pin mode. The item's id is added
                // to the history table only when pin mode is off.
                String uri = "xsj://item_detail?itemId=" + item.getItemId() + "&activityId=" + item.getActivityId();
                if (!TextUtils.isEmpty(item.getOpsRequestMisc())) uri += "&ops_request_misc=" + item.getOpsRequestMisc();
                if (superMode) uri += "&isSuper=1";
                if (isPinMode) {
                    uri += "&isPin=1";
                } else {
                    HistoryItemTable.getInstance().addItem(item.getId());
                }
                UiHelper.openUrlWithBundle(context, uri, bundle);
                EventTracker.reportEventWithAppInfo(XsjApp.getAppContext(), "page_good_show");
            }
        } else {
            if (TextUtils.isEmpty("") && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                UiHelper.openSqbInputCode(context);
            }
        }
    }

}
