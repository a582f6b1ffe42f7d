/*
 * Drives the collection screen: it loads init data through the IndexContract presenter and shows
 * banners, login state and group and moments source lists. It also runs a login flow by QR code or
 * quick login. The presenter calls back into the View methods here. Login is tracked by two pieces
 * of shared state, an RxJava interval stored in pollDisposable and a CountDownTimer for QR expiry.
 * stopPolling cancels both, and every new login attempt calls it first so only one poll and one
 * timer are ever active. Refresh, logout, login errors and the switch to official material all end
 * by reloading the init data or leaving the screen.
 */
package com.belrilin.modules.yfd.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.LoginOutEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.view.ui.LoginOutDialog;
import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdTextConfig;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.belrilin.modules.yfd.view.adapter.CrawlGroupListAdapter;
import com.belrilin.modules.yfd.view.ui.YfdLoginView;
import com.belrilin.utils.share.ZoneShareManager;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshDefaultHandler;
import com.lorridor.utils.CommonMethodUtils;

import app.feature.yfd.index.model.IndexModel;
import app.feature.yfd.index.presenter.IndexPresenter;
import app.common.utils.log.LogUtil;
import app.common.router.LinkRouter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the IndexContract.View; the presenter built in onCreate calls the overridden methods
 * below with results, and this class calls the presenter on user actions and poll ticks.
 */
public class YfdCrawlActivity extends MVPBaseActivity implements IndexContract.View {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    HsRefreshLayout refreshLayout;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.tv_switch_text)
    TextView tvSwitchText;
    @BindView(R.id.tv_switch_btn)
    TextView tvSwitchBtn;
    @BindView(R.id.login_view)
    YfdLoginView loginView;
    @BindView(R.id.sdv_notice)
    SimpleDraweeView sdvNotice;
    @BindView(R.id.middle_banner)
    SimpleDraweeView middleBanner;
    @BindView(R.id.ll_crawl)
    LinearLayout llCrawl;
    @BindView(R.id.ll_crawl_group)
    LinearLayout llCrawlGroup;
    @BindView(R.id.ll_crawl_zone)
    LinearLayout llCrawlZone;
    @BindView(R.id.tv_under_crawl_group_notice)
    TextView tvUnderCrawlGroupNotice;
    @BindView(R.id.tv_under_crawl_zone_notice)
    TextView tvUnderCrawlZoneNotice;
    @BindView(R.id.recycler_crawl_group)
    RecyclerView recyclerCrawl;
    @BindView(R.id.recycler_crawl_zone)
    RecyclerView recyclerZone;
    @BindView(R.id.top_banner)
    BannerView topBanner;
    @BindView(R.id.tv_group_init_tip)
    SimpleDraweeView tvGroupInitTip;
    @BindView(R.id.tv_zone_init_tip)
    SimpleDraweeView tvZoneInitTip;

    /**
     * Assigned in onCreate after initView; the listeners set up in initView read it only when the
     * user acts, so the order is safe.
     */
    private IndexContract.Presenter presenter;
    /**
     * Stays null until showInitData runs, so tapping the FAQ link before data arrives passes a
     * null extra.
     */
    private String commonQuestion;
    /**
     * These dialog views are found once, when qrcodeDialog is first built, and are reused for
     * every later QR code.
     */
    private SimpleDraweeView qrcodeImage;

    private HsButton saveQrcodeButton;
    private TextView remainSecText;
    private TextView invalidText;
    /**
     * Holds only the latest poll subscription; startPolling overwrites it without disposing, so
     * callers must call stopPolling before starting a new poll.
     */
    private Disposable pollDisposable;
    private AlertDialog qrcodeDialog;

    private YfdTextConfig textConfig;
    /**
     * Counts down the QR validity; showQrcode cancels any previous instance before making a new
     * one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Both keep their last values when later init data has no login info, since showInitData only
     * sets them and never clears them.
     */
    private String loginWxId = "";
    private String loginAccountName = "";
    private Map<String, String> cache = new HashMap<>();
    /**
     * Number of ticks before a new QR code is requested; it starts at 10 and is replaced by
     * loginTimeout / loginInterval in onQrcodeLoaded.
     */
    private int maxPollCount = 10;
    private int pollCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("示例云发单·采集");
        rightImage.setVisibility(View.GONE);
        setRightText("常见问题", 0);
        setRightTextSize(14);
        // The right-hand title text opens the FAQ route and passes the common-question text from
        // init data in the bundle.
        setRightTextViewOnclick(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_yfd_faq", commonQuestion);
            LinkRouter.openLinkWithBundle(this, "xsj://yfd/index/faq", bundle);
        });
        // initView only registers listeners, so it can run before the presenter exists;
        // loadInitData needs the presenter and must come after.
        initView();
        presenter = new IndexPresenter(new IndexModel(), this);
        loadInitData();
    }

    private void loadInitData() {
        presenter.getInitData();
    }

    private void initView() {
        // Turns off nested scrolling for the group list so it scrolls with the outer
        // NestedScrollView rather than on its own.
        recyclerCrawl.setNestedScrollingEnabled(false);
        refreshLayout.setPtrHandler(new RefreshDefaultHandler() {
            @Override
            public void onRefreshBegin(HsRefreshLayout frame) {
                loadInitData();
            }

            @Override
            public boolean checkCanDoRefresh(HsRefreshLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the scroll view is at its very top, so
                // pulling down mid-page scrolls instead of refreshing.
                return scrollView.getScrollY() == 0;
            }
        });

        loginView.setCallBack(new YfdLoginView.YfdLoginViewCallBack() {
            @Override
            public void onScanLogin() {
                //扫码登录
                stopPolling();
                presenter.getQrcode(1);
            }

            @Override
            public void onQuickLogin() {
                //快捷登录
                stopPolling();
                presenter.quickLogin(1);
            }

            @Override
            public void logout() {
                // Uses the account id saved by the last showInitData; it is an empty string if no
                // login info has arrived yet.
                showLogout(loginWxId, 1);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_crawl_index;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void logoutSuccess() {
        // A successful logout reloads init data so the login view and lists show the new state.
        loadInitData();
    }

    @Override
    public void showInitData(YfdInitEntity entity) {
        // The refresh spinner is stopped first, so a null entity still ends the pull gesture
        // before the early return.
        refreshLayout.refreshComplete();
        if (entity == null) {
            return;
        }

        llSwitch.setVisibility(View.VISIBLE);
        // The switch button is hidden only when getIsCanSwap is exactly 0; any other value shows
        // it.
        if (entity.getIsCanSwap() == 0) {
            tvSwitchBtn.setVisibility(View.GONE);
        } else {
            tvSwitchBtn.setVisibility(View.VISIBLE);
        }

        textConfig = entity.getTextConfig();
        // The FAQ text comes from the text config; a missing config clears it to null.
        commonQuestion = textConfig != null ? textConfig.getCommonQuestion() : null;
        scrollView.setVisibility(View.VISIBLE);

        CommonMethodUtils.bindYfdImageBanner(this, topBanner, 8, 28, entity.getBanner());

        if (entity.getMiddleBanner() != null && !TextUtils.isEmpty(entity.getMiddleBanner().getImage())) {
            middleBanner.setVisibility(View.VISIBLE);
            FrescoUtils.displayImage(middleBanner, entity.getMiddleBanner().getImage());
            // The lambda reads the entity captured from this call, so each reload replaces the
            // click target with the newest banner URL.
            middleBanner.setOnClickListener(v -> LinkRouter.openLink(YfdCrawlActivity.this, entity.getMiddleBanner().getUrl()));
        } else {
            middleBanner.setVisibility(View.GONE);
        }

        if (entity.getLoginInfo() != null) {
            loginWxId = entity.getLoginInfo().getWxId();
            loginAccountName = entity.getLoginInfo().getName();
            loginView.setVisibility(View.VISIBLE);
            loginView.setLoginStatus(entity.getLoginInfo());
        } else {
            loginView.setVisibility(View.GONE);
        }

        // The notice image needs both a status of 1 and a text config; login info with any other
        // status still shows the login view but hides the notice.
        boolean isLogin = entity.getLoginInfo() != null
                && entity.getLoginInfo().getStatus() == 1;
        if (isLogin && textConfig != null) {
            sdvNotice.setVisibility(View.VISIBLE);
            FrescoUtils.displayImage(sdvNotice, textConfig.getNoticeImage());
        } else {
            sdvNotice.setVisibility(View.GONE);
        }

        llCrawl.setVisibility(View.VISIBLE);
        applyInitData(entity);
    }

    private void applyInitData(YfdInitEntity entity) {
        // The switch label, colour and click handler are set on every load, whatever the entity
        // holds.
        tvSwitchText.setText("您正在使用自定义素材采集");
        tvSwitchBtn.setTextColor(ContextCompat.getColor(YfdCrawlActivity.this, R.color.color_FBCA5B));
        tvSwitchBtn.setOnClickListener(v -> showSwitchOfficialDialog());

        textConfig = entity.getTextConfig();
        //微信
        if (entity.getGroupList() != null && entity.getGroupList().size() > 0) {
            llCrawlGroup.setVisibility(View.VISIBLE);
            tvGroupInitTip.setVisibility(View.GONE);
            recyclerCrawl.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is made on each load, so refreshing rebuilds the list from the new
            // group data.
            recyclerCrawl.setAdapter(new CrawlGroupListAdapter(this, entity.getGroupList()));
            if (textConfig != null && !TextUtils.isEmpty(textConfig.getTipGroup())) {
                tvUnderCrawlGroupNotice.setVisibility(View.VISIBLE);
                tvUnderCrawlGroupNotice.setText(textConfig.getTipGroup());
                // Tapping the tip under the group list opens the group wording of the setup
                // dialog.
                tvUnderCrawlGroupNotice.setOnClickListener(v -> showSettingTip(true));
            } else {
                tvUnderCrawlGroupNotice.setVisibility(View.GONE);
            }
        } else if (textConfig != null && textConfig.getInitWxGroupTip() != null &&
                !TextUtils.isEmpty(textConfig.getInitWxGroupTip().getImage())) {
            //占位背景图1
            llCrawlGroup.setVisibility(View.VISIBLE);
            tvGroupInitTip.setVisibility(View.VISIBLE);
            FrescoUtils.displayImage(tvGroupInitTip, textConfig.getInitWxGroupTip().getImage());
        } else {
            tvGroupInitTip.setVisibility(View.GONE);
            llCrawlGroup.setVisibility(View.GONE);
        }

        //朋友圈
        if (entity.getZoneList() != null && entity.getZoneList().size() > 0 &&
                entity.getIsShowFriendCircleMaterialSource() == 1) {
            llCrawlZone.setVisibility(View.VISIBLE);
            tvZoneInitTip.setVisibility(View.GONE);
            recyclerZone.setLayoutManager(new LinearLayoutManager(this));
            // The same adapter class serves the moments list, fed with the zone list.
            recyclerZone.setAdapter(new CrawlGroupListAdapter(this, entity.getZoneList()));
            if (textConfig != null && !TextUtils.isEmpty(textConfig.getTipZone())) {
                tvUnderCrawlZoneNotice.setVisibility(View.VISIBLE);
                tvUnderCrawlZoneNotice.setText(textConfig.getTipZone());
                tvUnderCrawlZoneNotice.setOnClickListener(v -> showSettingTip(false));
            } else {
                tvUnderCrawlZoneNotice.setVisibility(View.GONE);
            }
        } else if (textConfig != null && textConfig.getInitWxCircleTip() != null &&
                !TextUtils.isEmpty(textConfig.getInitWxCircleTip().getImage())) {
            // 占位背景图2
            llCrawlZone.setVisibility(View.VISIBLE);
            tvZoneInitTip.setVisibility(View.VISIBLE);
            FrescoUtils.displayImage(tvZoneInitTip, textConfig.getInitWxCircleTip().getImage());
        } else {
            tvZoneInitTip.setVisibility(View.GONE);
            llCrawlZone.setVisibility(View.GONE);
        }
    }

    private void showSettingTip(boolean group) {
        // Without a text config there is no alert text, so no dialog is shown.
        if (textConfig == null) {
            return;
        }
        // The group flag picks both the message and the title; the message may be null if the
        // config lacks it.
        String alertText = group ? textConfig.getAlertSetGroup() : textConfig.getAlertSetZone();
        String alertTitle = group ? "设置自己的微信群素材群" : "设置自己的朋友圈素材";
        new HsAlertDialog.Builder(this)
                .setTitle(alertTitle)
                .setMessage(alertText)
                .setLeftButton("确定", dialog -> dialog.dismiss())
                .create()
                .show();

    }

    @Override
    public void onQrcodeLoaded(YfdQrcodeEntity yfdQrcodeEntity, boolean quickLogin) {
        stopPolling();
        // The positive check avoids dividing by zero; for example a timeout of 60 and an interval
        // of 3 gives 20 ticks, and a zero interval keeps the previous count.
        if (yfdQrcodeEntity.getLoginInterval() > 0) {
            maxPollCount = yfdQrcodeEntity.getLoginTimeout() / yfdQrcodeEntity.getLoginInterval();
        }
        // The robot id is passed on, and showQrcode uses it to tell a quick-login reply from a
        // normal QR code.
        showQrcode(yfdQrcodeEntity, quickLogin, yfdQrcodeEntity.getRobotId());
    }

    @Override
    public void onQuickLoginFailed() {
        loginView.setLoginStatus();
        new HsAlertDialog.Builder(this)
                .setTitle("快捷登录失败")
                .setMessage("请点击“扫码登录”，扫描二维码登录。")
                .setRightButton("扫码登录", new HsAlertDialog.OnRightTopButtonClickListener() {
                    @Override
                    public void onClick(HsAlertDialog dialog) {
                        // The dialog's button starts the scan flow the same way the login view
                        // does: stop polling, then request a QR code.
                        dialog.dismiss();
                        stopPolling();
                        presenter.getQrcode(1);
                    }
                })
                .create().show();
    }

    @Override
    public void onLoginError(int loginType, String title, String message) {
        // Stops polling, reloads and closes the QR dialog on every error; the alert appears only
        // when a title is given, and its button reloads once more.
        stopPolling();
        loadInitData();
        if (qrcodeDialog != null && qrcodeDialog.isShowing()) {
            qrcodeDialog.dismiss();
        }
        if (!TextUtils.isEmpty(title)) {
            showAlertThenReload(title, message);
        }
    }

    private void showAlertThenReload(String title, String message) {
        // 弹框后重拉初始化数据
        new HsAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setLeftButton("我知道了", dialog -> {
                    loadInitData();
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void jumpToOfficialMaterial(int type) {
        // The type argument is not used; finish removes this screen so back does not return to it.
        LinkRouter.openLink(this, "xsj://yfd/crawl/official");
        finish();
    }

    @Override
    public void cancelTimers() {
        // The presenter can ask the view to stop the poll and the countdown through this hook.
        stopPolling();
    }

    @Override
    public void hideLoading() {

    }

    private void showLogout(String wxid, final int type) {
        List<LoginOutEntity> list = new ArrayList<>();
        list.add(new LoginOutEntity("退出登录", R.color.color_141414));
        list.add(new LoginOutEntity("取消"));
        LoginOutDialog loginOutDialog = new LoginOutDialog(YfdCrawlActivity.this, list);
        loginOutDialog.setTip("确定要退出微信登录吗？");
        loginOutDialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {
            @Override
            public void myClick(View v, int position) {
                // Only the first item, the logout entry, calls the presenter; any tapped item then
                // closes the dialog.
                switch (position) {
                    case 0:
                        presenter.logout(type, wxid);
                        break;
                }
                loginOutDialog.dismiss();
            }

            @Override
            public void mLongClick(View v, int position) {

            }
        });
        loginOutDialog.show();
    }

    private void showQrcode(final YfdQrcodeEntity qrCodeEntity, boolean quickLogin, String robotId) {
        if (qrCodeEntity == null) {
            return;
        }
        // Quick login with a robot id shows no QR image; it polls the quick-login status and shows
        // a hint only when an account name is known.
        if (quickLogin && !TextUtils.isEmpty(robotId)) {
            // 快捷登录，开始轮询登录状态
            startPolling(qrCodeEntity.getLoginInterval(), true, robotId);
            if (!TextUtils.isEmpty(loginAccountName)) {
                new HsAlertDialog.Builder(this)
                        .setTitle("请打开微信点击「登录」")
                        .setMessage("正在登录微信账号#" + loginAccountName + "#")
                        .setLeftButton("我知道了", (HsAlertDialog.OnLeftBottomButtonClickListener) Dialog::dismiss)
                        .create().show();
            }
            return;
        }
        // A normal reply without a QR image URL returns before any dialog, timer or poll is set
        // up.
        if (TextUtils.isEmpty(qrCodeEntity.getQrcode())) {
            return;
        }
        // The dialog is built once and reused; later codes only change its image, button and
        // timer.
        if (qrcodeDialog == null) {
            View view = mInflater.inflate(R.layout.yfd_dialog_login_qrcode, null);
            qrcodeDialog = new AlertDialog.Builder(YfdCrawlActivity.this)
                    .setView(view)
                    .create();
            if (qrcodeDialog.getWindow() != null) {
                // A transparent window background lets the inflated layout set the dialog's
                // visible shape.
                qrcodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            view.findViewById(R.id.tv_close).setOnClickListener(v -> {
                qrcodeDialog.dismiss();
            });
            qrcodeImage = view.findViewById(R.id.sdv_qrcode);
            saveQrcodeButton = view.findViewById(R.id.tv_save_qcode);
            remainSecText = view.findViewById(R.id.tv_remain_sec);
            invalidText = view.findViewById(R.id.tv_invalid);
            // Touching outside does not close the dialog; the close button or a dismiss call does.
            qrcodeDialog.setCanceledOnTouchOutside(false);
            qrcodeDialog.setOnDismissListener(dialog -> {
                // Any dismissal, including by the close button or onLoginError, stops the poll and
                // the countdown, so closing the dialog ends the attempt.
                stopPolling();
            });
        }
        // Resets the button text and click handler, since an earlier countdown's onFinish may have
        // turned it into a refresh button.
        saveQrcodeButton.setText("保存二维码");
        // Saving passes a one-item list holding the QR image URL to the share manager for
        // download.
        saveQrcodeButton.setOnClickListener(v -> ZoneShareManager.getInstance(YfdCrawlActivity.this, new ZoneShareEntity(
                new ArrayList<>(Collections.singleton(qrCodeEntity.getQrcode()))
        )).downloadMulti());
        FrescoUtils.displayImage(qrcodeImage, qrCodeEntity.getQrcode());
        // Hides the invalid notice that a refresh tap may have shown on the previous code.
        invalidText.setVisibility(View.GONE);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for loginTimeout seconds and ticks each second; with a timeout of 60 the label
        // starts near 59 and counts down.
        countDownTimer = new CountDownTimer(qrCodeEntity.getLoginTimeout() * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the leftover milliseconds, so 59,400 ms shows as 59.
                remainSecText.setText(millisUntilFinished / 1000 + "后过期");
            }

            //倒计时结束后，按钮状态还原初始化，显示刷新按钮，点击刷新后加载对应数据
            @Override
            public void onFinish() {
                remainSecText.setText("已过期");
                saveQrcodeButton.setText("刷新二维码");
                // After expiry the button requests a fresh code with argument 2 and shows the
                // invalid notice until the new code arrives.
                saveQrcodeButton.setOnClickListener(v -> {
                    invalidText.setVisibility(View.VISIBLE);
                    presenter.getQrcode(2);
                });
            }

        };
        countDownTimer.start();
        // Polling starts for every new code; the dialog is shown only when it is not already on screen.
        startPolling(qrCodeEntity.getLoginInterval(), false,"");
        // Showing only when hidden keeps a refresh from stacking a second dialog window.
        if (!qrcodeDialog.isShowing()) {
            qrcodeDialog.show();
        }
    }

    private void startPolling(int loginInterval, final boolean quickLogin, final String robotId) {
        // Resets the tick count so a new poll always gets the full maxPollCount ticks.
        pollCount = 0;
        // The first tick comes after 1 second, then one every loginInterval seconds; ticks are
        // delivered on the main thread, so the presenter calls and UI work below run there.
        Observable.interval(1, loginInterval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription so stopPolling and the quick-login timeout can
                        // dispose it.
                        pollDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // On reaching the limit, for example after 20 ticks of a 60 s timeout at 3
                        // s, a new QR code is requested; quick login also disposes the poll and
                        // shows a toast first. In both cases onQrcodeLoaded later stops this poll
                        // and starts a new one.
                        if (pollCount == maxPollCount) {
                            pollCount = 0;
                            if (quickLogin) {
                                pollDisposable.dispose();
                                showToast("快捷登录失败，请扫码登录");
                                presenter.getQrcode(1);
                            } else {
                                presenter.getQrcode(1);
                            }
                        }
                        // The status check still runs on the tick that hit the limit, after the
                        // count is reset and incremented to 1.
                        pollCount++;
                        if (quickLogin) {
                            presenter.checkQuickLoginStatus(1, robotId);
                        } else {
                            presenter.checkLoginStatus(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the interval stream under RxJava rules, so polling stops
                        // and is only logged until the next login attempt.
                        LogUtil.error("登录轮询", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showSwitchOfficialDialog() {
        // The dialog opens only when the config has switch text; otherwise tapping the switch
        // button does nothing.
        if (textConfig != null && !TextUtils.isEmpty(textConfig.getAlertSelfToOfficial())) {
            new HsAlertDialog.Builder(this)
                    .setTitleIcon(R.drawable.ic_alert_switch_title)
                    .setTitle("您正在切换官方素材")
                    .setContent(textConfig.getAlertSelfToOfficial())
                    .setContentGravity(1)
                    .setRightButton("使用官方素材", dialog -> {
                        // Choosing official material opens a second confirmation rather than
                        // switching at once.
                        showOfficialSwitchConfirm();
                        dialog.dismiss();
                    })
                    .setLeftButton("继续使用自定义素材", Dialog::dismiss)
                    .create()
                    .show();
        }
    }

    private void showOfficialSwitchConfirm() {
        // As above, no confirm text means no dialog and no switch.
        if (textConfig != null && !TextUtils.isEmpty(textConfig.getAlertToOfficialTip())) {
            new HsAlertDialog.Builder(this)
                    .setTitle(textConfig.getAlertToOfficialTip())
                    .setLeftButton("我再想想", Dialog::dismiss)
                    .setRightButton("确定切换", dialog -> {
                        // The presenter performs the switch and is expected to call
                        // jumpToOfficialMaterial when it is done.
                        presenter.switchCrawlType(2);
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void onPageShow() {

    }

    @Override
    public void onPageHide() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Disposes the presenter's own work so it stops calling back into this finished
            // screen.
            presenter.dispose();
        }
        if (cache != null) {
            cache.clear();
            cache = null;
        }
        // Dismissing here also runs the dismiss listener, which calls stopPolling.
        if (qrcodeDialog != null && qrcodeDialog.isShowing()) {
            qrcodeDialog.dismiss();
        }
        // Called again in case the dialog was never shown, so the interval and the timer cannot
        // fire after destroy.
        stopPolling();
    }

    private void stopPolling() {
        // Both parts are null-checked and can be called any number of times; the references are
        // kept, not cleared.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public String returnPageName() {
        // The page name matches the title text set in onCreate.
        return "示例云发单·采集";
    }
}
