/*
 * Shows the user's order list in a container fragment and lets them switch the order type through
 * a drop-down popup and pick a date range in a calendar popup. Which kind of order it shows comes
 * from ziyingOrder, read in onCreate before initViews builds the views. In that mode the type list
 * is filled from a network reply, and in the other it starts with two local entries. Picking a
 * type arrives as an IntEvent on the main thread and swaps the fragment. A confirmed date range is
 * sent out as a broadcast, and the calendar selection survives a restart through
 * onSaveInstanceState and restoredSelector. Each method first asks PatchProxy whether a
 * replacement handles the call and, if so, returns that result instead of running its own body.
 */
package com.lorridor.activity.fx;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrilin.event.BindEventBus;
import com.belrilin.event.IntEvent;
import com.velvovan.bean.OrderFilterBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCDateUtils;
import com.tubb.calendarselector.library.SCMonth;
import com.tubb.calendarselector.library.SegmentSelectListener;
import com.lorridor.R;
import com.lorridor.adapter.OtherOrderAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.OtherOrderBean;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.fragment.fx.TaobaoListFragment;
import com.lorridor.fragment.fx.WeiQuanOrderListFragment;
import com.lorridor.ui.widget.DayViewFactory;
import com.lorridor.ui.widget.FilterPopupWindow;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */

@BindEventBus
public class OrderActivity extends BaseActivity {

    /**
     * Checked by every PatchProxy.proxy call in this class. The anonymous callbacks and the
     * calendar adapter each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries shown in the order-type popup. Index 0 is the default selection, and an IntEvent
     * value is used directly as an index into this list.
     */
    private List<OtherOrderBean> orderTypes;
    /**
     * Adapter for orderTypes inside the type popup. onEventMainThread notifies it after moving the
     * selected flag.
     */
    private OtherOrderAdapter orderTypeAdapter;

    @BindView(R.id.status_bar_custom)
    RelativeLayout customBar;

    @BindView(R.id.img_question)
    ImageView mImgQuestion;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.iv_order_search)
    ImageView ivOrderSearch;

    @BindView(R.id.iv_order_screen)
    ImageView ivOrderScreen;

    @BindView(R.id.iv_sort_status)
    ImageView ivSortStatus;

    /**
     * A single handler for the back arrow, the type switcher, search and the date filter, told
     * apart by view id.
     */
    @OnClick({R.id.ll_change_order_type, R.id.iv_order_search, R.id.iv_back,
            R.id.iv_order_screen})
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7460, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_change_order_type:
                // The same control toggles the type popup, which hangs below the custom status
                // bar.
                if (orderTypePopup.isShowing()) {
                    orderTypePopup.dismiss();
                } else {
                    orderTypePopup.showAsDropDown(customBar);
                }
                break;
            case R.id.iv_order_search:
                // Passes the current weiquan and ziying flags on to the search route, so the
                // search opens for the kind of order being shown.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_weiquan_order", weiquanOrder);
                bundle.putBoolean("bundle_ziying_order", ziyingOrder);
                UiHelper.openUrlWithBundle(getBaseContext(), "xsj://fx/order/v1/search", bundle);
                break;
            case R.id.iv_order_screen:
                if (screenPopup.isShowing()) {
                    screenPopup.dismiss();
                    break;
                }

                // If no range was confirmed, a fresh selector throws away any half-made tap
                // selection, and the view scrolls back to the current month. startTime and endTime
                // are cleared with it.
                if (!timeRangeSelected) {
                    startTime = "";
                    endTime = "";
                    rebuildCalendar();
                    calendarView.scrollToPosition(currentMonthIndex());
                }

                // Reached both when a range was kept and after the reset above, so a confirmed
                // range is shown again as it was left.
                screenPopup.showAsDropDown(customBar);
                break;
            default:
                break;
        }
    }

    /**
     * Order-type drop-down, built once in initViews and shown or dismissed from onClick and
     * onEventMainThread.
     */
    PopupWindow orderTypePopup;
    /**
     * Holds the month list. rebuildCalendar swaps its adapter, and bindHolder binds the current
     * selector to it.
     */
    RecyclerView calendarView;
    PopupWindow screenPopup;

    /**
     * Needs the ButterKnife views and ziyingOrder to be set already, so onCreate calls it last.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7456, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Starts empty in both modes, so in ziying mode the popup has no entries until
        // loadOrderFilters' reply fills it.
        orderTypes = new ArrayList<>();
        // Outside ziying mode the two local entries are ready at once, so the first fragment is
        // committed here and not in the network reply.
        if (!ziyingOrder) {
            setPageId("1048");

            mImgQuestion.setVisibility(View.GONE);

            orderTypes.add(new OtherOrderBean(getString(R.string.taobao_order), true, false));
            orderTypes.add(new OtherOrderBean(getString(R.string.weiquan_order), false, true));
            orderType = orderTypes.get(0).getType();
            tvOrderType.setText(orderTypes.get(0).getTitle());
            // Uses orderType, which the line above has just set, because createTaobaoFragment
            // passes it to the fragment.
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, createTaobaoFragment());
            fragmentTransaction.commit();

        } else {
            setPageId("1046");
            mImgQuestion.setVisibility(View.VISIBLE);
            loadOrderFilters();
        }

        // Inflated with no parent, so the layout is sized only by the PopupWindow's match-parent
        // width and wrap-content height.
        View popupContent = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_order_type_set, null);
        orderTypePopup = new FilterPopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderTypePopup.setAnimationStyle(R.style.popmenu_animation);
        RecyclerView orderTypeRv =

                (RecyclerView) popupContent.findViewById(R.id.recycler_view);

        // Listener for the popup's root view, built with this activity.
        popupContent.findViewById(R.id.ll_main).setOnClickListener(new OrderViewClickListener(this));

        orderTypeRv.setLayoutManager(new LinearLayoutManager(this));
        orderTypeAdapter = new OtherOrderAdapter(this, orderTypes);
        orderTypeRv.setAdapter(orderTypeAdapter);

        // With outside touch turned off, the popup stays up until dismissed from code, for example
        // by the type switcher or by choosing an entry.
        orderTypePopup.setTouchable(true);
        orderTypePopup.setOutsideTouchable(false);


        // Must run after ButterKnife.bind and while the activity is being built, because onClick
        // uses screenPopup and calendarView without a null check.
        initScreenPopup();

        // The help icon is visible only in ziying mode, so this listener is in effect only there.
        mImgQuestion.setOnClickListener(new OrderDetailClickListener(this));
    }

    /**
     * Takes a View so that it fits the shape of a click handler. The argument is not used.
     */
    final void dismissOrderTypePopup(View view) {
        orderTypePopup.dismiss();
    }

    /**
     * Opens a fixed help page under ApiEndpoints.primaryBaseUrl.
     */
    final void openHelpPage(View view) {
        UiHelper.openUrlFromContext(OrderActivity.this, ApiEndpoints.primaryBaseUrl + "/h5s/activeTemplate?id=261");
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7455, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // In ziying mode, initViews has already called loadOrderFilters, and a reply that comes
        // after orderTypes is filled is ignored. Otherwise every reply appends its items.
        loadOrderFilters();
    }

    /**
     * Shows progress and requests request id 612, with the reply parsed as an OrderFilterBean.
     * Every path through the callback except the destroyed case calls hideProgress.
     */
    private void loadOrderFilters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgress();
        NetworkClient.getInstance().get(612, OrderFilterBean.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean success, Object object) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 7478, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A reply that arrives after the activity is destroyed is dropped before it
                // touches any views or fragments.
                if (mIsDestroy) {
                    return;
                }
                // In ziying mode the list holds only server items. Once it is filled, a later
                // reply is ignored.
                if (ziyingOrder && !orderTypes.isEmpty()) {
                    hideProgress();
                    return;
                }
                // A successful reply with a null object clears nothing and adds nothing. It only
                // hides progress.
                if (success) {
                    if (object != null) {
                        hideNetErrorCover();
                        OrderFilterBean orderFilterBean = (OrderFilterBean) object;

                        // An empty or missing item list adds nothing, but the first existing entry
                        // is still re-selected below.
                        if (orderFilterBean != null && orderFilterBean.getItems() != null &&
                                orderFilterBean.getItems().size() > 0) {
                            for (OrderFilterBean.ItemEntity entity : orderFilterBean.getItems()) {
                                // The fourth argument is true only when the item's status role is
                                // the string "2".
                                orderTypes.add(new OtherOrderBean(entity.getSortName(), entity.getSource(),
                                        false, "2".equals(entity.getStatusRole())));
                            }
                        }

                        // Always resets the selection to index 0 and reloads the list fragment,
                        // even if the user had already switched type.
                        if (orderTypes != null && orderTypes.size() > 0) {
                            orderType = orderTypes.get(0).getType();
                            tvOrderType.setText(orderTypes.get(0).getTitle());
                            orderTypes.get(0).setSeleted(true);
                            fragmentManager = getSupportFragmentManager();
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, createTaobaoFragment());
                            // commitAllowingStateLoss is used because this reply can arrive after
                            // onSaveInstanceState, where plain commit would throw.
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                } else {
                    // Failure shows the error cover and a toast with the reply's text. No fragment
                    // is committed, so the container stays as it was.
                    showNetErrorCover();
                    showToast(object.toString());
                }
                hideProgress();
            }
        });
    }

    /**
     * 创建淘宝tab fragment
     */
    private Fragment createTaobaoFragment() {
        // Returns a new fragment on every call. The caller commits it with replace, so the
        // previous list fragment is dropped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7458, new Class[0], Fragment.class);
        if (proxyResult.isSupported) {
            return (Fragment) proxyResult.result;
        }
        // Reads ziyingOrder and orderType at call time, so callers must update orderType before
        // calling.
        return TaobaoListFragment.getInstance(ziyingOrder, orderType);
    }

    private Fragment createWeiquanFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7459, new Class[0], Fragment.class);
        if (proxyResult.isSupported) {
            return (Fragment) proxyResult.result;
        }
        // The weiquan list takes only the ziying flag and no order type.
        return WeiQuanOrderListFragment.getInstance(ziyingOrder);
    }

    /**
     * Each switch fetches the manager again and opens a new transaction, which is then kept in
     * fragmentTransaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Set from the chosen entry in onEventMainThread. It picks the broadcast action in
     * confirmTimeRange and is passed to search.
     */
    private boolean weiquanOrder = false;
    /**
     * Type of the chosen entry, passed to the taobao list fragment.
     */
    private String orderType;
    /**
     * Start and end of the range as year-month-day text with no zero padding. Both are empty when
     * nothing is picked.
     */
    private String startTime = "";
    private String endTime = "";
    private String filterKeyword = "";
    /**
     * Set only by confirmTimeRange when both ends are non-empty, and cleared by resetTimeFilter.
     * While false, opening the filter rebuilds the calendar.
     */
    private boolean timeRangeSelected = false;

    /**
     * Comes from the intent extra, and a URI parameter of "1" can turn it on. Nothing in onCreate
     * turns it back off.
     */
    private boolean ziyingOrder = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7454, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        // Binds the @BindView fields, which initViews reads straight away.
        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            // initViews below calls rebuildCalendar, which takes this selector as
            // calendarSelector on its first call.
            restoredSelector = savedInstanceState.getParcelable("selector");
            timeRangeSelected = savedInstanceState.getBoolean("time_range_selected", false);
            startTime = savedInstanceState.getString("start_time", "");
            endTime = savedInstanceState.getString("end_time", "");
        }

        // The intent extra is read first. The URI parameter below can only raise the flag to true,
        // never clear it.
        if (getIntent() != null) {
            ziyingOrder = getIntent().getBooleanExtra("bundle_ziying_order", false);
        }

        if (mUriParams != null) {
            String isZyOrder = mUriParams.get("bundle_ziying_order");
            if (!TextUtils.isEmpty(isZyOrder)) {
                if (isZyOrder.equals("1")) {
                    ziyingOrder = true;
                }
            }
        }
        // Runs after the restore above, so the first rebuildCalendar call picks up the saved
        // selector and the restored flags.
        initViews();
    }

    /**
     * Index of the current month in the list built by {@link #buildMonthList()}.
     */
    private int currentMonthIndex() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7461, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Must match the first year passed to generateMonths in buildMonthList, or the scroll
        // position will not land on the current month.
        int baseYear = 2016;
        // Months are counted from January of the base year. For example, month 3 two years after
        // the base gives 2*12+3-1=26.
        return (SCDateUtils.getCurrentYear() - baseYear) * 12 + SCDateUtils.getCurrentMonth() - 1;
    }

    /**
     * Builds the date-filter popup once. Its clear and confirm buttons reset or publish startTime
     * and endTime.
     */
    private void initScreenPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7462, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Computed once, so the clear button scrolls to the month that was current when the popup
        // was built.
        final int todayIndex = currentMonthIndex();
        View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_calendar, null);
        calendarView = (RecyclerView) contentView.findViewById(R.id.rvCalendar);
        View shadowView = contentView.findViewById(R.id.shd_view);
        ImageView closeImg = (ImageView) contentView.findViewById(R.id.iv_close);
        closeImg.setOnClickListener(new OrderCancelClickListener(this));
        shadowView.setOnClickListener(OrderStaticClickListener.instance);
        TextView btnClearTime = (TextView) contentView.findViewById(R.id.tv_clear);
        TextView btnTimeConfirm = (TextView) contentView.findViewById(R.id.tv_show_result);

        // The clear listener is given todayIndex. resetTimeFilter takes the same kind of index.
        btnClearTime.setOnClickListener(new OrderPositionClickListener(this, todayIndex));
        btnTimeConfirm.setOnClickListener(new OrderSimpleClickListener(this));

        calendarView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) calendarView.getItemAnimator()).setSupportsChangeAnimations(false);
        // rebuildCalendar assigns months again from a new list, so this value is replaced straight
        // away.
        months = buildMonthList();
        calendarView.scrollToPosition(todayIndex);
        rebuildCalendar();

        // Outside touch is turned off here as well, so the popup closes only from code.
        screenPopup = new PopupWindow(contentView);
        screenPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        screenPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        screenPopup.setTouchable(true);
        screenPopup.setOutsideTouchable(false);
    }

    /**
     * Dismisses only if showing, so a second call does nothing.
     */
    final void dismissScreenPopup(View view) {
        if (screenPopup.isShowing()) {
            screenPopup.dismiss();
        }
    }

    final static void doNothing(View view) {
    }


    /**
     * Clears the range, the keyword and the confirmed flag, then rebuilds the selector so no day
     * stays highlighted. It does not broadcast the cleared range.
     */
    final void resetTimeFilter(int todayIndex, View view) {
        startTime = "";
        endTime = "";
        filterKeyword = "";
        timeRangeSelected = false;
        rebuildCalendar();
        calendarView.scrollToPosition(todayIndex);
    }


    /**
     * Marks the range as confirmed only when both ends exist, yet always broadcasts and closes the
     * popup, so empty strings can be sent.
     */
    final void confirmTimeRange(View view) {
        if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
            timeRangeSelected = true;
        }
        Intent intent = null;

        // Two broadcast actions, chosen by weiquanOrder, so only the receiver for the shown list
        // gets the new range.
        if (weiquanOrder) {
            intent = new Intent("change_order_screen_weiquan_time_action");
        } else {
            intent = new Intent("change_order_screen_time_action");
        }

        intent.putExtra("bundle_start_time", startTime);
        intent.putExtra("bundle_end_time", endTime);
        sendBroadcast(intent);
        screenPopup.dismiss();
    }

    /**
     * Replaced by each rebuildCalendar. onSaveInstanceState stores it as a Parcelable.
     */
    CalendarSelector calendarSelector;
    /**
     * Holds a selector restored in onCreate until the next rebuildCalendar takes it. It is then
     * set to null, so it is used only once.
     */
    private CalendarSelector restoredSelector;
    /**
     * Rebuilt on every rebuildCalendar, and passed both to the selector and to the adapter.
     */
    List<SCMonth> months;

    /**
     * Called from initScreenPopup, from onClick when no range is confirmed, from resetTimeFilter
     * and from the segment menu item.
     */
    private void rebuildCalendar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        months = buildMonthList();
        // Each call creates a new selector, so the previous selection is lost, except that the
        // first call after a restore takes the saved selector. bindHolder reads
        // this field at bind time, so it has to be assigned before the adapter is set below.
        calendarSelector = restoredSelector != null ? restoredSelector : new CalendarSelector(months, 1);
        // Cleared right after use, so a later call starts from a new selector.
        restoredSelector = null;
        calendarSelector.setSegmentSelectListener(new SegmentSelectListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSegmentSelect(FullDay first, FullDay second) {
                if (PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 7479, new Class[]{FullDay.class, FullDay.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cleared first, so that if parsing below throws, the range is left empty rather
                // than half set.
                startTime = "";
                endTime = "";
                try {
                    // Month and day are not zero-padded, so month 3 and day 5 give text ending in
                    // "-3-5".
                    String time1 = first.getYear() + "-" + first.getMonth() + "-" + first.getDay();
                    String time2 = second.getYear() + "-" + second.getMonth() + "-" + second.getDay();

                    // The two keys from TimeUtils.toDateKey are compared as long numbers. The day
                    // with the smaller key becomes startTime, so the range is ordered whichever
                    // day was tapped first.
                    if (Long.parseLong(TimeUtils.toDateKey(time1)) > Long.parseLong(TimeUtils.toDateKey(time2))) {
                        startTime = time2;
                        endTime = time1;
                    } else {
                        startTime = time1;
                        endTime = time2;
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

            @Override
            public boolean onInterceptSelect(FullDay day) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{day}, this, changeQuickRedirect, false, 7480, new Class[]{FullDay.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                LogUtils.logVerbose("seg2", day.toString());
                // days after today cannot be selected
                boolean isFutureDate = day.getYear() > SCDateUtils.getCurrentYear()
                        || (day.getYear() == SCDateUtils.getCurrentYear() && day.getMonth() > SCDateUtils.getCurrentMonth())
                        || (day.getYear() == SCDateUtils.getCurrentYear() && day.getMonth() == SCDateUtils.getCurrentMonth()
                        && day.getDay() > SCDateUtils.getCurrentDay());
                // Returning true blocks the tap, so future days leave startTime and endTime as
                // they were.
                if (isFutureDate) {
                    return true;
                }
                try {
                    // A single tapped day becomes a one-day range. If a second day is then chosen,
                    // onSegmentSelect overwrites both ends.
                    startTime = day.getYear() + "-" + day.getMonth() + "-" + day.getDay();
                    endTime = day.getYear() + "-" + day.getMonth() + "-" + day.getDay();
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // Hands the decision for past and current days to the listener's default
                // behaviour.
                return super.onInterceptSelect(day);
            }


            @Override
            public void selectedSameDay(FullDay day) {
                if (PatchProxy.proxy(new Object[]{day}, this, changeQuickRedirect, false, 7482, new Class[]{FullDay.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only defers to the default behaviour and leaves startTime and endTime as
                // onInterceptSelect(day) set them.
                super.selectedSameDay(day);
            }

            @Override
            public boolean onInterceptSelect(FullDay first, FullDay second) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 7481, new Class[]{FullDay.class, FullDay.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                LogUtils.logVerbose("seg3", first.toString() + "--" + second.toString());
                // Logs the pair and then defers to the default behaviour, without changing the
                // range.
                return super.onInterceptSelect(first, second);
            }

        });
        // A new adapter makes every visible month rebind against the new selector.
        calendarView.setAdapter(new CalendarAdpater(months));
    }

    /**
     * Lists months from the base year through the current year, as given to
     * SCDateUtils.generateMonths.
     */
    public List<SCMonth> buildMonthList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7464, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return SCDateUtils.generateMonths(2016, SCDateUtils.getCurrentYear(), 1);
    }


    private String toChineseMonth(int month) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(month)}, this, changeQuickRedirect, false, 7465, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // A month outside 1 to 12 gives the text null followed by 月.
        String ch = "null";
        switch (month) {
            case 1:
                ch = "一";
                break;
            case 2:
                ch = "二";
                break;
            case 3:
                ch = "三";
                break;
            case 4:
                ch = "四";
                break;
            case 5:
                ch = "五";
                break;
            case 6:
                ch = "六";
                break;
            case 7:
                ch = "七";
                break;
            case 8:
                ch = "八";
                break;
            case 9:
                ch = "九";
                break;
            case 10:
                ch = "十";
                break;
            case 11:
                ch = "十一";
                break;
            case 12:
                ch = "十二";
                break;
            default:
                break;
        }
        return ch + "月";
    }

    /**
     * Holds the month title and the MonthView from item_calendar.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        MonthView monthView;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvMonthTitle);
            monthView = (MonthView) itemView.findViewById(R.id.ssMv);
        }
    }

    /**
     * Shows one MonthView per entry in the list it was given, drawing selection through the
     * activity's current calendarSelector.
     */
    class CalendarAdpater extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The list passed in at construction. rebuildCalendar builds a new adapter whenever the
         * list is replaced.
         */
        List<SCMonth> months;

        public CalendarAdpater(List<SCMonth> months) {
            this.months = months;
        }

        public CalendarViewHolder createHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7483, new Class[]{ViewGroup.class, Integer.TYPE}, CalendarViewHolder.class);
            if (proxyResult.isSupported) {
                return (CalendarViewHolder) proxyResult.result;
            } else {
                return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((CalendarViewHolder) holder, position);
        }

        public void bindHolder(CalendarViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7484, new Class[]{CalendarViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // The position indexes this adapter's own list, which rebuildCalendar builds with the
            // same list as the selector.
            SCMonth month = months.get(position);
            // The title is the year followed by "年" and the month text.
            holder.titleView.setText(month.getYear() + "年" + toChineseMonth(month.getMonth()));
            // Gives the month a new DayViewFactory on every bind.
            holder.monthView.setSCMonth(month, new DayViewFactory(getBaseContext()));
            // Binding the selector to the month lets it draw and track the selection for this row.
            calendarSelector.bind(calendarView, holder.monthView, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7485, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // One row per month from the base year on.
                return months.size();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 7466, new Class[]{Menu.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            // Inflates the mode menu whose items onOptionsItemSelected handles.
            getMenuInflater().inflate(R.menu.menu_mode, menu);
            return true;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 7467, new Class[]{MenuItem.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        int id = item.getItemId();

        // The segment item only rebuilds the calendar, which drops any selection that was not
        // saved.
        if (id == R.id.action_segment) {
            rebuildCalendar();
            return true;
        }

        // The interval item is consumed with no action.
        if (id == R.id.action_interval) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 7468, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selector is saved together with the range, so a restart restores the highlighted
        // days as well as the text values.
        outState.putParcelable("selector", calendarSelector);
        outState.putBoolean("time_range_selected", timeRangeSelected);
        outState.putString("start_time", startTime);
        outState.putString("end_time", endTime);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 7469, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // The back key goes to onBackPressed and is consumed, so the base handler never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean setRealBar() {
        // Returns false for both the real bar and the toolbar, so the layout's own status bar view
        // is used as the anchor for both popups.
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Layout bound by ButterKnife in onCreate.
        return R.layout.activity_fx_order;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7470, new Class[0], BackButtonStyle.class);
        if (proxyResult.isSupported) {
            return (BackButtonStyle) proxyResult.result;
        } else {
            // Defers to the base style unless a patch takes over.
            return super.getBackButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntEvent intEvent) {
        if (PatchProxy.proxy(new Object[]{intEvent}, this, changeQuickRedirect, false, 7471, new Class[]{IntEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (intEvent != null) {
            // Used as an index into orderTypes.
            int position = intEvent.getValue();
            if (orderTypes != null && orderTypes.size() > 0) {
                // Clears every selected flag first, so exactly one entry is marked after the
                // update below.
                for (int i = 0; i < orderTypes.size(); i++) {
                    orderTypes.get(i).setSeleted(false);
                }

                OtherOrderBean otherOrderBean = orderTypes.get(position);
                tvOrderType.setText(otherOrderBean.getTitle());
                otherOrderBean.setSeleted(true);
                orderTypeAdapter.notifyDataSetChanged();

                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();

                // Both fields are set before the fragment is created, because createTaobaoFragment
                // reads orderType and confirmTimeRange later reads weiquanOrder.
                weiquanOrder = otherOrderBean.isWeiquan();
                orderType = otherOrderBean.getType();

                // The entry's weiquan flag picks the list fragment. A new fragment replaces the
                // old one even when the same entry is chosen again.
                if (otherOrderBean.isWeiquan()) {
                    fragmentTransaction.replace(R.id.container, createWeiquanFragment());
                } else {
                    fragmentTransaction.replace(R.id.container, createTaobaoFragment());
                }

                // Uses plain commit, unlike the network reply, so this relies on the event coming
                // while the activity's state has not yet been saved.
                fragmentTransaction.commit();
                orderTypePopup.dismiss();
            }
        }
    }
}
