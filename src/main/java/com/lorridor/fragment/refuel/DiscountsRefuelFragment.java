/*
 * Shows a pull-to-refresh, paged list of discounted fuel stations near the user, with a banner, a
 * tip, a notice ticker and three filter drop-downs above the list. Start-up runs from initView: it
 * records which map apps are installed, then checkPermission leads to getLocation or
 * getLocationFail, and both paths end in loadData. loadData, loadMore and requestGasUrl share the
 * isLoading flag, so at most one of their requests runs at a time; onLoadDataResult,
 * onLoadMoreResult and onGasUrlResult are the matching result handlers. The first response after
 * start or after a pull-to-refresh also builds the header and the filters through setData.
 * Choosing a filter stores its type and reloads the first page with the current coordinates.
 */
package com.lorridor.fragment.refuel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.college.bean.MessageBean;
import com.belrilin.modules.college.view.CollegeMessageView;
import com.belrilin.ui.popupwindow.RefuelPopWindow;
import com.belrilin.utils.LocationHelper;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.DiscountsRefuleAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.BaseImageUrl;
import com.lorridor.bean.refuel.DiscountsRefuleBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;
import com.lorridor.ui.widget.DrawableCenterTextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠加油fragment
 */
public class DiscountsRefuelFragment extends BaseFragment implements View.OnClickListener , DiscountsRefuleAdapter.onDisCountsRrefuleListener {
    /**
     * Checked by PatchProxy.proxy at the top of every method. When the returned result reports
     * isSupported, the method returns that result and skips its own body. Each anonymous class
     * below declares its own copy of this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView mRecyclerView;
    /**
     * Replaced by a new instance on every non-empty first-page result. While it is null,
     * pull-to-refresh is always allowed and load-more never fires.
     */
    private DiscountsRefuleAdapter adapter;
    private PtrClassicFrameLayout ptrFrameLayout;
    /**
     * One flag is shared by the list load, load-more and the station URL request. While any of
     * them is pending, the others return at once.
     */
    private boolean isLoading = false;
    /**
     * Starts true so the first load shows the progress dialog. A pull-to-refresh sets it to false
     * for good, so later loads rely on the pull header instead.
     */
    private boolean isRefresh = true;
    /**
     * Copied from the server's isIsEnd value. When true, the scroll listener stops calling
     * loadMore.
     */
    private boolean isEnd;
    /**
     * Paging cursor taken from each response and sent back as the "wp" parameter by loadMore.
     */
    private String wp;
    private BannerView mBanner;//广告图
    private CollegeMessageView messageView;//消息
    private View view;
    /**
     * Holds the same list that is handed to the adapter. onItemClick and requestGasUrl index it by
     * adapter position.
     */
    private List<DiscountsRefuleBean.ItemsBean> mDataList;//  全局数据
    /**
     * Filled once by checkMapIsUsable and passed to every new adapter. It is empty when neither
     * checked map app is installed.
     */
    private List<DiscountsRefuleBean.GasolineBean> mMapData;// 地图数据
    private AppBarLayout appBar;
    private DrawableCenterTextView mTvGasoline;//汽油筛选栏
    private DrawableCenterTextView mTvDistance;//距离筛选栏
    private DrawableCenterTextView mTvPlatform;//平台筛选栏

    private LinearLayout mLlTips;//小图标
    private SimpleDraweeView mSdvTipImage;
    private TextView mTvTipText;

    //缺省布局控件
    private NestedScrollView mNestedScrollView;
    private ImageView mEmptyImg;
    private TextView mEmptyTitle;
    private TextView mEmptySubTitle;
    private TextView mEmptySetting;

    /**
     * Both coordinates stay 0.0 until a location fix succeeds. If location fails, they are sent as
     * 0.0 or as their last values.
     */
    private double lat = 0.0;// 纬度
    private double lng = 0.0;// 经度

    /**
     * Each type is sent with every list request. Each one changes when its drop-down item is
     * clicked, and all three are reset to 0 by pull-to-refresh.
     */
    private int mGasolineType = 0;// 汽油类型
    private int mDistanceType = 0;// 距离筛选
    private int mPaltformType = 0;// 平台类型

    // 下拉筛选
    private RefuelPopWindow mGasolinePop;
    private RefuelPopWindow mDistancePop;
    private RefuelPopWindow mPlatformPop;

    private LinearLayoutManager mLayoutManager;
    /**
     * Gates setData, so the header and filters are rebuilt only on the first response. Filter
     * reloads therefore keep the user's choices. setData clears the flag, and a pull-to-refresh
     * sets it again.
     */
    private boolean mIsFirst = true;     // 是否是『第一次加载数据』
    /**
     * When false, list data in a response is ignored and the location-failure empty layout stays
     * visible.
     */
    private boolean mIsLocationSuccess = true ; //  定位是否成功

    /**
     * Inflates the layout and wires it only once, keeping the view in a field. When the fragment's
     * view is created again, the cached view is detached from its old parent first, because a view
     * that still has a parent cannot be added to the new container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9122, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (localPatchProxyResult.isSupported) {
            return (View) localPatchProxyResult.result;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_discounts_refuel, container,false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }


    /**
     * 初始化视图
     */
    private void initView() {
        // Setup order matters here. mLayoutManager and mMapData must exist before checkPermission,
        // because a location result leads to loadData. A later response then reads mMapData to
        // build the adapter, and the refresh handler reads mLayoutManager.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9123, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        mRecyclerView = view.findViewById(R.id.recycler_view);
        ptrFrameLayout = view.findViewById(R.id.ptr_frame_layout);
        mBanner = view.findViewById(R.id.banner_view);
        messageView = view.findViewById(R.id.message_view);
        appBar = view.findViewById(R.id.app_bar);
        mTvGasoline = view.findViewById(R.id.tv_sort_gasoline);
        mTvDistance = view.findViewById(R.id.tv_sort_distance);
        mTvPlatform = view.findViewById(R.id.tv_sort_platform);
        mLlTips = view.findViewById(R.id.ll_tips);
        mSdvTipImage = view.findViewById(R.id.sdv_tip_image);
        mTvTipText = view.findViewById(R.id.tv_tip_text);

        mEmptyImg= view.findViewById(R.id.empty_image);
        mEmptyTitle= view.findViewById(R.id.empty_title);
        mEmptySubTitle= view.findViewById(R.id.empty_subtitle);
        mEmptySetting= view.findViewById(R.id.empty_setting);
        mNestedScrollView = view.findViewById(R.id.netsed_scrollview);

        // Each control gets its own listener object that receives this fragment. All three filter
        // labels start with the grey down arrow.
        mTvGasoline.setOnClickListener(new DiscountsClickListener(this));
        mTvDistance.setOnClickListener(new DiscountsActionClickListener(this));
        mTvPlatform.setOnClickListener(new DiscountsViewClickListener(this));
        mEmptySetting.setOnClickListener(new DiscountsOptionClickListener(this));

        mTvGasoline.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        mTvDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        mTvPlatform.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);

        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkMapIsUsable();
        checkPermission();

        // Pull-to-refresh is disabled whenever the app bar is not fully expanded (see
        // onAppBarOffsetChanged).
        appBar.addOnOffsetChangedListener(new DiscountsOffsetChangedListener(this));

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 9148, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (localPatchProxyResult.isSupported) {
                    return (boolean) localPatchProxyResult.result;
                }
                // && binds tighter than ||, so a refresh is allowed when there is no adapter yet,
                // or when the first item is at the top and some rows are laid out.
                if (adapter == null
                        || mLayoutManager.findFirstVisibleItemPosition() == 0 && mLayoutManager.getChildCount() > 0) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 9149, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                if (localPatchProxyResult.isSupported) {
                    return;
                }
                // A pull-to-refresh restarts the whole flow. The header is rebuilt, location is
                // tried again, all filters go back to type 0, and the progress dialog is no longer
                // used.
                mIsFirst = true;
                mIsLocationSuccess = true;//重新开始定位
                isRefresh = false;
                mGasolineType = 0;// 汽油类型
                mDistanceType = 0;// 距离筛选
                mPaltformType = 0;// 平台类型
                checkPermission();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 9150, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                if (localPatchProxyResult.isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Load-more fires near the bottom of the list. Example: with 20 items, a last
                // visible position of 18 passes 18 > 17 and loads the next page. Lists of two
                // items or fewer never page. isLoading in loadMore drops repeat calls caused by
                // further scroll events.
                if (!isEnd && adapter != null
                        && adapter.getItemCount() > 2
                        && mLayoutManager.findLastVisibleItemPosition() > mLayoutManager.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 9151, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                if (localPatchProxyResult.isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);

    }

    /**
     * verticalOffset is 0 only when the app bar is fully expanded. Any collapse disables the pull
     * frame so the two gestures do not compete.
     */
    final void onAppBarOffsetChanged(AppBarLayout appbar, int verticalOffset) {
        if (verticalOffset != 0) {
            ptrFrameLayout.setEnabled(false);
        }else {
            ptrFrameLayout.setEnabled(true);
        }
    }

    // 检测地图
    private void checkMapIsUsable() {
        // Adds one entry for each installed app among the two packages checked, with types 1 and 2
        // in check order. A list with neither app is empty.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9124, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        mMapData = new ArrayList<>();
        if (UrlUtils.isAppInstalled(context, "com.autonavi.minimap")) {
            DiscountsRefuleBean.GasolineBean gaoDeBean = new DiscountsRefuleBean.GasolineBean();
            gaoDeBean.setTitle("高德地图");
            gaoDeBean.setType(1);
            mMapData.add(gaoDeBean);
        }
        if (UrlUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {
            DiscountsRefuleBean.GasolineBean gaoDeBean = new DiscountsRefuleBean.GasolineBean();
            gaoDeBean.setTitle("百度地图");
            gaoDeBean.setType(2);
            mMapData.add(gaoDeBean);
        }
    }

    /**
     * The check is for fine location only. When it is not granted, both fine and coarse are
     * requested. A grant starts location, and any denial falls back to getLocationFail, which
     * still loads data.
     */
    private void checkPermission() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9125, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        // Permission checks and requests need a host activity, so nothing happens once the
        // fragment is detached.
        if (getActivity() == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionManager.requestEachPermissions(getActivity(), new PermissionManager.PermissionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onGranted(String permission) {
                    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9152, new Class[]{String.class}, Void.TYPE);
                    if (localPatchProxyResult.isSupported) {
                        return;
                    }
                    getLocation();
                }

                @Override
                public void onDenied(String permission) {
                    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9153, new Class[]{String.class}, Void.TYPE);
                    if (localPatchProxyResult.isSupported) {
                        return;
                    }
                    getLocationFail();
                }

                @Override
                public void onDeniedForever(String permission) {
                    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9154, new Class[]{String.class}, Void.TYPE);
                    if (localPatchProxyResult.isSupported) {
                        return;
                    }
                    getLocationFail();
                    showToast("请在设置中开启定位权限");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            getLocation();
        }
    }

    /**
     * Starts location through the app-wide LocationHelper and waits for the callback. Success
     * stops location updates and loads the list. Any non-zero error code goes to getLocationFail.
     */
    private void getLocation() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9126, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        LocationHelper.getInstance(XsjApp.getAppContext()).startLocation(new AMapLocationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{aMapLocation}, this, changeQuickRedirect, false, 9155, new Class[]{AMapLocation.class}, Void.TYPE);
                if (localPatchProxyResult.isSupported) {
                    return;
                }
                // Callbacks can arrive after the fragment has left its activity. Returning here
                // avoids touching views that are no longer attached.
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (aMapLocation.getErrorCode() == 0) {
                    try {
                        DPoint p = LocationHelper.getInstance(XsjApp.getAppContext()).convertCoordinate(new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                        lat = p.getLatitude();
                        lng = p.getLongitude();
                    } catch (Exception e) {
                        e.printStackTrace();
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                    }
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    Log.i("XZW", "onLocationChanged: "+lat+"经度："+lng);
                    // Location is stopped after the first good fix, so each getLocation call leads
                    // to one loadData.
                    LocationHelper.getInstance(XsjApp.getAppContext()).stopLocation();
                    mIsLocationSuccess = true;
                    loadData();
                } else {
                    getLocationFail();
                }
            }
        });
    }

    // 定位失败
    public void getLocationFail() {
        // Marks location as failed but still calls loadData, so the first response can fill the
        // banner and filters. The station list is skipped because mIsLocationSuccess is false. The
        // empty layout then shows the location message and a button that opens system location
        // settings.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9127, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        mIsLocationSuccess = false;
        loadData();
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyImg.setImageResource(R.drawable.ic_refuel_location);
        mEmptyTitle.setText("定位失败");
        mEmptySubTitle.setText("请在设置>应用管理中找到惠购，并开启定位权限，以获取附近油站信息");
        mEmptySetting.setVisibility(View.VISIBLE);
    }


    /**
     * Requests the first page with the three filter types and the coordinates. No "wp" is sent,
     * unlike loadMore. If another request is pending, the call ends the pull-refresh animation and
     * drops this load.
     */
    private void loadData() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9128, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        if (isLoading) {
            ptrFrameLayout.refreshComplete();
            return;
        }
        isLoading = true;
        if (isRefresh) {
            showProgress();
        }
        NetworkClient.getInstance().get(658, DiscountsRefuleBean.class,
                new DiscountsLoadDataCallback(this),
                new NameValue("gasoline", mGasolineType+""),      // 汽油类型
                new NameValue("distance",mDistanceType+""),       //距离类型
                new NameValue("platform",mPaltformType+""),       //平台类型
                new NameValue("lat",lat+""),
                new NameValue("lng",lng+"")
        );

    }

    /**
     * Applies a first-page response only while the fragment is alive. setData runs only on the
     * first response. The list is rebuilt only after a successful location: a non-empty page gets
     * a new adapter, and an empty page shows the "nothing found" layout without the settings
     * button. Failure shows the tag's text as a toast. Progress, isLoading and the pull animation
     * are cleared in every alive case.
     */
    final void onLoadDataResult(boolean success, Object tag) {
        if (isFragmentAlive()) {
            if (success) {
                DiscountsRefuleBean bean = (DiscountsRefuleBean) tag;
                if (bean != null) {
                    if (mIsFirst) {
                        setData(bean);
                    }
                    if (mIsLocationSuccess){
                        if (null != bean.getItems() && bean.getItems().size()> 0){
                            // The old list is emptied before the field is pointed at the new
                            // page's list.
                            if (mDataList!= null && mDataList.size()>0){
                                mDataList.clear();
                            }
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mNestedScrollView.setVisibility(View.GONE);
                            isEnd = bean.isIsEnd();
                            wp = bean.getWp();
                            // A new adapter is built on every first-page load. This replaces the
                            // old items and takes the current mMapData.
                            adapter = new DiscountsRefuleAdapter(context, mMapData);
                            adapter.setEnd(isEnd);
                            mDataList = bean.getItems();
                            adapter.setItems(bean.getItems());
                            mRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();//刷新数据
                            adapter.setOnItemClickListener(new DiscountsItemClickListener(this));
                        }else {
                            mRecyclerView.setVisibility(View.GONE);
                            mNestedScrollView.setVisibility(View.VISIBLE);
                            mEmptyImg.setImageResource(R.drawable.ic_refuel_empty);
                            mEmptyTitle.setText("没有找到相关内容");
                            mEmptySubTitle.setText("尝试更换一下筛选条件");
                            mEmptySetting.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                showToast(tag.toString());
            }
            hideProgress();
            isLoading = false;
            ptrFrameLayout.refreshComplete();
        }
    }

    /**
     * 获得跳转地图验证接口
     */
    private void requestGasUrl(int postion) {
        // Looks up the station at this position in mDataList, so the position must be a valid
        // index there. The station id, its type (sent as platform), the chosen gasoline type and
        // the coordinates go to the server.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{new Integer(postion)}, this, changeQuickRedirect, false, 9129, new Class[]{Integer.TYPE}, Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        // This uses the same isLoading flag as the list loads, so a tap during a list request is
        // ignored.
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(672, BaseImageUrl.class,
                new DiscountsGasUrlCallback(this),
                new NameValue("stationId", mDataList.get(postion).getStationId()),
                new NameValue("platform", mDataList.get(postion).getType()),
                new NameValue("gasoline", mGasolineType+""),      // 汽油类型
                new NameValue("lat",lat+""),
                new NameValue("lng",lng+"")
        );
    }

    /**
     * Opens the returned URL only when it is non-empty. Otherwise, apart from a toast on failure,
     * nothing visible happens. Unlike the list handler, it does not touch the pull-refresh frame.
     */
    final void onGasUrlResult(boolean success, Object tag) {
        if (isFragmentAlive()) {
            if (success) {
                BaseImageUrl bean = (BaseImageUrl) tag;
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getUrl())){
                        UiHelper.openUrlFromContext(context,bean.getUrl());
                    }
                }
            } else {
                showToast(tag.toString());
            }
            hideProgress();
            isLoading = false;
        }
    }


    // 数据赋值
    private void setData(DiscountsRefuleBean bean) {
        // Builds everything above the list from one response. The banner is set up only when there
        // are banners. The tip row shows only when both the image and the text are non-empty. Each
        // filter list is reset so its first entry is selected and labelled, and it gets a new
        // popup. A missing or empty filter list leaves the earlier popup, or null, in place.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 9130, new Class[]{DiscountsRefuleBean.class}, Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        if (bean == null) {
            return;
        }

        // An empty or missing banner list leaves the banner view exactly as it was.
        if (bean.getBanners()!=null && bean.getBanners().size()>0){//广告图
            BannerHelper.setupBanner(context, mBanner, 6, bean.getBanners());
        }

        // 小图标
        if (bean.getTips() != null && !TextUtils.isEmpty(bean.getTips().getImage()) && !TextUtils.isEmpty(bean.getTips().getText())
                ){
            mLlTips.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(mSdvTipImage, bean.getTips().getImage());
            mTvTipText.setText(bean.getTips().getText());
        }else {
            mLlTips.setVisibility(View.GONE);
        }
        // 头条消息
        DiscountsRefuleBean.NoticeBean noticeBean = bean.getNotice();
        if (null != noticeBean && noticeBean.getList() != null && noticeBean.getList().size() > 0) {
            messageView.setVisibility(View.VISIBLE);
            // Each notice string becomes one message item. The icon is set to 16dp by 16dp and the
            // arrow is hidden.
            MessageBean messageBean = new MessageBean();
            List<MessageBean.MessageItem> list = new ArrayList<>();
            for (String s : noticeBean.getList()) {
                MessageBean.MessageItem message = new MessageBean.MessageItem();
                message.setMessage(s);
                list.add(message);
            }
            messageBean.setImage(noticeBean.getImage());
            messageBean.setList(list);
            messageView.setArrowVisility(View.GONE);
            messageView.setImageWH(DisplayUtils.getInstance(context).dp2px(16), DisplayUtils.getInstance(context).dp2px(16));
            messageView.setMessageData(messageBean);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // 汽柴油搜索信息
        final List<DiscountsRefuleBean.GasolineBean> gasolineList = bean.getGasoline();
        if (gasolineList != null && gasolineList.size()>0){
            for (DiscountsRefuleBean.GasolineBean data : gasolineList ){
                // The server's flags are cleared first so only item 0 is marked selected.
                data.setSeleted(false);
            }
            gasolineList.get(0).setSeleted(true);
            mTvGasoline.setText(gasolineList.get(0).getTitle());
            mTvGasoline.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);

            mGasolinePop = new RefuelPopWindow(context, gasolineList);
            mGasolinePop.setOnItemClickListener(new RefuelPopWindow.OnItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onItemClick(View view, int position) {
                    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 9156, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    if (localPatchProxyResult.isSupported) {
                        return;
                    }
                    // A click stores the item's type, shows its title, moves the selection mark
                    // and reloads the first page. Because mIsFirst is false by now, the reload
                    // does not rebuild these popups.
                    mGasolineType = gasolineList.get(position).getType();
                    mTvGasoline.setText(gasolineList.get(position).getTitle());
                    setPopSelect(gasolineList, position);
                    loadData();
                }
            });
            mGasolinePop.setOnDismissListener(new DiscountsPopupDismissListener(this));
        }

        // 距离排序
        final List<DiscountsRefuleBean.GasolineBean> distance = bean.getDistance();
        if (distance != null && distance.size()>0){
            for (DiscountsRefuleBean.GasolineBean data : distance ){
                data.setSeleted(false);
            }
            distance.get(0).setSeleted(true);
            mTvDistance.setText(distance.get(0).getTitle());
            mTvDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);

            mDistancePop = new RefuelPopWindow(context, distance);
            mDistancePop.setOnItemClickListener(new RefuelPopWindow.OnItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onItemClick(View view, int position) {
                    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 9157, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    if (localPatchProxyResult.isSupported) {
                        return;
                    }
                    // Works the same way as the gasoline filter, but for the distance filter and
                    // mDistanceType.
                    mDistanceType = distance.get(position).getType();
                    mTvDistance.setText(distance.get(position).getTitle());
                    setPopSelect(distance, position);
                    loadData();
                }
            });
            mDistancePop.setOnDismissListener(new DiscountsPopupSecondDismissListener(this));
        }

        // 平台
        final List<DiscountsRefuleBean.GasolineBean> paltform = bean.getPaltform();
        if (paltform != null && paltform.size()>0){
            for (DiscountsRefuleBean.GasolineBean data : paltform ){
                data.setSeleted(false);
            }
            paltform.get(0).setSeleted(true);
            mTvPlatform.setText(paltform.get(0).getTitle());
            mTvPlatform.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);

            mPlatformPop = new RefuelPopWindow(context, paltform);
            mPlatformPop.setOnItemClickListener(new RefuelPopWindow.OnItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onItemClick(View view, int position) {
                    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 9158, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    if (localPatchProxyResult.isSupported) {
                        return;
                    }
                    // Works the same way as the gasoline filter, but for the platform list and
                    // mPaltformType.
                    mPaltformType = paltform.get(position).getType();
                    mTvPlatform.setText(paltform.get(position).getTitle());
                    setPopSelect(paltform, position);
                    loadData();
                }
            });
            mPlatformPop.setOnDismissListener(new DiscountsPopupThirdDismissListener(this));
        }

        mIsFirst = false;
    }

    /**
     * Puts the gasoline label back to its closed look: grey down arrow and not selected. onClick
     * sets the opposite state when the drop-down opens.
     */
    final void resetGasolineArrow() {
        mTvGasoline.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        mTvGasoline.setSelected(false);
    }

    /**
     * Closed-state reset for the distance label, matching resetGasolineArrow.
     */
    final void resetDistanceArrow() {
        mTvDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        mTvDistance.setSelected(false);
    }

    /**
     * Closed-state reset for the platform label, matching resetGasolineArrow.
     */
    final void resetPlatformArrow() {
        mTvPlatform.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        mTvPlatform.setSelected(false);
    }


    /**
     * Requests the next page with the stored "wp" cursor and the current filters and coordinates.
     * No progress dialog is shown, and a pending request makes the call a no-op.
     */
    private void loadMore() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9131, new Class[0], Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkClient.getInstance().get(658, DiscountsRefuleBean.class,
                new DiscountsLoadMoreCallback(this),
                new NameValue("wp",wp),
                new NameValue("gasoline", mGasolineType+""),      // 汽油类型
                new NameValue("distance",mDistanceType+""),       //距离类型
                new NameValue("platform",mPaltformType+""),       //平台类型
                new NameValue("lat",lat+""),
                new NameValue("lng",lng+"")
        );
    }

    /**
     * Adds the new items both to mDataList and to the adapter, then updates the end flag and the
     * cursor. A null response or a missing adapter only clears isLoading. As in the other
     * handlers, nothing is reset when the fragment is no longer alive.
     */
    final void onLoadMoreResult(boolean success, Object tag) {
        if (isFragmentAlive()) {
            if (success) {
                DiscountsRefuleBean data = (DiscountsRefuleBean) tag;
                if (data == null || adapter == null) { isLoading = false; return; }//赋值必要性判断
                if (data.getItems() != null && data.getItems().size()>0){
                    mDataList.addAll(data.getItems());
                }
                adapter.appendItems(data.getItems());
                adapter.setEnd(data.isIsEnd());
                isEnd = data.isIsEnd();
                wp = data.getWp();
                adapter.notifyDataSetChanged();//刷新数据
            } else {
                showToast(tag.toString());
            }
            isLoading = false;
        }
    }

    @Override
    public void initReqAction() {

    }

    /**
     * A filter tap toggles its popup below the label with an 8dp vertical offset. It also marks
     * the label selected, shows the red up arrow and refreshes the popup so the current selection
     * shows. Taps before setData has built a popup do nothing. The empty-layout button opens
     * system location settings under a request code that onActivityResult matches.
     */
    @Override
    public void onClick(View v) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9132, new Class[]{View.class}, Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_sort_gasoline:
                if (mGasolinePop != null) {
                    mGasolinePop.toggleDropDown(mTvGasoline, 0, DisplayUtils.getInstance(context).dp2px(8));
                    mTvGasoline.setSelected(true);
                    mTvGasoline.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_up), null);
                    mGasolinePop.refreshAdapter();
                }
                break;
            case R.id.tv_sort_distance:
                if (mDistancePop != null) {
                    mDistancePop.toggleDropDown(mTvDistance, 0, DisplayUtils.getInstance(context).dp2px(8));
                    mTvDistance.setSelected(true);
                    mTvDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_up), null);
                    mDistancePop.refreshAdapter();
                }
                break;
            case R.id.tv_sort_platform:
                if (mPlatformPop != null) {
                    mPlatformPop.toggleDropDown(mTvPlatform, 0, DisplayUtils.getInstance(context).dp2px(8));
                    mTvPlatform.setSelected(true);
                    mTvPlatform.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_up), null);
                    mPlatformPop.refreshAdapter();
                }
                break;
            case R.id.empty_setting:
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0x3004);
                break;
            default:
                break;
        }
    }

    /**
     * Returning from location settings with the matching request code runs the permission and
     * location flow again. Other codes only reach the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 9133, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        switch (requestCode) {
            case 0x3004:
                checkPermission();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * subList 置true,之前的置false
     */
    private void setPopSelect(List<DiscountsRefuleBean.GasolineBean> subList, int position) {
        // Clears every item's selected flag, then marks only the given position. A null or empty
        // list returns early. The position must be within the list.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{subList, new Integer(position)}, this, changeQuickRedirect, false, 9134, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        if (subList == null || subList.size() <= 0){
            return;
        }
        for (DiscountsRefuleBean.GasolineBean bean : subList
        ) {
            bean.setSeleted(false);
        }
        subList.get(position).setSeleted(true);
    }

    /**
     * 初始adapter的一个点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // An adapter click is ignored until the list holds data. Otherwise the clicked position is
        // used directly as an index into mDataList to request that station's URL.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 9135, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        if (localPatchProxyResult.isSupported) {
            return;
        }
        if (mDataList == null || mDataList.size() <= 0){
            return;
        }
        requestGasUrl(position);
    }

}
