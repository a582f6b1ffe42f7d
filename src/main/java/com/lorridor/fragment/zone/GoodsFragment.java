/*
 * Fetches a category list and builds one pager tab per category, each page a GoodsItemFragment for
 * that category's cid, with a drop-down menu whose selection follows the current page. The
 * category request waits until the fragment is visible and its activity is created, and stops
 * repeating once a non-empty list arrives. When the user is logged in, it also fetches popup tabs
 * and shows a dialog per tab not yet recorded today, ordered by level. Between onCreate and
 * onDestroy it listens on the default EventBus for share, copy-comment and tab-selection events.
 */
package com.lorridor.fragment.zone;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.modules.app.entity.zone.CategoryEntity;
import com.belrilin.modules.app.entity.zone.CategoryListEntity;
import com.belrilin.modules.app.entity.zone.EventShareZone;
import com.belrilin.modules.app.entity.zone.SelectZoneEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.ui.dialog.Double11Dialog;
import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.share.ZoneShareHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.CommonBean;
import com.lorridor.bean.Double11Tab;
import com.lorridor.bean.MoreMenuBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.ui.FragmentUserVisibleController;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsFragment extends BaseFragment implements FragmentUserVisibleController.UserVisibleCallback {
    /**
     * Inflated once and reused when the view is recreated, so the bound views and the pager
     * survive.
     */
    private View rootView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_more_menu)
    RelativeLayout mRlMoreMenu;
    private ItemActivityPagerAdapter adapter;
    // tab标签
    private List<CategoryEntity> tagBars;

    /**
     * Rebuilt on each successful category load; null until then, so menu callbacks only run after
     * setPopData.
     */
    private GoodProvincePopWindow mPopWindow;
    private List<MoreMenuBean> mPopDataList;
    /**
     * Shared by getShareInfo and reqCopyComment, so only one share or copy-comment request is in
     * flight at a time.
     */
    private boolean isLoading;
    /**
     * Pending popup dialogs keyed by level; SparseArray keeps keys sorted, so iterating by index
     * visits levels in ascending order.
     */
    private SparseArray<Dialog> sparseArray = new SparseArray<>();
    /**
     * Gates for tryLoadData: isDataLoad becomes true only after a non-empty category list, while
     * the other two track visibility and whether the activity is created.
     */
    private boolean isDataLoad, isVisibleToUser, isActivityCreated;
    /**
     * Handles visibility across the hint and resume/pause calls; the UserVisibleCallback overrides
     * below hand its state back and forth.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events also arrive while the view is
        // destroyed and the @BindView fields may be stale.
        EventBus.getDefault().register(this);
    }

    /**
     * Calls getCategory directly, skipping the visibility and already-loaded checks in
     * tryLoadData.
     */
    @Override
    public void initReqAction() {
        getCategory();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation the cached view may still be attached to its old container; detaching it
        // first avoids adding a view that already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_optimization, container, false);
            ButterKnife.bind(this, rootView);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            tryLoadData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVisibleController.activityCreated();
        isActivityCreated = true;
        tryLoadData();
        // Checked on each onActivityCreated, so the popup list is fetched only for a logged-in
        // user.
        if (XsjApp.getInstance().isLoggedIn()) {
            getAlterList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Loads only when all three flags allow it; after a non-empty result, isDataLoad blocks later
     * visibility changes from repeating the request.
     */
    private void tryLoadData() {
        if (!isDataLoad && isVisibleToUser && isActivityCreated) {
            getCategory();
        }
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    /**
     * Calls Fragment's own setUserVisibleHint and bypasses this class's override, which would
     * forward back into the controller.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {

    }

    private void getCategory() {
        NetworkClient.getInstance().get(631, CategoryListEntity.class, this::onCategoryResult);
    }

    /**
     * Drops the result if the fragment is no longer added, since the views and the child fragment
     * manager would be unusable.
     */
    final void onCategoryResult(boolean success, Object result) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (success) {
            final CategoryListEntity entity = (CategoryListEntity) result;
            // A successful but empty or null list is treated like a failure and shows the error
            // cover, leaving isDataLoad false so a later visibility change retries.
            if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                isDataLoad = true;
                hideNetErrorCover();
                tagBars = entity.getList();
                addTabs();
                setPopData(tagBars);
                AppHelper.initAppIfNeeded();
            } else {
                showNetErrorCover();
            }
        } else {
            // On failure the result is used only through toString as the message.
            showToast(result.toString());
            showNetErrorCover();
        }
    }


    private void getAlterList() {
        NetworkClient.getInstance().get(657, Double11Tab.class, this::onAlterListResult);
    }

    /**
     * Fails silently: an error or an empty list shows no dialog and no message.
     */
    final void onAlterListResult(boolean success, Object result) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (success) {
            final Double11Tab tab = (Double11Tab) result;
            if (tab != null && tab.getList() != null && tab.getList().size() > 0) {
                dealDialog(tab.getList());
            }
        }
    }

    /**
     * Only tabs with getIsShow() equal to 1 and a key not recorded today are kept. Two types use
     * fixed keys, and any other type uses its own type string as the key. Today's date is written
     * before the dialog is built, so it counts as shown even if show never displays it.
     */
    private void dealDialog(List<Double11Tab> list) {
        // 筛选今天还没弹过的弹框，按level顺序依次弹出
        sparseArray.clear();
        for (Double11Tab tab : list) {
            if (sparseArray.indexOfKey(tab.getLevel()) >= 0) {
                continue;
            }
            switch (tab.getType()) {
                case "langya_top":
                    if (!TimeUtils.isRecordedToday("zone_last_open_double_time")
                            && tab.getIsShow() == 1) {
                        // Writes the current formatted date under the key that isRecordedToday
                        // checks on the next call.
                        SpUtils.putString4("zone_last_open_double_time",
                                TimeUtils.formatDate(System.currentTimeMillis()));
                        // The dialogs are keyed by level: a later tab with a level already
                        // taken is skipped above, unmarked, and pops on a later call.
                        sparseArray.put(tab.getLevel(), new Double11Dialog(getActivity(), R.style.pop_style_01, tab));
                    }
                    break;
                case "newone_red_packet":
                    //新人红包
                    if (!TimeUtils.isRecordedToday("zone_last_open_new_red_dialog_time")
                            && tab.getIsShow() == 1) {
                        SpUtils.putString4("zone_last_open_new_red_dialog_time",
                                TimeUtils.formatDate(System.currentTimeMillis()));
                        sparseArray.put(tab.getLevel(), new Double11Dialog(getActivity(), R.style.pop_style_01, tab));
                    }
                    break;
                default:
                    // Example: type "abc" is checked and stored under key "abc", so each unknown
                    // type is limited separately.
                    if (!TimeUtils.isRecordedToday(tab.getType())
                            && tab.getIsShow() == 1) {
                        SpUtils.putString4(tab.getType(),
                                TimeUtils.formatDate(System.currentTimeMillis()));
                        sparseArray.put(tab.getLevel(), new Double11Dialog(getActivity(), R.style.pop_style_01, tab));
                    }
                    break;
            }


        }
        // Example: kept levels 3, 1 and 2 are shown in the order 1, 2, 3, whatever their order in
        // the list.
        if (sparseArray.size() > 0) {
            for (int i = 0; i < sparseArray.size(); i++) {
                sparseArray.valueAt(i).show();
            }
        }
    }

    /**
     * Needs a non-empty list and a bound tabLayout; otherwise the old menu, if any, is kept.
     */
    private void setPopData(List<CategoryEntity> list) {
        if (list == null || list.size() <= 0 || tabLayout == null) {
            return;
        }

        // Built from the same list as tagBars, so menu index i and tab index i refer to the same
        // category.
        mPopDataList = new ArrayList<>();
        for (CategoryEntity entity : list) {
            mPopDataList.add(new MoreMenuBean(entity.getName(), false));
        }

        // Marks the first entry to match addTabs, which opens on tab 0.
        mPopDataList.get(0).setSeleted(true);
        mPopWindow = new GoodProvincePopWindow(context, mPopDataList);

        mPopWindow.setOnItemClickListener(this::onPopItemClick);

        mRlMoreMenu.setOnClickListener(this::onPopMenuClick);
    }

    /**
     * Switches the tab first, then marks the item and refreshes the menu with the updated list.
     */
    final void onPopItemClick(View view, int position) {
        tabLayout.setCurrentTab(position);

        setPopSelect(position);
        mPopWindow.updateItems(mPopDataList);
    }

    /**
     * Anchors the drop-down to the tab layout with x offset 0 and y offset minus the tab height
     * dimension.
     */
    final void onPopMenuClick(View view) {
        mPopWindow.toggleDropDown(tabLayout, 0, -context.getResources().getDimensionPixelOffset(R.dimen.slide_tab_layout_height));
    }

    /**
     * Clears every flag, then marks one, so at most one entry is selected; position must be a
     * valid index into the list.
     */
    private void setPopSelect(int position) {
        if (mPopDataList != null && mPopDataList.size() > 0) {
            for (MoreMenuBean bean : mPopDataList) {
                bean.setSeleted(false);
            }
            mPopDataList.get(position).setSeleted(true);
        }
    }

    /**
     * The adapter reads tagBars, so it must already hold the list; tab and pager are both set to
     * page 0 so the strip and the menu start in step.
     */
    private void addTabs() {
        adapter = new ItemActivityPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);


        tabLayout.setCurrentTab(0);
        tabLayout.onPageSelected(0);
        viewPager.setCurrentItem(0);

        // Swipes and tab clicks reach onPageSelected, which keeps the drop-down selection on the
        // current page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mPopDataList != null && mPopDataList.size() > 0) {
                    setPopSelect(position);
                    mPopWindow.updateItems(mPopDataList);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reports the browse event only while the first-page-loaded flag is false, then sets it so
        // the event is not reported again.
        if (!isFirstPageLoadingFinish()) {
            EventTracker.reportEventWithParams(XsjApp.getAppContext(), "browse_app_cricleofhaoshengconcentration");
        }
        setFirstPageLoadingFinish(true);
    }

    /**
     * Count, titles and pages all come from tagBars, one page per category in list order.
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tagBars.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager holds no fragment for that
            // position yet, so each page is created once and then reused.
            return GoodsItemFragment.getInstance(tagBars.get(position).getCid());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tagBars.get(position).getName();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing while another request is running. The action chooses the type parameter: 2 or 6
     * sends "1", 1 sends "2", and any other action sends an empty string.
     */
    private void getShareInfo(final EventShareZone shareEvent) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgress();
        String type = "";
        switch (shareEvent.getAction()) {
            case 2:
            case 6:
                type = "1";
                break;
            case 1:
                type = "2";
                break;

        }
        NetworkClient.getInstance().get(587, ZoneShareEntity.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                // Cleared before the isAdded check, so a detached fragment does not keep later
                // requests blocked.
                isLoading = false;
                hideProgress();
                if (!isAdded() || isDetached()) {
                    return;
                }
                if (success) {
                    final ZoneShareEntity entity = (ZoneShareEntity) result;
                    if (entity != null) {
                        // Actions 2 and 6 open a dialog only for share types 1 or 2, action 1
                        // shares directly, action 3 opens the images at index 0, and any other
                        // action does nothing.
                        switch (shareEvent.getAction()) {
                            case 2:
                            case 6:
                                if (entity.getShareType() == 1) {
                                    ZoneShareHelper.create(context, entity).showFullShareDialog("youxuan");
                                } else if (entity.getShareType() == 2) {
                                    ZoneShareHelper.create(context, entity).showBasicShareDialog("youxuan");
                                }
                                break;
                            case 1:
                                ZoneShareHelper.create(context, entity).startShare();
                                break;
                            case 3:
                                if (entity.getShareImages() != null) {
                                    UiHelper.openGalleryZone(context, entity.getShareImages(), 0, shareEvent.getDetailBean());
                                }
                                break;
                            default:
                                break;

                        }
                    }
                } else {
                    showToast(result.toString());
                }

            }
        }, new NameValue("id", shareEvent.getId()), new NameValue("type", type));
    }

    /**
     * Needs authentication to proceed; otherwise the verify dialog is shown and no request is
     * made. A missing cpsId is sent as an empty string.
     */
    private void reqCopyComment(EventShareZone entiy) {
        if (entiy == null) {
            return;
        }
        if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(context).show();
        } else {
            if (isLoading) {
                return;
            }
            isLoading = true;
            showProgress();
            final NameValue[] params;
            final String collect;
            if (!TextUtils.isEmpty(entiy.getmCpsId())) {
                collect = entiy.getmCpsId();
            } else {
                collect = "";
            }
            // Type 2 sends id, itemId, comment and cpsId; any other type sends itemId, activityId,
            // type "1" and cpsId, and also reports a click event with the item id.
            if (entiy.getType() == 2) {
                params = new NameValue[]{new NameValue("id", entiy.getId()),
                        new NameValue("itemId", entiy.getItemId()),
                        new NameValue("comment", entiy.getActivityId()),
                        new NameValue("cpsId", collect)};
            } else {
                params = new NameValue[]{new NameValue("itemId", entiy.getItemId()),
                        new NameValue("activityId", entiy.getActivityId()),
                        new NameValue("type", "1"),
                        new NameValue("cpsId", collect)};
                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_app_cricleofhaoshengconcentration_comment", new NameValue("comID", entiy.getItemId()));
            }
            NetworkClient.getInstance().get(597, CommonBean.class, this::onCopyCommentResult, params);
        }
    }

    /**
     * Runs without the isAdded check; it copies the comment only when the host activity is a
     * BaseActivity, and always clears isLoading and hides progress.
     */
    final void onCopyCommentResult(boolean success, Object result) {
        if (success) {
            CommonBean bean = (CommonBean) result;
            if (bean != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).copyContents(bean.getComment());
            }
        } else {
            showToast(result.toString());
        }
        isLoading = false;
        hideProgress();
    }

    /**
     * Takes Object, so each event is filtered by instanceof and other types are ignored.
     */
    @Subscribe
    public void onReceived(Object object) {
        if (object instanceof EventShareZone) {
            EventShareZone entiy = (EventShareZone) object;
            // child fragment不处理分享
            if (entiy == null || entiy.isChild()) {
                return;
            }
            // action 5 复制评论，action 4 不处理，其余请求分享信息
            if (entiy.getAction() == 5) {
                reqCopyComment(entiy);
            } else if (entiy.getAction() != 4) {
                getShareInfo(entiy);
            }
        } else if (object instanceof SelectZoneEntity) {
            SelectZoneEntity entiy = (SelectZoneEntity) object;
            // Only type 0 selections are handled, and only after the view is bound and categories
            // have loaded.
            if (viewPager != null && tagBars != null && entiy.getType() == 0) {
                int cid = entiy.getCid();
                int index = -1;
                // Linear search for the first tab with the given cid, skipping null entries;
                // example: cids 3, 7, 9 with cid 7 give index 1.
                for (int i = 0; i < tagBars.size(); i++) {
                    if (tagBars.get(i) != null && tagBars.get(i).getCid() == cid) {
                        index = i;
                        break;
                    }
                }
                // An unknown cid leaves index at -1 and the current page unchanged.
                if (index >= 0) {
                    viewPager.setCurrentItem(index);
                }
            }
        }

    }

}
