/*
 * Drives the local-life home screen. It resolves a city, loads the header content and category
 * tabs for that city, and lets the user refresh, search or change city. A city comes from the
 * cached last choice, from a city-selection event, or from a device location fix. A location fix
 * is matched by name against a city list that is itself cached or fetched, and that match runs
 * only once both the name and the list are present. Presenter callbacks fill the views, and
 * cityId, lat and lng are shared state reused by later requests, the search and flash-sale links,
 * and the per-tab child fragments. The app bar's collapse state and the tabs' scroll state drive
 * the collapse-on-sort behavior and the floating icon's slide animation.
 */
package com.belrilin.modules.locallife.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.belrilin.annotation.aspectj.check.Permission;
import com.belrilin.annotation.aspectj.point.locallife.LocalLifeHome;
import com.belrilin.entity.locallife.SekillList;
import com.belrilin.event.BindEventBus;
import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.app.view.activity.homeview.HomeChannelView;
import com.belrilin.modules.app.view.activity.homeview.HomeMenuSingleView;
import com.belrilin.modules.coupon.entity.event.MeituanSelectCityEvent;
import com.belrilin.modules.coupon.entity.event.SortClickCategroyEvent;
import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.locallife.contract.LocalLifeContract;
import com.belrilin.modules.locallife.view.entity.LocalLifeEntity;
import com.belrilin.modules.locallife.view.entity.NavigationEntity;
import com.belrilin.modules.locallife.view.view.LocalLifeHomeFlashSaleView;
import com.belrilin.utils.LocationUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.Double11Tab;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.HomeChannelBean;
import com.lorridor.network.bean.MiddleDetialResp;

import app.common.base.utils.CacheManager;
import app.common.base.utils.DisplayUtils;
import app.common.base.utils.thread.ThreadUtils;
import app.common.router.LinkRouter;
import app.common.router.ShareHelper;
import app.modules.service.locallife.model.LocalLifeModel;
import app.modules.service.locallife.presenter.LocalLifePresenter;
import app.stat.event.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with the event bus through the annotation, so onRecive receives posted events. It is
 * also the presenter's view, the pull-to-refresh listener, and the scroll-state sink handed to
 * each tab fragment.
 */
@BindEventBus
public class LocalLifeHomeFragment extends BaseFragment implements LocalLifeContract.View, OnRefreshListener, OnRecyclerViewScrollStateChange {
    public SimpleDraweeView mImgTop, mImageBanner, mImageGold, mImgFloat;
    public TextView mTvLocation;
    public AppBarLayout mAppBarLayout;
    /**
     * True while the app bar is expanded or partly scrolled, meaning any state but COLLAPSED. The
     * sort-click event collapses the bar only when this is set.
     */
    public boolean mIsTop = false;
    public TextView mTvSearch;

    /**
     * Current city and coordinates start at 0 and empty, and a pull-to-refresh sends those
     * defaults if no city has been resolved yet. The cached city, a location fix or a
     * city-selection event overwrites them.
     */
    public int cityId = 0;
    public String cityName = "";
    public double lat = 0;
    public double lng = 0;
    public View rootView;
    public SmartRefreshLayout smartRefreshLayout;
    public LocalLifePresenter presenter;
    public HomeMenuSingleView homeMenuView;
    public HomeChannelView homeChannelView;
    public LocalLifeHomeFlashSaleView homeFlashSaleView;
    public CacheManager aCache;
    public List<CityInfoEntity> cityList;
    public NestedScrollView mLlLocationFail;
    public TextView mTvSetting;
    public View mView;

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public LocalLifePagerAdapter mAdapter;

    /**
     * Child tab fragments and their navigation items are kept index-aligned. setNavigationList
     * rebuilds both from one list, and the adapter and the page listener index into them by pager
     * position.
     */
    public List<Fragment> mFragments;
    public List<NavigationEntity.NavigationItem> mTitle;
    public AppBarStateChangeListener mStateChangeListener;

    /**
     * Reason codes for the location-failure panel. With FROM_TYPE_AUTHOR the settings button opens
     * this app's details page; otherwise it opens the system location settings.
     */
    public static final int FROM_TYPE_NORMAL = 0;
    public static final int FROM_TYPE_AUTHOR = 1;


    /**
     * Every call inside this class passes FROM_TYPE_NORMAL, so FROM_TYPE_AUTHOR can only arrive
     * through the public getLocationFail.
     */
    public int mLocationFromType = FROM_TYPE_NORMAL;


    @Override
    public void initReqAction() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache and presenter must exist before onCreateView, because initView immediately
        // calls loadData and loadLocationData, which use both.
        aCache = CacheManager.get(context.getApplicationContext());
        presenter = new LocalLifePresenter(new LocalLifeModel(), this);
        initLiveData();
    }

    private void initLiveData() {
        // Observed with this fragment as lifecycle owner. Each location_success post restarts city
        // resolution through loadLocationData.
        LiveEventBus.get("location_success", Boolean.class).observe(this, (Observer<Boolean>) aBoolean -> {
            loadLocationData();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation. On reuse it is first detached from
        // its previous parent, since a view that still has a parent cannot be added to a new
        // container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_local_life, container, false);
            statusBar = rootView.findViewById(R.id.status_bar);
            initStatusBar();
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void getAllCity() {
        // The cache read runs off the main thread. On a cache miss the network request starts and
        // its result arrives through setCityList instead, so only the cache-hit path posts
        // getCityId back to the main thread.
        ThreadUtils.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //缓存中城市数据是否存在，存在读取，不存在走网络
                Object aCacheObj = aCache.getAsObject("key_all_city");
                if (aCacheObj == null) {
                    presenter.requestCityList();
                    return;
                } else {
                    CityListResp cityListResp = (CityListResp) aCache.getAsObject("key_all_city");
                    cityList = cityListResp.getList();
                }
                ThreadUtils.getMainHandler().post(() -> {
                    getCityId();
                });
            }
        });

    }

    @Override
    public void setCityList(CityListResp cityListResp) {
        if (cityListResp != null) {
            cityList = cityListResp.getList();
            // The list is written to the cache on the IO executor with a lifetime value of 2 * 60
            // * 60 = 7200, which lets getAllCity skip the network while the entry lives. Matching
            // proceeds right away with the in-memory list.
            ThreadUtils.getInstance().getIoExecutor().execute(() -> aCache.put("key_all_city", cityListResp, 2 * 60 * 60));
            getCityId();
        }

    }

    private void getCityId() {
        // The city name and the city list come from two separate async sources, the location fix
        // and the city list load. Whichever finishes second performs the match, and the first
        // caller returns here.
        if (TextUtils.isEmpty(cityName) || cityList == null || cityList.size() < 1) {
            return;
        }
        // The located name carries a trailing suffix character that the names in the city list
        // lack, so it is removed before the exact string comparison.
        if (cityName.endsWith("市")) {
            cityName = cityName.replace("市", "");
        }
        // The first exact name match wins. The city is cached as the last chosen one, so the next
        // loadLocationData takes the fast path, and then page data and tabs are requested. If
        // nothing matches, the failure panel is shown.
        for (CityInfoEntity cityInfoEntity : cityList) {
            if (cityName.equals(cityInfoEntity.getCityName())) {
                mLlLocationFail.setVisibility(View.GONE);
                cityId = cityInfoEntity.getCityId();
                mTvLocation.setText(cityInfoEntity.getCityName());
                ThreadUtils.getInstance().getIoExecutor().execute(() -> aCache.put("key_his_city", new CityInfoEntity(cityName, cityId, lat, lng), 2 * 60 * 60));
                presenter.requestLocalLifeData(cityId + "", lat + "", lng + "", null, null);
                getNavigationList();
                return;
            }
        }
        getLocationFail(FROM_TYPE_NORMAL);
    }

    private void getNavigationList() {
        if (presenter != null) {
            presenter.requestNavigationList();
        }
    }

    @Override
    public void setNavigationList(NavigationEntity navigationListResp) {
        if (navigationListResp == null) {
            return;
        }
        // Each response discards the old tabs, while a null response above leaves the current tabs
        // unchanged.
        mTitle = navigationListResp.getList();
        mFragments.clear();
        for (NavigationEntity.NavigationItem navigationItem : mTitle
        ) {
            // Each tab gets its navigation type plus the coordinates and city id as they are at
            // this moment. It reports its list scroll state back through setScrollState.
            NewMeiTuanHomeFragment newMeiTuanHomeFragment = new NewMeiTuanHomeFragment(navigationItem.getType(), lat, lng, cityId, LocalLifeHomeFragment.this::setScrollState);
            mFragments.add(newMeiTuanHomeFragment);
        }
        // A fresh adapter over the child fragment manager replaces the old one. Existing page
        // listeners are cleared first so repeated responses do not stack duplicate listeners.
        mAdapter = new LocalLifePagerAdapter(getChildFragmentManager());
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the newly selected tab's name through setSelectedTitle. The position
                // indexes mTitle, which is aligned with mFragments.
                setSelectedTitle(mTitle.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);


    }

    // Empty on purpose: the @LocalLifeHome aspect records the selected tab
    @LocalLifeHome(eventName = "click_local_cat_change")
    public void setSelectedTitle(String name) {

    }

    @Override
    public void setLocalLifeData(LocalLifeEntity entity) {
        // The refresh indicator is stopped even for a null result, so a pull-to-refresh never
        // stays spinning.
        smartRefreshLayout.finishRefresh();
        if (entity == null) {
            return;
        }
        setData(entity);
    }

    @Override
    public void setFlashSaleList(SekillList sekillList) {
        // An empty list hides the flash-sale strip.
        if (sekillList.getLists().isEmpty()) {
            homeFlashSaleView.setVisibility(View.GONE);
            return;
        }
        homeFlashSaleView.bindData(sekillList);
    }

    private void setData(LocalLifeEntity entity) {
        MiddleDetialResp banner = entity.getBanner();
        // The top image and the banner are shown only as a pair. If either image is missing, both
        // are hidden and the placeholder view mView is shown instead.
        if (TextUtils.isEmpty(entity.getTopImage()) || banner == null || TextUtils.isEmpty(banner.getImage())) {
            mImgTop.setVisibility(View.GONE);
            mImageBanner.setVisibility(View.GONE);
            mView.setVisibility(View.VISIBLE);
        } else {
            mImgTop.setVisibility(View.VISIBLE);
            mView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mImgTop.getLayoutParams();
            // Sized to cover the status bar plus a 44dp toolbar, then stretched with FIT_XY to
            // fill that box. For example, a 24px status bar plus 44dp at density 3 (132px) gives
            // 156px.
            layoutParams.height = DisplayUtils.getInstance(context).getStatusBarHeight()
                    + DisplayUtils.getInstance(context).dpToPx(44);
            mImgTop.setLayoutParams(layoutParams);
            mImgTop.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            FrescoUtils.loadImage(mImgTop, entity.getTopImage());
            mImageBanner.setVisibility(View.VISIBLE);
            // Banner height follows the server's width/height ratio: with a 1080px screen and
            // whRate 2.5 the banner is 1080 x 432. A ratio of 0 keeps the layout's own size and
            // avoids a division by zero.
            double whRate = banner.getWhRate();
            if (whRate != 0) {
                int screenWidth = DisplayUtils.getInstance(getContext()).getScreenWidth();
                mImageBanner.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth / whRate)));
                mImageBanner.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            }
            FrescoUtils.loadImage(mImageBanner, banner.getImage());
            mImageBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnClickBanner(banner);
                }
            });

        }
        // The top icon appears only with a non-empty image. Its click passes the icon's own login
        // flag to the link handler.
        HotMenuBean topIcon = entity.getTopIcon();
        if (topIcon != null && !TextUtils.isEmpty(topIcon.getImage())) {
            mImageGold.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(mImageGold, topIcon.getImage());
            mImageGold.setOnClickListener(new View.OnClickListener() {

                @LocalLifeHome(eventName = "click_local_navigationbar")
                @Override
                public void onClick(View v) {
                    ShareHelper.handleLink(topIcon.getNeedAuth(), topIcon.getIsLogin(), topIcon.getCpsId(),
                            topIcon.getLinkParams(), topIcon.getShareImage(), topIcon.getShareText(),
                            topIcon.getShareRequest(), topIcon.getLink(),
                            topIcon.getIsAddParamrter(), context);
                }
            });
        } else {
            mImageGold.setVisibility(View.GONE);
        }
        Double11Tab floatAlert = entity.getFloatAlert();
        // The floating icon also needs the entity's isShowBottomRightView flag. Its click passes a
        // login flag of 1 rather than a value from the item.
        if (floatAlert != null && !TextUtils.isEmpty(floatAlert.getImg()) && entity.isShowBottomRightView()) {
            mImgFloat.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(mImgFloat, floatAlert.getImg());
            mImgFloat.setOnClickListener(v -> {
                ShareHelper.handleLink(floatAlert.getNeedAuth(), 1, floatAlert.getCpsId(),
                        floatAlert.getLinkParams(), floatAlert.getShareImage(), floatAlert.getShareText(),
                        floatAlert.getShareRequest(), floatAlert.getLink(),
                        floatAlert.getIsAddParamrter(), context);
            });
        } else {
            mImgFloat.setVisibility(View.GONE);
        }
        setHomeMenuView(entity.getMenuBeans());
        bindChannelData(homeChannelView, entity.getChannelList());

    }

    /**
     * 绑定频道数据
     *
     * @param homeChannelView
     * @param lists
     */
    public static void bindChannelData(HomeChannelView homeChannelView, final List<HomeChannelBean.ListEntity> lists) {
        // Static, so it touches only the passed view. A null or empty list hides the channel
        // strip; otherwise the list is bound with display type 1.
        if (lists != null && lists.size() > 0) {
            homeChannelView.setVisibility(View.VISIBLE);
            homeChannelView.bindChannelDataByType(lists, 1);
        } else {
            homeChannelView.setVisibility(View.GONE);
        }
    }


    private void initView() {
        homeMenuView = rootView.findViewById(R.id.menu_view);
        homeChannelView = rootView.findViewById(R.id.home_channel);
        homeFlashSaleView = rootView.findViewById(R.id.home_flash_sale);
        smartRefreshLayout = rootView.findViewById(R.id.mySmartRefreshLayout);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        mImageBanner = rootView.findViewById(R.id.img_banner);
        mImageGold = rootView.findViewById(R.id.img_gold);
        mImgFloat = rootView.findViewById(R.id.bot_right_logo);
        mImgTop = rootView.findViewById(R.id.image_top);
        mView = rootView.findViewById(R.id.view);
        mTvLocation = rootView.findViewById(R.id.tv_location);
        mAppBarLayout = rootView.findViewById(R.id.app_bar_new);
        mTvSearch = rootView.findViewById(R.id.tv_search);
        mLlLocationFail = rootView.findViewById(R.id.ll_fail_location);
        mTvSetting = rootView.findViewById(R.id.tv_setting);
        // The flash-sale link reads the city id and coordinates at click time, so it follows later
        // city changes.
        homeFlashSaleView.setOnClickListener(view -> {
            String url = "xsj://app/local_life/flash_sale?cityId=" + cityId + "&lat=" + lat + "&lng=" + lng;
            LinkRouter.open(XsjApp.getAppContext(), url);
        });

        mTvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both settings screens share request code 10. When the user comes back,
                // onActivityResult retries location resolution for that code.
                if (mLocationFromType == FROM_TYPE_AUTHOR) {
                    Intent localIntent = new Intent();
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(localIntent, 10);
                } else {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 10);
                }
            }
        });
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @LocalLifeHome(eventName = "click_local_searchbar")
            @Override
            public void onClick(View v) {
                // Search receives the current city and coordinates as extras.
                Bundle mBundle = new Bundle();
                mBundle.putInt("cityId", cityId);
                mBundle.putDouble("lng", lng);
                mBundle.putDouble("lat", lat);
                LinkRouter.openWithExtras(context, "xsj://app/local_life/search", mBundle);
            }
        });
        // Tracks only whether the bar is collapsed; EXPANDED and IDLE both count as top.
        mStateChangeListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state != State.COLLAPSED) {
                    mIsTop = true;
                    //展开状态
                } else {
                    mIsTop = false;
                    //折叠状态
                }
            }
        };
        mAppBarLayout.addOnOffsetChangedListener(mStateChangeListener);
        mTvLocation.setOnClickListener(new View.OnClickListener() {
            @LocalLifeHome(eventName = "click_local_location_set")
            @Override
            public void onClick(View v) {
                // Opens the city picker, and a chosen city comes back as a city-selection event
                // handled in onRecive.
                LinkRouter.open(context, "xsj://coupon/meituan/location");
            }
        });
        // The list must exist before any navigation response reaches setNavigationList, which
        // clears it. loadData then fetches page-wide content, and loadLocationData resolves the
        // city.
        mFragments = new ArrayList<>();
        loadData();
        loadLocationData();
        smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, so load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void loadData() {
        if (presenter != null) {
            presenter.requestData();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 10 is the settings button's request code. Returning from either settings screen retries
        // location, from the cache or the device.
        if (requestCode == 10) {
            loadLocationData();
        }
    }

    @Permission(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
            , isNeedShowDialog = true
            , permissionDialogType = 4
            , permissionDeniedTip = "请在设置中开启定位权限"
            , permissionDeniedWithNeverAskTip = "请在设置中开启定位权限")
    private void loadLocationData() {
        // Use the last chosen city when cached, otherwise locate the user
        ThreadUtils.getInstance().getIoExecutor().execute(() -> {
            // A cached last city, from a match or a manual choice, skips locating entirely. Its
            // id, name and coordinates are restored, and tabs and page data are requested
            // directly.
            Object aCacheObj = aCache.getAsObject("key_his_city");
            ThreadUtils.getMainHandler().post(() -> {
                if (aCacheObj != null) {
                    CityInfoEntity cityInfoEntity = (CityInfoEntity) aCacheObj;
                    mLlLocationFail.setVisibility(View.GONE);
                    cityId = cityInfoEntity.getCityId();
                    cityName = cityInfoEntity.getCityName();
                    lat = cityInfoEntity.getLat();
                    lng = cityInfoEntity.getLng();
                    mTvLocation.setText(cityName);
                    getNavigationList();
                    presenter.requestLocalLifeData(cityId + "", lat + "", lng + "", null, null);
                } else {
                    // Without a cached city, location and the city list load in parallel, and
                    // getCityId runs once both have arrived.
                    checkPermission();
                    getAllCity();
                }
            });

        });

    }


    private void checkPermission() {
        // Both this check and the one in getLocation bail out when the fragment has no activity,
        // so no location request starts then.
        if (getActivity() == null) {
            return;
        }
        getLocation();
    }

    private void getLocation() {
        if (getActivity() == null) {
            return;
        }
        LocationUtils.getInstance(XsjApp.getAppContext()).startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The callback can arrive after the fragment is gone, and results are ignored in
                // that case.
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (aMapLocation.getErrorCode() == 0) {
                    try {
                        // Coordinates are passed through LocationUtils.getCoordDPoint. If that
                        // throws, the raw fix is used instead so a city can still be matched.
                        DPoint floattime = LocationUtils.getInstance(XsjApp.getAppContext()).getCoordDPoint(new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                        lat = floattime.getLatitude();
                        lng = floattime.getLongitude();
                    } catch (Exception e) {
                        e.printStackTrace();
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                    }
                    cityName = aMapLocation.getCity();
                    getCityId();
                    // Updates stop after the first successful fix. On error the failure panel
                    // appears, and updates are not stopped here.
                    LocationUtils.getInstance(XsjApp.getAppContext()).stopLocation();
                } else {
                    getLocationFail(FROM_TYPE_NORMAL);
                }
            }
        });

    }

    public void getLocationFail(int fromType) {
        // Remembers the failure reason so the settings button opens the matching screen, then
        // shows the failure panel and the failure text in the location label.
        mLocationFromType = fromType;
        mLlLocationFail.setVisibility(View.VISIBLE);
        mTvLocation.setText("定位失败");
    }


    @Subscribe
    public void onRecive(Object o) {
        // A picked city replaces all location state and is cached as the last city, so later loads
        // skip locating. It also clears the failure panel and reloads tabs and data.
        if (o instanceof MeituanSelectCityEvent) {
            CityInfoEntity cityInfoEntity = ((MeituanSelectCityEvent) o).getCityInfoEntity();

            if (cityInfoEntity != null) {
                cityId = cityInfoEntity.getCityId();
                mTvLocation.setText(cityInfoEntity.getCityName());
                ThreadUtils.getInstance().getIoExecutor().execute(() -> aCache.put("key_his_city", cityInfoEntity));
                lat = cityInfoEntity.getLat();
                lng = cityInfoEntity.getLng();
                cityId = cityInfoEntity.getCityId();
                cityName = cityInfoEntity.getCityName();
                mLlLocationFail.setVisibility(View.GONE);
                getNavigationList();
                presenter.requestLocalLifeData(cityId + "", lat + "", lng + "", null, null);
            }
        } else if (o instanceof SortClickCategroyEvent) {
            // A sort click collapses the app bar only when it is not already collapsed.
            if (((SortClickCategroyEvent) o).isClick()) {
                if (mIsTop) {
                    if (mAppBarLayout != null) {
                        mAppBarLayout.setExpanded(false);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads page-wide data, the city's content, and the currently visible tab. The
        // cast relies on mFragments holding only the tab fragments built by setNavigationList.
        loadData();
        presenter.requestLocalLifeData(cityId + "", lat + "", lng + "", null, null);
        if (mFragments != null && mFragments.size() > 0) {
            NewMeiTuanHomeFragment fragmentAt = (NewMeiTuanHomeFragment) mFragments.get(viewPager.getCurrentItem());
            fragmentAt.onRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the offset listener added in initView and the location client started by
        // getLocation.
        if (mAppBarLayout != null && mStateChangeListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(mStateChangeListener);
        }
        LocationUtils.getInstance(XsjApp.getAppContext()).destoryLocation();
    }

    @Override
    public void setScrollState(int scrollState) {
        // Animates only when moving between idle (0) and a nonzero scroll state. For example, 0 to
        // 1 slides the float icon 50dp to the right, 1 to 2 only records the state, and 2 to 0
        // slides it back. Nothing happens while the icon is hidden.
        if (mImgFloat != null && mImgFloat.getVisibility() == View.VISIBLE) {
            if (currentState != 0 && scrollState != 0) {
                currentState = scrollState;
                return;
            }
            currentState = scrollState;
            if (scrollState == 0) {
                translateAnimation = new TranslateAnimation(DisplayUtils.getInstance(context)
                        .dpToPx(50), 0, 0, 0);
            } else {
                translateAnimation = new TranslateAnimation(0, DisplayUtils.getInstance(context)
                        .dpToPx(50), 0, 0);
            }
            translateAnimation.getStartOffset();
            // fillAfter keeps the icon at the animation's end position instead of snapping back.
            translateAnimation.setFillAfter(true);
            mImgFloat.startAnimation(translateAnimation);
            translateAnimation.setDuration(200);
            translateAnimation.start();
        }
    }

    /**
     * Serves the prebuilt fragments from mFragments by position rather than creating new ones.
     */
    public class LocalLifePagerAdapter extends FragmentStatePagerAdapter {

        public LocalLifePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same list as the fragments, and an empty string is returned
            // before any navigation data arrives.
            if (mTitle != null && mTitle.size() > 0) {
                return mTitle.get(position).getName();
            }
            return "";
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page state for restoration.
            return null;
        }
    }


    /**
     * Hides the menu for a null or empty list; otherwise it shows the menu and binds the list.
     */
    public void setHomeMenuView(final List<HotMenuBean> list) {
        if (list != null && list.size() > 0) {
            homeMenuView.setVisibility(View.VISIBLE);
            homeMenuView.bindMenuData(list);
        } else {
            homeMenuView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns raw app bar offsets into three states and calls onStateChanged only when the state
     * changes.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        public State state = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Offset 0 is fully expanded, an offset whose magnitude reaches the total scroll range
            // is collapsed, and anything between is IDLE. For example, with a range of 300, -300
            // gives COLLAPSED and -120 gives IDLE.
            if (i == 0) {
                if (state != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                state = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (state != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                state = State.COLLAPSED;
            } else {
                if (state != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                state = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    public void setOnClickBanner(MiddleDetialResp item) {
        // Logs the click with the banner title, then routes through the link handler with the
        // banner's auth and login flags.
        EventTracker.instance.onEvent("click_local_banner", "banner_title", item.getTitle());
        ShareHelper.handleLink(item.getIsOauth(), item.getIsLogin(), item.getCpsId(),
                item.getLinkParams(), item.getShareImage(), item.getShareText(),
                item.getShareRequest(), item.getLink(), item.getIsAddParamrter(), context);

    }

    /**
     * Float icon animation and the last scroll state reported by a tab. The state starts at 0,
     * which is idle.
     */
    public TranslateAnimation translateAnimation;
    public int currentState = 0;

}
