/*
 * Shows server-fetched categories as swipeable tabs. Once the fragment is both visible and its
 * activity is created, it fetches the category list, builds one MarktingItemFragment page per
 * category, and mirrors the same list in a dropdown opened from the more-menu button. A category's
 * index in tagBars is also its tab, page and dropdown index. The pager listener and the dropdown
 * click keep the dropdown's single selected entry in step with the current page. EventBus events
 * can switch to a category by cid or open a share dialog fetched from the server. Most methods
 * first ask PatchProxy whether an installed patch handles them and, if so, return without running
 * their own body.
 */
package com.lorridor.fragment.zone;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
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
import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.belrilin.utils.share.ZoneShareHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.MoreMenuBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.FragmentUserVisibleController;
import com.lorridor.ui.widget.EmptyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 运营位
 */
public class MarktingFragment extends BaseFragment implements FragmentUserVisibleController.UserVisibleCallback {
    /**
     * Patch slot read by the PatchProxy calls in this class; while it holds no patch, the methods
     * run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rl_more_menu)
    RelativeLayout mRlMoreMenu;

    /**
     * Receives the lifecycle and visibility calls forwarded below; this fragment is passed both as
     * the fragment and as the callback.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    /**
     * Inflated once and kept, so when the view is re-created the same tree, with its tabs already
     * built, is returned instead of a new one.
     */
    private View rootView;

    /**
     * Set only after a successful, non-empty category response, so a failed or empty load leaves
     * it false and a later visibility change retries.
     */
    private boolean isDataLoad;
    private boolean isActivityCreated;
    private boolean isVisibleToUser;
    /**
     * Guards getShareInfo so that a second share request is ignored until the first one's callback
     * runs.
     */
    private boolean isLoading;

    /**
     * Categories from the last successful load; position i here is tab i, page i and dropdown
     * entry i.
     */
    private List<CategoryEntity> tagBars;

    private ItemActivityPagerAdapter adapter;
    /**
     * One entry per category, in the same order, with exactly one marked selected after setPopData
     * or setPopSelect.
     */
    private List<MoreMenuBean> mPopDataList;
    private GoodProvincePopWindow mPopWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9356, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, even while it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests the categories directly, without the three-flag check in tryLoadData.
        getCategory();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9358, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // On first creation it inflates the layout, installs the empty/error cover and binds the
        // annotated fields before anything touches tabLayout or viewPager.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_markting, container, false);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            ButterKnife.bind(this, rootView);
            // Usually does nothing here, because onActivityCreated has not run yet and
            // isActivityCreated is still false.
            tryLoadData();
        } else {
            // A cached view may still be attached to its old container, and a view can have only
            // one parent, so it is detached before being returned for re-adding.
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9359, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        userVisibleController.activityCreated();
        // Set before tryLoadData so that this call can start the load if the visible hint already
        // arrived earlier.
        isActivityCreated = true;
        tryLoadData();
    }

    private void tryLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: setUserVisibleHint(true) before the activity is created does nothing, then
        // onActivityCreated finds all three conditions met and calls getCategory; after a
        // successful load, later calls skip it.
        if (!isDataLoad && isVisibleToUser && isActivityCreated) {
            getCategory();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9363, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        // This field, not the controller's isVisibleToUser(), is what tryLoadData checks.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(waitingShowToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9364, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9365, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9366, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9367, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Calls only the base implementation, skipping the controller, the visibility field and
        // tryLoadData that the override updates.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean visible, boolean invokeInResumeOrPause) {

    }

    private void getCategory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The result goes to onCategoryResult with the success flag and either the parsed
        // CategoryListEntity or a message object.
        NetworkClient.getInstance().get(614, CategoryListEntity.class, this::onCategoryResult);
    }

    final void onCategoryResult(boolean isSuccess, Object message) {
        // The response can arrive after the fragment has been removed, when views and context are
        // no longer usable, so it is dropped.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (isSuccess) {
            CategoryListEntity listEntity = (CategoryListEntity) message;
            // A null or empty list is treated like a failure: it shows the error cover but no
            // toast.
            if (listEntity != null && listEntity.getList() != null && listEntity.getList().size() > 0) {
                //列表数量正常才显示
                isDataLoad = true;
                // tagBars must be set before addTabs, because the adapter reads it for count,
                // pages and titles.
                tagBars = listEntity.getList();
                addTabs();//设置顶部选项
                setPopData(tagBars);//设置更多分类的数据
                hideNetErrorCover();
            } else {
                showNetErrorCover();
            }
        } else {
            // On failure the message is used only through toString, so its type does not matter
            // here.
            showToast(message.toString());
            showNetErrorCover();
        }
    }

    private void setPopData(List<CategoryEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9369, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns when the views are not bound yet (tabLayout null) or the list is empty, leaving
        // any earlier dropdown in place.
        if (list == null || list.size() <= 0 || tabLayout == null) {
            return;
        }
        mPopDataList = new ArrayList<>();
        for (CategoryEntity cate : list) {
            mPopDataList.add(new MoreMenuBean(cate.getName(), false));
        }
        // Entry 0 starts out selected to match addTabs, which opens tab 0.
        mPopDataList.get(0).setSeleted(true);

        mPopWindow = new GoodProvincePopWindow(context, mPopDataList);
        // The method references bind this fragment, so clicks go to onPopItemClick and
        // onPopDataClick.
        mPopWindow.setOnItemClickListener(this::onPopItemClick);
        mRlMoreMenu.setOnClickListener(this::onPopDataClick);
    }

    final void onPopItemClick(View view, int position) {
        // Setting the tab also moves the pager attached to the strip; the selection is then
        // updated and pushed to the popup so the dropdown shows the new entry.
        tabLayout.setCurrentTab(position);
        setPopSelect(position);
        mPopWindow.updateItems(mPopDataList);
    }

    final void onPopDataClick(View view) {
        // Opens or closes the dropdown against tabLayout, with a vertical offset of minus the
        // slide_tab_layout_height dimension.
        mPopWindow.toggleDropDown(tabLayout, 0, -context.getResources().getDimensionPixelOffset(R.dimen.slide_tab_layout_height));
    }

    private void setPopSelect(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9370, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores calls made before setPopData has built the list.
        if (mPopDataList == null || mPopDataList.size() <= 0) {
            return;
        }
        // Clearing every entry first keeps exactly one selected: with entry 0 selected, position 2
        // leaves only entry 2 selected.
        for (MoreMenuBean moreMenuBean : mPopDataList) {
            moreMenuBean.setSeleted(false);
        }
        // position comes from a page or dropdown index, and both share tagBars' size, so it is in
        // range.
        mPopDataList.get(position).setSeleted(true);
    }

    private void addTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The child fragment manager keeps each page fragment nested in this fragment's lifecycle.
        adapter = new ItemActivityPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The adapter is set first because the tab strip builds its tabs from the adapter's count
        // and titles.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.onPageSelected(0);
        viewPager.setCurrentItem(0);
        // Keeps the dropdown selection in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9378, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The dropdown may not exist yet if setPopData returned early.
                if (mPopDataList != null && mPopDataList.size() > 0) {
                    setPopSelect(position);
                    mPopWindow.updateItems(mPopDataList);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void getShareInfo(String id) {
        // While isLoading is true, further calls return at once, so only one share request runs at
        // a time.
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 9373, new Class[]{String.class}, Void.TYPE).isSupported || isLoading) {
            return;
        }
        isLoading = true;
        showProgress();

        // The given id goes out as the "id" parameter, and the response is parsed into a
        // ZoneShareEntity.
        NetworkClient.getInstance().get(583, ZoneShareEntity.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean success, Object object) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 9379, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Loading state and progress are reset before the attachment check, so they are
                // cleared even when the result is dropped.
                isLoading = false;
                hideProgress();
                if (!isAdded() || isDetached()) {
                    return;
                }
                if (success) {
                    final ZoneShareEntity zoneShareEntity = (ZoneShareEntity) object;
                    // Share type 1 opens the full dialog and type 2 the basic one; any other value
                    // shows nothing.
                    if (zoneShareEntity.getShareType() == 1) {
                        ZoneShareHelper.create(context, zoneShareEntity).showFullShareDialog("material");
                    } else if (zoneShareEntity.getShareType() == 2) {
                        ZoneShareHelper.create(context, zoneShareEntity).showBasicShareDialog("material");
                    }
                } else {
                    showToast(object.toString());
                }
            }
        }, new NameValue("id", id));
    }

    /**
     * The parameter is typed Object, so the bus delivers every posted event here, and the method
     * picks out the two types it handles.
     */
    @Subscribe
    public void onReceived(Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 9374, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof EventShareZone) {
            //分享
            EventShareZone eventShareZone = (EventShareZone) event;
            // Only events that are not flagged as child and carry action 4 start a share request.
            if (eventShareZone != null && !eventShareZone.isChild() && eventShareZone.getAction() == 4) {
                getShareInfo(eventShareZone.getId());
            }
        } else if (event instanceof SelectZoneEntity) {
            SelectZoneEntity entity = (SelectZoneEntity) event;
            // Needs both a bound pager and loaded categories; until then, selection events are
            // ignored.
            if (viewPager != null && tagBars != null) {
                if (entity.getType() == 1) {
                    int cid = entity.getCid();
                    int position = -1;
                    // Finds the first tab whose cid matches: with cids 10, 20 and 30 and cid 20,
                    // position becomes 1. An unknown cid leaves -1, and nothing changes.
                    for (int i = 0 ; i < tagBars.size() ; i++) {
                        if (tagBars.get(i) != null && tagBars.get(i).getCid() == cid) {
                            position = i;
                            break;
                        }
                    }
                    if (position < 0) return;
                    viewPager.setCurrentItem(position);
                }
            }
        }
    }

    /**
     * Serves pages from tagBars, so it must be created only after tagBars holds the loaded list.
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9380, new Class[0], Integer.TYPE);
            // The page count equals the number of loaded categories.
            return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : tagBars.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9381, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            // Called only for positions the fragment manager has not created yet; each page is
            // built for its category's cid.
            return MarktingItemFragment.getInstance(tagBars.get(position).getCid());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9382, new Class[]{Integer.TYPE}, CharSequence.class);
            // Tab titles come from the category names.
            return proxyResult.isSupported ? (CharSequence) proxyResult.result : tagBars.get(position).getName();
        }
    }


}
