package com.lorridor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.event.BindEventBus;
import com.belrilin.event.UserVisibleEvent;
import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.app.entity.AppIndexMainEntity;
import com.belrilin.modules.app.view.activity.homeview.HomeBannerView;
import com.belrilin.modules.app.view.activity.homeview.HomeChannelView;
import com.belrilin.modules.app.view.activity.homeview.HomeHotItemView;
import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.belrilin.modules.app.view.ui.AppMenuView;
import com.belrilin.modules.app.view.ui.IndexTopView;
import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.belrilin.ui.dialog.Double11Dialog;
import com.belrilin.ui.dialog.RedPacketDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.Double11Info;
import com.lorridor.bean.Double11Tab;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.bean.RedDialogResp;
import com.lorridor.bean.TagBar;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.Md5Utils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.ui.widget.divider.MarqueeTextView;
import com.lorridor.utils.ShareUtils;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 首页tab：顶部搜索栏、轮播、金刚区、活动轮播、频道、超级爆款，下方为分类标签与各分类的商品列表。
 * 第一个标签(精选)是 AppIndexFragment，其余标签是按分类id加载的 HomeCouponFragment。
 */
@BindEventBus
public class HomeIndexFragment extends BaseFragment implements OnRecyclerViewScrollStateChange {

    //首页基础信息(轮播、金刚区、活动轮播、频道)缓存
    private static final String KEY_MAIN_INFO = "key_app_main_home";
    //分类标签缓存
    private static final String KEY_CATEGORY_TAB = "key_index_category_tab";
    //已关闭的通知条
    private static final String KEY_INDEX_MESSAGE = "key_index_message";

    @BindView(R.id.sdv_bg)
    SimpleDraweeView sdvBg;
    @BindView(R.id.index_top_view)
    IndexTopView indexTopView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.banner_view)
    HomeBannerView homeBannerView;
    @BindView(R.id.index_menu_view)
    AppMenuView appMenuView;
    @BindView(R.id.middle_banner)
    HomeMiddleBannerView middleBanner;
    @BindView(R.id.channel_view)
    HomeChannelView channelView;
    @BindView(R.id.hot_item_view)
    HomeHotItemView hotItemView;
    @BindView(R.id.sdv_double_image)
    SimpleDraweeView sdvDoubleImage;
    @BindView(R.id.ll_sdv_double)
    LinearLayout llSdvDouble;
    @BindView(R.id.tl_1)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rl_tab_parent)
    RelativeLayout rlTabParent;
    @BindView(R.id.app_bar_new)
    AppBarLayout appBarLayout;
    @BindView(R.id.home_view_pager)
    ViewPager viewPager;
    @BindView(R.id.app_bar_top)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.bot_right_logo)
    SimpleDraweeView botRightLogo;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_float_message)
    MarqueeTextView tvFloatMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_load_error)
    LinearLayout reloadView;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.sdv_head_view_bg)
    SimpleDraweeView sdvHeadViewBG;

    private View rootView;
    private Unbinder unbinder;
    private CacheManager cacheManager;
    private HomeIndexReceiver receiver;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideMessageRunnable = this::hideMessageView;

    //当前的分类标签，与 viewPager 的页一一对应
    private final List<TagBar> tags = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    private int currentItem;

    //AppBarLayout 当前偏移，0 表示完全展开，才允许下拉刷新
    private int appBarOffset;
    private boolean isCategoryLoading;
    private boolean mainInfoLoaded;

    //右下角悬浮图的滑动状态
    private int currentState = 0;
    private TranslateAnimation translateAnimation;

    private final SparseArray<Double11Dialog> dialogArray = new SparseArray<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheManager = CacheManager.get(context.getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; a kept view is detached from its old parent
        // first, because a view that still has a parent cannot be added to another container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_index, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            statusBar = rootView.findViewById(R.id.status_bar);
            initStatusBar();
            initViews();
            registerReceiver();
            initData(false);
            getMainInfo();
            getSuperRecommend();
            checkIsInit();
            checkZyRedDialog();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void initReqAction() {
        initData(false);
        getMainInfo();
        getSuperRecommend();
    }

    private void initViews() {
        indexTopView.findViewById(R.id.ll_input_view).setOnClickListener(new HomeIndexFirstClickListener(this));
        indexTopView.findViewById(R.id.search_btn).setOnClickListener(new HomeIndexSecondClickListener(this));
        indexTopView.findViewById(R.id.sdv_ad_homepage).setOnClickListener(new HomeIndexThirdClickListener(this));
        reloadView.setOnClickListener(new HomeIndexFourthClickListener(this));
        appBarLayout.addOnOffsetChangedListener(new HomeIndexOffsetListener(this));
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Only a fully expanded app bar lets the pull reach the refresh header; otherwise
                // the gesture collapses or scrolls the page.
                return appBarOffset >= 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }
        });
        setPreStyle();
        setIconAd();
        rlMessage.setVisibility(View.GONE);
        botRightLogo.setVisibility(View.GONE);
        llSdvDouble.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
    }

    /**
     * 预设皮肤：有底图铺底图，否则用背景色
     */
    private void setPreStyle() {
        PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        if (preStyleBean != null && preStyleBean.getIsPre() == 1 && !TextUtils.isEmpty(preStyleBean.getBottomImg())) {
            sdvBg.setVisibility(View.VISIBLE);
            sdvHeadViewBG.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvBg, preStyleBean.getBottomImg());
            FrescoUtils.loadImage(sdvHeadViewBG, preStyleBean.getBottomImg());
        } else {
            sdvBg.setVisibility(View.GONE);
            sdvHeadViewBG.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索栏右侧的广告图标
     */
    private void setIconAd() {
        SimpleDraweeView sdvAdHomepage = indexTopView.findViewById(R.id.sdv_ad_homepage);
        if (XsjApp.getInstance().isAdEnabled() && !TextUtils.isEmpty(XsjApp.getInstance().getHomePageAdImage())) {
            sdvAdHomepage.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvAdHomepage, XsjApp.getInstance().getHomePageAdImage());
        } else {
            sdvAdHomepage.setVisibility(View.GONE);
        }
    }

    private void registerReceiver() {
        receiver = new HomeIndexReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_expand_index_page");
        filter.addAction("refresh_category_and_main_page");
        filter.addAction("notification_init_finsh");
        filter.addAction("refresh_guide_info_action");
        // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 搜索框
     */
    final void _lambda$initViews$0$HomeIndexFragment(View view) {
        openSearch();
    }

    /**
     * 搜索按钮
     */
    final void _lambda$initViews$1$HomeIndexFragment(View view) {
        openSearch();
    }

    /**
     * 搜索栏右侧广告图标
     */
    final void _lambda$initViews$2$HomeIndexFragment(View view) {
        InitResp initResp = XsjApp.getInstance().getInitResp();
        if (initResp != null && initResp.getAdConfig() != null && !TextUtils.isEmpty(initResp.getAdConfig().getHomePageLink())) {
            UiHelper.openUrlFromContext(context, initResp.getAdConfig().getHomePageLink());
        }
    }

    /**
     * 加载失败时的重新加载
     */
    final void _lambda$initViews$3$HomeIndexFragment(View view) {
        reloadView.setVisibility(View.GONE);
        initData(false);
        getMainInfo();
        getSuperRecommend();
    }

    /**
     * AppBarLayout 偏移：记下偏移供下拉刷新判断；金刚区和轮播收起后搜索栏渐变为带热门入口的样式
     */
    final void _lambda_initviews_4(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
        if (indexTopView.getList() != null && !indexTopView.getList().isEmpty()) {
            // Distance collapsed beyond the menu and the banner: 1 to 199 animates the top view,
            // anything else snaps it to the expanded (below 0) or the collapsed state.
            int pagerOffset = Math.abs(verticalOffset) - appMenuView.getHeight() - homeBannerView.getHeight();
            if (pagerOffset > 0 && pagerOffset < IndexTopView.MOVE_DISTANCE) {
                indexTopView.setAnimatorOffset(pagerOffset);
            } else {
                indexTopView.setViewImmState(pagerOffset < 0);
            }
        }
    }

    private void openSearch() {
        UiHelper.openHsSearch(context, 1);
        EventTracker.reportEventWithParams(context, "click_btn_search", new NameValue("place", "1"));
    }

    /**
     * 下拉刷新：分类、首页基础信息、爆款，以及当前标签页的列表
     */
    private void refresh() {
        initData(true);
        getMainInfo();
        getSuperRecommend();
        reloadCurrentPage();
    }

    private void reloadCurrentPage() {
        Fragment fragment = pagerAdapter == null ? null : pagerAdapter.getCurrentFragment();
        if (fragment instanceof AppIndexFragment) {
            ((AppIndexFragment) fragment).loadData();
        } else if (fragment instanceof HomeCouponFragment) {
            ((HomeCouponFragment) fragment).loadData();
        }
    }

    /**
     * 分类标签及通知条、悬浮图、活动弹窗
     *
     * @param isRefresh 是否由下拉刷新发起，刷新结束时收起刷新头
     */
    private void initData(boolean isRefresh) {
        if (isCategoryLoading) {
            if (isRefresh) {
                ptrClassicFrameLayout.refreshComplete();
            }
            return;
        }
        isCategoryLoading = true;
        NetworkClient.getInstance().get(515, CouponItemResp.class, new HomeIndexDataCallback(this, isRefresh));
    }

    final void _lambda$initData$8$HomeIndexFragment(boolean isRefresh, boolean success, Object response) {
        isCategoryLoading = false;
        if (!isFragmentAlive() || rootView == null || unbinder == null) {
            return;
        }
        if (isRefresh) {
            ptrClassicFrameLayout.refreshComplete();
        }
        CouponItemResp resp = null;
        if (success) {
            resp = (CouponItemResp) response;
            if (resp != null) {
                cacheManager.put(KEY_CATEGORY_TAB, resp);
            }
        } else {
            // A failed request falls back to the last good answer; with none, the error view
            // offers a reload.
            Object cache = cacheManager.getAsObject(KEY_CATEGORY_TAB);
            if (cache instanceof CouponItemResp) {
                resp = (CouponItemResp) cache;
            }
            showToast(response == null ? "" : response.toString());
        }
        if (resp == null) {
            if (tags.isEmpty()) {
                reloadView.setVisibility(View.VISIBLE);
            }
            return;
        }
        reloadView.setVisibility(View.GONE);
        setTabs(resp.getTags());
        setFloatMessage(resp.getMessageInfo());
        dealRed(resp.getDouble11Info());
        setIndLeft(resp.getDouble11Tab());
        if (success) {
            showActivityDialog(resp.getDouble11Info());
        }
    }

    /**
     * 分类标签：标签不变时保留已有的页，只在标签变化时重建
     */
    private void setTabs(List<TagBar> newTags) {
        if (newTags == null || newTags.isEmpty()) {
            rlTabParent.setVisibility(View.GONE);
            return;
        }
        rlTabParent.setVisibility(View.VISIBLE);
        if (isSameTags(newTags, tags) && pagerAdapter != null) {
            return;
        }
        tags.clear();
        tags.addAll(newTags);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        currentItem = Math.min(currentItem, tags.size() - 1);
        tabLayout.setCurrentTab(currentItem);
        viewPager.setCurrentItem(currentItem);
    }

    private static boolean isSameTags(List<TagBar> a, List<TagBar> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!TextUtils.equals(a.get(i).getId(), b.get(i).getId()) || !TextUtils.equals(a.get(i).getName(), b.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 首页基础信息：轮播、金刚区、活动轮播、频道、顶部热门入口
     */
    private void getMainInfo() {
        NetworkClient.getInstance().get(678, AppIndexMainEntity.class, new HomeIndexMainInfoCallback(this));
    }

    final void _lambda_getmaininfo_5(boolean success, Object response) {
        if (!isFragmentAlive() || unbinder == null) {
            return;
        }
        AppIndexMainEntity entity = null;
        if (success) {
            entity = (AppIndexMainEntity) response;
            if (entity != null) {
                cacheManager.put(KEY_MAIN_INFO, entity);
            }
        } else if (!mainInfoLoaded) {
            Object cache = cacheManager.getAsObject(KEY_MAIN_INFO);
            if (cache instanceof AppIndexMainEntity) {
                entity = (AppIndexMainEntity) cache;
            }
        }
        if (entity == null) {
            return;
        }
        mainInfoLoaded = true;
        homeBannerView.bindBannerData(entity.getSlideBanners());
        if (entity.getHotMenuBeans() != null && !entity.getHotMenuBeans().isEmpty()) {
            appMenuView.bindData(entity.getHotMenuBeans(), getChildFragmentManager());
        } else {
            appMenuView.setVisibility(View.GONE);
        }
        middleBanner.bindMiddleBannerData(entity.getActiveBannerInfo());
        if (entity.getChannelList() != null && !entity.getChannelList().isEmpty()) {
            channelView.setVisibility(View.VISIBLE);
            channelView.bindChannelData(entity.getChannelList());
        } else {
            channelView.setVisibility(View.GONE);
        }
        indexTopView.bindData(entity.getTopMenuBeans());
    }

    /**
     * 超级爆款
     */
    private void getSuperRecommend() {
        NetworkClient.getInstance().get(517, CouponItemResp.class, new HomeIndexSuperRecommendCallback(this));
    }

    final void _lambda_getsuperrecommend_6(boolean success, Object response) {
        if (!isFragmentAlive() || unbinder == null) {
            return;
        }
        CouponItemResp resp = success ? (CouponItemResp) response : null;
        if (resp != null && resp.getCouponItems() != null && !resp.getCouponItems().isEmpty()) {
            hotItemView.bindHotItemData(resp);
        } else if (success) {
            hotItemView.setVisibility(View.GONE);
        }
    }

    /**
     * 启动时初始化接口若未成功，首页再取一次，取到后更新广告图标
     */
    private void checkIsInit() {
        if (XsjApp.getInstance().getInitResp() == null) {
            NetworkClient.getInstance().get(519, InitResp.class, new HomeIndexInitCallback(this));
        }
    }

    final void _lambda_checkisinit_7(boolean success, Object response) {
        if (!isFragmentAlive() || unbinder == null) {
            return;
        }
        if (success && response != null) {
            InitResponseApplier.applyInitResp((InitResp) response, context);
            setIconAd();
        }
    }

    /**
     * 登录后刷新引导信息(启动页图片与链接随登录状态变化)，预取其图片
     */
    private void getGuideInfo() {
        NetworkClient.getInstance().get(608, LaunchEntity.class, new HomeIndexGuideInfoCallback(this));
    }

    final void _lambda$getGuideInfo$11$HomeIndexFragment(boolean success, Object result) {
        if (!isFragmentAlive() || !success || result == null) {
            return;
        }
        LaunchEntity launchEntity = (LaunchEntity) result;
        if (!TextUtils.isEmpty(launchEntity.getLaunchImage())) {
            if (Fresco.hasBeenInitialized()) {
                Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(launchEntity.getLaunchImage()), null);
            }
        }
    }

    /**
     * 自营红包弹窗，带上已弹过的红包code
     */
    private void checkZyRedDialog() {
        if (!XsjApp.getInstance().isLoggedIn()) {
            return;
        }
        NetworkClient.getInstance().get(639, RedDialogResp.class, new HomeIndexZyRedDialogCallback(this),
                new NameValue("code", SpUtils.getString2("sp_zy_dialog_tip", "")));
    }

    final void _lambda$checkZyRedDialog$12$HomeIndexFragment(boolean success, Object result) {
        if (!isFragmentAlive() || isStop() || !success || result == null || getActivity() == null) {
            return;
        }
        new RedPacketDialog(getActivity(), (RedDialogResp) result).show();
    }

    /**
     * 通知条：被关闭过的同一条消息不再显示，countdown 秒后自动隐藏
     */
    private void setFloatMessage(CouponItemResp.MessageInfo messageInfo) {
        handler.removeCallbacks(hideMessageRunnable);
        if (messageInfo == null || TextUtils.isEmpty(messageInfo.getMessage())) {
            rlMessage.setVisibility(View.GONE);
            return;
        }
        String closed = cacheManager.getAsString(KEY_INDEX_MESSAGE);
        if (!TextUtils.isEmpty(closed) && closed.equals(Md5Utils.md5(messageInfo.toString()))) {
            rlMessage.setVisibility(View.GONE);
            return;
        }
        rlMessage.setVisibility(View.VISIBLE);
        tvFloatMessage.setText(messageInfo.getMessage());
        if (!TextUtils.isEmpty(messageInfo.getClickText())) {
            tvClose.setText(messageInfo.getClickText());
        }
        rlMessage.setOnClickListener(new HomeIndexFloatMessageClickListener(this, messageInfo));
        tvClose.setOnClickListener(new HomeIndexFloatMessageClickListener2(this, messageInfo));
        if (messageInfo.getCountdown() > 0) {
            handler.postDelayed(hideMessageRunnable, messageInfo.getCountdown() * 1000);
        }
    }

    /**
     * 点击通知条
     */
    final void _lambda$setFloatMessage$9$HomeIndexFragment(CouponItemResp.MessageInfo messageInfo, View view) {
        dealMessageClick(messageInfo);
    }

    /**
     * 点击通知条右侧按钮：没有链接时只关闭，有链接时同点击通知条
     */
    final void _lambda$setFloatMessage$10$HomeIndexFragment(CouponItemResp.MessageInfo messageInfo, View view) {
        if (TextUtils.isEmpty(messageInfo.getLink()) && TextUtils.isEmpty(messageInfo.getCpsId())) {
            hideMessageView();
            cacheManager.put(KEY_INDEX_MESSAGE, Md5Utils.md5(messageInfo.toString()));
        } else {
            dealMessageClick(messageInfo);
        }
    }

    private void dealMessageClick(CouponItemResp.MessageInfo messageInfo) {
        ShareUtils.share(messageInfo.getNeedAuth(), messageInfo.getIsLogin(), messageInfo.getCpsId(), messageInfo.getLinkParams(),
                messageInfo.getShareImage(), messageInfo.getShareText(), messageInfo.getShareRequest(), messageInfo.getLink(),
                messageInfo.getIsAddParamrter(), context);
        hideMessageView();
        cacheManager.put(KEY_INDEX_MESSAGE, Md5Utils.md5(messageInfo.toString()));
    }

    private void hideMessageView() {
        handler.removeCallbacks(hideMessageRunnable);
        if (rlMessage != null) {
            rlMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 标签栏上方的活动图(双11等)
     */
    private void setIndLeft(Double11Tab double11Tab) {
        if (double11Tab == null || TextUtils.isEmpty(double11Tab.getImg())) {
            llSdvDouble.setVisibility(View.GONE);
            return;
        }
        llSdvDouble.setVisibility(View.VISIBLE);
        FrescoUtils.loadImage(sdvDoubleImage, double11Tab.getImg());
        sdvDoubleImage.setOnClickListener(new HomeIndexLeftTabClickListener(this, double11Tab));
    }

    final void _lambda$setIndLeft$13$HomeIndexFragment(Double11Tab double11Tab, View view) {
        ShareUtils.share(double11Tab.getNeedAuth(), 1, double11Tab.getCpsId(), double11Tab.getLinkParams(), double11Tab.getShareImage(),
                double11Tab.getShareText(), double11Tab.getShareRequest(), double11Tab.getLink(), double11Tab.getIsAddParamrter(), context);
    }

    /**
     * 右下角悬浮红包
     */
    private void dealRed(Double11Info double11Info) {
        if (double11Info == null || double11Info.getFloatAlert() == null || TextUtils.isEmpty(double11Info.getFloatAlert().getImg())) {
            botRightLogo.setVisibility(View.GONE);
            return;
        }
        botRightLogo.setVisibility(View.VISIBLE);
        FrescoUtils.loadImage(botRightLogo, double11Info.getFloatAlert().getImg());
        botRightLogo.setOnClickListener(new HomeIndexRedClickListener(this, double11Info));
    }

    final void _lambda$dealRed$14$HomeIndexFragment(Double11Info double11Info, View view) {
        Double11Tab floatAlert = double11Info.getFloatAlert();
        if (floatAlert == null) {
            return;
        }
        ShareUtils.share(floatAlert.getNeedAuth(), 1, floatAlert.getCpsId(), floatAlert.getLinkParams(), floatAlert.getShareImage(),
                floatAlert.getShareText(), floatAlert.getShareRequest(), floatAlert.getLink(), floatAlert.getIsAddParamrter(), context);
        EventTracker.reportSingleValueEvent(context, "float_window_click", "link", floatAlert.getLink());
    }

    /**
     * 活动弹窗：每种弹窗每天一次，按 level 顺序弹出
     */
    private void showActivityDialog(Double11Info double11Info) {
        if (double11Info == null || double11Info.getAlert() == null || double11Info.getAlert().getList() == null
                || getActivity() == null) {
            return;
        }
        dialogArray.clear();
        for (Double11Tab tab : double11Info.getAlert().getList()) {
            String key;
            if ("langya_top".equals(tab.getType())) {
                key = "last_open_double_time";
            } else if ("newone_red_packet".equals(tab.getType())) {
                //新人红包
                key = "last_open_new_red_dialog_time";
            } else {
                key = tab.getType();
            }
            if (TextUtils.isEmpty(key) || tab.getIsShow() != 1 || TimeUtils.isRecordedToday(key)
                    || dialogArray.indexOfKey(tab.getLevel()) >= 0) {
                continue;
            }
            SpUtils.putString4(key, TimeUtils.formatDate(System.currentTimeMillis()));
            dialogArray.put(tab.getLevel(), new Double11Dialog(getActivity(), R.style.pop_style_01, tab));
        }
        for (int i = 0; i < dialogArray.size(); i++) {
            dialogArray.valueAt(i).show();
        }
    }

    /**
     * 首页tab已选中时再次双击：展开头部并刷新当前页
     */
    @Subscribe
    public void onUserVisibleEvent(UserVisibleEvent event) {
        if (appBarLayout != null && isFragmentAlive()) {
            appBarLayout.setExpanded(true);
            reloadCurrentPage();
        }
    }

    /**
     * 列表滑动时右下角悬浮图滑出屏幕，停止时滑回
     */
    @Override
    public void setScrollState(int state) {
        if (botRightLogo == null || botRightLogo.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a change between resting (0) and moving animates; further moving states just
        // record themselves.
        if (currentState != 0 && state != 0) {
            currentState = state;
            return;
        }
        currentState = state;
        int distance = DisplayUtils.getInstance(context).dp2px(60);
        translateAnimation = state == 0 ? new TranslateAnimation(distance, 0, 0, 0) : new TranslateAnimation(0, distance, 0, 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(200);
        botRightLogo.startAnimation(translateAnimation);
    }

    @Override
    public String returnPageName() {
        return "首页";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (receiver != null && context != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
            receiver = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 分类页：第一个标签是精选(AppIndexFragment)，其余按分类id加载
     */
    private class HomePagerAdapter extends FragmentStatePagerAdapter {
        private Fragment currentFragment;

        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return AppIndexFragment.getInstance(HomeIndexFragment.this);
            }
            return HomeCouponFragment.getInstance(tags.get(position), position, HomeIndexFragment.this);
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).getName();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentFragment = (Fragment) object;
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }
    }

    private class HomeIndexReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null || unbinder == null) {
                return;
            }
            switch (intent.getAction()) {
                case "action_expand_index_page":
                    appBarLayout.setExpanded(true);
                    break;
                case "refresh_category_and_main_page":
                case "notification_init_finsh":
                    // Log-in state changed: the categories, the head and the ad icon follow it.
                    setIconAd();
                    initData(false);
                    getMainInfo();
                    checkZyRedDialog();
                    break;
                case "refresh_guide_info_action":
                    getGuideInfo();
                    break;
                default:
                    break;
            }
        }
    }
}
