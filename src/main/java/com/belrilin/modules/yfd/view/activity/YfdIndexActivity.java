/*
 * Shows one of two layouts of the same screen, a send page or a crawl page. The mode comes from
 * the saved state and the `page_type` URI parameter. All loading goes through an IndexPresenter,
 * which reports back through the IndexContract.View callbacks: showInitInfo renders the page, and
 * showQrcode opens a login QR dialog that polls the login status on a timer. Closing the dialog in
 * any way stops the polling, and so does showQrcodeTimeout, which also reloads the page. The link
 * type is 2 on the send page and 1 on the crawl page, and it is passed to every presenter call
 * that takes one.
 */
package com.belrilin.modules.yfd.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.LoginOutEntity;
import com.belrilin.modules.app.view.ui.LoginOutDialog;
import com.belrilin.modules.yfd.bean.YfdGroupInfo;
import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.belrilin.modules.yfd.model.IndexModelImpl;
import com.belrilin.modules.yfd.presenter.IndexPresenter;
import com.belrilin.modules.yfd.view.adapter.CrawlGroupListAdapter;
import com.belrilin.modules.yfd.view.adapter.SendGroupListAdapter;
import com.belrilin.modules.yfd.view.ui.YfdLoginView;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshDefaultHandler;
import com.lorridor.utils.UiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 云发单页面
 * 1、发单页面
 * 2、采集页面
 * */
public class YfdIndexActivity extends MVPBaseActivity implements IndexContract.View {

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.login_view)
    YfdLoginView loginView;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerSend;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    HsRefreshLayout refreshLayout;
    @BindView(R.id.tv_charge)
    HsButton tvCharge;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_crawl)
    LinearLayout llCrawl;
    @BindView(R.id.recycler_crawl_group)
    RecyclerView recyclerCrawl;
    @BindView(R.id.top_banner)
    SimpleDraweeView topBanner;
    @BindView(R.id.middle_banner)
    SimpleDraweeView middleBanner;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.ll_empty_notice)
    LinearLayout llEmptyNotice;
    @BindView(R.id.tv_under_group_notice)
    TextView tvUnderGroupNotice;
    @BindView(R.id.tv_bottom_notice)
    TextView tvBottomNotice;
    @BindView(R.id.tv_less_time)
    TextView tvLessTime;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;

    public static final String TYPE_SEND = "send";//发单页
    public static final String TYPE_CRAWL = "crawl";//采集页面

    private IndexContract.Presenter presenter;
    /**
     * Starts as true, is then replaced by the saved value and finally forced to false by a crawl
     * `page_type`. Nothing else switches the mode back to send.
     */
    private boolean isSendPage = true;
    /**
     * Lets the no-balance dialog appear at most once for this activity instance. The flag is not
     * saved in the Bundle.
     */
    private boolean noBalanceShown;
    /**
     * Empty until showInitInfo receives login info. It is sent with group switch changes and with
     * the logout request.
     */
    private String wxId = "";
    private AlertDialog qrcodeDialog;
    private SimpleDraweeView qrcodeView;
    /**
     * One map is reused for every group switch submission, so each call overwrites the same three
     * keys. It is set to null in onDestroy.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * The number of poll ticks before a new QR code is requested. showQrcode replaces it with
     * timeout divided by interval using integer division: 60/5 gives 12, and 10/3 gives 3.
     */
    private int pollLimit = 10;
    /**
     * Counts poll ticks and is reset to zero only when it reaches pollLimit inside the tick
     * handler.
     */
    private int pollCount = 0;
    private Disposable pollDisposable;

    @Override
    public void initReqAction() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            isSendPage = savedInstanceState.getBoolean("isSendPage");
        }
        // A crawl `page_type` wins over the value restored from savedInstanceState.
        if(mUriParams.get("page_type") != null && mUriParams.get("page_type").equals(TYPE_CRAWL)){
            isSendPage = false;
        }
        // The title and the visible sections depend on isSendPage, so the mode must be settled
        // before this point.
        setTextTitle(isSendPage ? "好省云发单" : "好省云发单·采集");
        setupViews();
        // loadData dereferences presenter, so the presenter must be created before the first load.
        // The listeners set in setupViews only touch it later, when they fire.
        presenter = new IndexPresenter(new IndexModelImpl(), this);
        loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_index;
    }

    private void setupViews(){
        // Shows only the section for the current mode. The recycler in that section has nested
        // scrolling turned off so that it scrolls together with the NestedScrollView. The charge
        // button gets its listener only on the send page.
        if(!isSendPage){
            llCharge.setVisibility(View.GONE);
            llCrawl.setVisibility(View.VISIBLE);
            llSend.setVisibility(View.GONE);
            recyclerCrawl.setNestedScrollingEnabled(false);
        }else{
            llCharge.setVisibility(View.VISIBLE);
            llCrawl.setVisibility(View.GONE);
            llSend.setVisibility(View.VISIBLE);
            recyclerSend.setNestedScrollingEnabled(false);
            //充值按钮
            tvCharge.setOnClickListener(this::onChargeClick);
        }
        //下拉刷新
        refreshLayout.setPtrHandler(new RefreshDefaultHandler() {

            @Override
            public void onRefreshBegin(HsRefreshLayout frame) {
                loadData();
            }

            @Override
            public boolean checkCanDoRefresh(HsRefreshLayout frame, View content, View header) {
                // Pull-to-refresh may start only when the scroll view is at its top, so an upward
                // scroll inside the content is never taken as a refresh pull.
                return scrollView.getScrollY() == 0;
            }
        });
        //退出登录、切换微信号回调
        loginView.setCallBack(new YfdLoginView.YfdLoginViewCallBack() {

            @Override
            public void onLogoutClick() {
                // Requests a new login QR code for the current link type.
                presenter.loadQrcode(isSendPage ? 2 : 1);
            }

            @Override
            public void onExitClick() {
                // Asks for confirmation before logging out the WeChat account held in wxId.
                showLogoutDialog(wxId, isSendPage ? 2 : 1);
            }
        });

    }
    /**
     * 立即充值
     * */
    final void onChargeClick(View view){
        UiHelper.openBlankBundleEighth(this, null);
    }

    private void loadData(){
        // The send page loads through loadInitInfo and the crawl page through refreshInitInfo.
        // This method runs on create, on pull-to-refresh, in hideLoading2, after login and when
        // the alert is confirmed.
        if(isSendPage) {
            presenter.loadInitInfo();
        }else {
            presenter.refreshInitInfo();
        }
    }

    /**
     * 发单页面余额不足提示
     * 立即充值、兑换使用时长、我知道了
     * */
    private void showNoBalanceDialog() {
        if (noBalanceShown) return;
        // Also returns on the crawl page, so a zero send status there shows nothing.
        if(!isSendPage) return;
        noBalanceShown = true;
        new HsAlertDialog.Builder(this)
                .setTitle("无法使用云发单")
                .setButtonLayout(LinearLayout.VERTICAL)
                .setSubMessage("您云发单剩余使用时间为0，请先通过活动或充值获得使用时间。")
                .setRightTopButton("立即充值", this::onChargeDialogConfirm)
                .setLeftBottomButton("兑换使用时长", this::onExchangeDialogConfirm)
                .setThreeButton("我知道了", dialog -> dialog.dismiss())
                .build()
                .show();
    }

    final void onChargeDialogConfirm(HsAlertDialog dialog) {
        UiHelper.openBlankBundleEighth(this, null);
        dialog.dismiss();
    }

    final void onExchangeDialogConfirm(HsAlertDialog dialog) {
        UiHelper.openBlankBundleNinth(this, null);
        dialog.dismiss();
    }

    /**
     * 显示登录二维码，并轮询登录状态
     * */
    private void showLoginQrcode(YfdQrcodeEntity entity){
        // Without a QR code image there is nothing to scan, so neither the dialog nor the polling
        // starts.
        if(entity == null || TextUtils.isEmpty(entity.getQrcode())){
            return;
        }
        // The dialog is built once and reused. Later calls only load the new image into
        // qrcodeView.
        if(qrcodeDialog == null){
            View v = mInflater.inflate(R.layout.yfd_dialog_login_qrcode, null);
            qrcodeView = v.findViewById(R.id.sdv_qrcode);
            ImageView imageClose = v.findViewById(R.id.iv_close);
            qrcodeDialog = new AlertDialog.Builder(this)
                    .setView(v)
                    .create();
            if(qrcodeDialog.getWindow() != null){
                // The dialog window is made transparent so that only the inflated layout draws a
                // background.
                qrcodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            imageClose.setOnClickListener(this::onQrcodeClose);
            // A touch outside does not close the dialog. The close icon, Back or a programmatic
            // dismiss still end in onDismiss.
            qrcodeDialog.setCanceledOnTouchOutside(false);
            qrcodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Every dismissal stops polling, whatever path led to it.
                    cancelPoll();
                }
            });
        }
        FrescoUtils.loadImage(qrcodeView, entity.getQrcode());
        // Polling starts only if the dialog is not already showing. A QR code refreshed during
        // polling therefore just swaps the image and does not start a second interval.
        if(!qrcodeDialog.isShowing()){
            //开始轮询
            Observable.interval(1, entity.getLoginInterval(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            pollDisposable = d;
                        }

                        @Override
                        public void onNext(Long tick) {
                            // Worked example with pollLimit 12: ticks 1 to 12 only check the
                            // status. On tick 13 pollCount is 12, so it resets to 0, a new QR code
                            // is requested, the count becomes 1 and the status is checked as well.
                            if(pollCount >= pollLimit){
                                pollCount = 0;
                                //重新请求
                                presenter.loadQrcode(isSendPage ? 2 : 1);
                            }
                            pollCount ++;
                            //检查登录状态
                            presenter.checkLoginStatus(isSendPage ? 2 : 1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After onError the interval ends under the Rx contract, so the
                            // failure is only logged and polling stops.
                            LogUtils.logNotice("登录轮询", e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            qrcodeDialog.show();
        }
    }

    final void onQrcodeClose(View view){
        qrcodeDialog.dismiss();
    }

    @Override
    public void showLoading2() {
        //结束刷新
        refreshLayout.refreshComplete();

    }

    @Override
    public void showEmpty() {
        //空页面
    }

    @Override
    public void showInitInfo(YfdInitEntity entity) {
        //关闭加载
        refreshLayout.refreshComplete();

        // A null entity still ends the refresh but leaves every view as it was.
        if(entity == null){
            //空
            return;
        }
        //显示主页面
        scrollView.setVisibility(View.VISIBLE);
        //余额不足提示
        if(entity.getSendStatus() == 0){
            showNoBalanceDialog();
        }
        //顶部广告图
        if(entity.getBanner() == null || TextUtils.isEmpty(entity.getBanner().getImage())){
            topBanner.setVisibility(View.GONE);
        }else{
            topBanner.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(topBanner, entity.getBanner().getImage());
            // The lambda holds this entity, and each render replaces the listener, so a click
            // opens the URL from the latest response.
            topBanner.setOnClickListener(view -> onTopBannerClick(entity, view));
        }
        //中部广告图
        if(entity.getMiddleBanner() == null || TextUtils.isEmpty(entity.getMiddleBanner().getImage())){
            middleBanner.setVisibility(View.GONE);
        }else{
            middleBanner.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(middleBanner, entity.getMiddleBanner().getImage());
            middleBanner.setOnClickListener(view -> onMiddleBannerClick(entity, view));
        }
        //登录状态
        if(entity.getLoginInfo() != null){
            // wxId changes only when login info is present. Otherwise the earlier value stays.
            this.wxId = entity.getLoginInfo().getWxId();
            loginView.setVisibility(View.VISIBLE);
            loginView.setLoginData(entity.getLoginInfo());
        }else {
            loginView.setVisibility(View.GONE);
        }
        //空推广文案
        if(entity.getInitTip() != null) {
            llEmptyNotice.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText(entity.getInitTip().getTitle());
            tvEmptyContent.setText(Html.fromHtml(entity.getInitTip().getContent()));
        }else {
            llEmptyNotice.setVisibility(View.GONE);
        }
        //推广文案
        if(TextUtils.isEmpty(entity.getSendNotice())){
            tvNotice.setVisibility(View.GONE);
        }else{
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(Html.fromHtml(entity.getSendNotice()));
        }
        //剩余时间
        tvLessTime.setText(String.format(getString(R.string.less_time_format), entity.getBalance()));
        //微信群
        YfdGroupInfo info = entity.getSendInfo();
        // The group section appears only on the send page, and only when the send info has at
        // least one group. Its tip texts are each hidden when empty.
        if(!isSendPage || info == null ||
                info.getGroupList() == null || info.getGroupList().size() <= 0){
            llSend.setVisibility(View.GONE);
            tvUnderGroupNotice.setVisibility(View.GONE);
        }else {
            llSend.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(info.getSendTip())) {
                tvUnderGroupNotice.setVisibility(View.GONE);
            }else {
                tvUnderGroupNotice.setVisibility(View.VISIBLE);
                tvUnderGroupNotice.setText(Html.fromHtml(info.getSendTip()));
            }
            if(TextUtils.isEmpty(info.getBindWay())) {
                tvSendTip.setVisibility(View.GONE);
            }else {
                tvSendTip.setText(info.getBindWay());
                tvSendTip.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(info.getLimitTip())) {
                tvBottomNotice.setVisibility(View.GONE);
            }else{
                tvBottomNotice.setText(info.getLimitTip());
                tvBottomNotice.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(info.getPercentage())){
                tvProcess.setVisibility(View.GONE);
            }else {
                tvProcess.setVisibility(View.VISIBLE);
                tvProcess.setText(info.getPercentage());
            }

            // A new layout manager and adapter are set on every render. Switch toggles in the list
            // are sent to submitGroupSwitch.
            recyclerSend.setLayoutManager(new LinearLayoutManager(this));
            recyclerSend.setAdapter(new SendGroupListAdapter(this, info.getGroupList(), this::submitGroupSwitch));
        }
        // The crawl list uses the entity's own group list, not the send info, and appears only on
        // the crawl page with at least one group.
        if(isSendPage || entity.getGroupList() == null || entity.getGroupList().size() <= 0){
            llCrawl.setVisibility(View.GONE);
        }else{
            llCrawl.setVisibility(View.VISIBLE);
            recyclerCrawl.setLayoutManager(new LinearLayoutManager(this));
            recyclerCrawl.setAdapter(new CrawlGroupListAdapter(this, entity.getGroupList()));

        }
    }

    final void onTopBannerClick(YfdInitEntity entity, View view){
        UiHelper.openUrlFromContext(this, entity.getBanner().getUrl());
    }

    final void onMiddleBannerClick(YfdInitEntity entity, View view){
        UiHelper.openUrlFromContext(this, entity.getMiddleBanner().getUrl());
    }

    /**
     * 修改微信群开关
     * 参数：wxId、groupId、switch(1打开、0关闭)
     * */
    final void submitGroupSwitch(boolean checked, String groupId) {
        // switch is sent as 1 when checked and 0 when unchecked, together with the current wxId.
        params.put("wxId", wxId);
        params.put("groupId", groupId);
        params.put("switch", String.valueOf(checked ? 1 : 0));
        presenter.submitParams(params);
    }

    private void showLogoutDialog(final String wxId, final int linkType){
        List<LoginOutEntity> logoutList = new ArrayList<>();
        logoutList.add(new LoginOutEntity("退出登录", R.color.color_141414));
        logoutList.add(new LoginOutEntity("取消"));
        final LoginOutDialog logoutDialog = new LoginOutDialog(this, logoutList);
        logoutDialog.setTitleText("确定要退出微信登录吗？");
        logoutDialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the logout entry, added first to logoutList. Any tap, including
                // cancel, closes the dialog.
                if(position == 0){
                    // The logout goes through submitCharge with the link type and the wxId
                    // captured when the dialog opened.
                    presenter.submitCharge(linkType, wxId);
                }
                logoutDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        logoutDialog.show();
    }

    @Override
    public void showQrcode(YfdQrcodeEntity entity) {
        // The zero check prevents division by zero. With a non-positive interval the previous
        // pollLimit stays.
        if(entity.getLoginInterval() > 0){
            pollLimit = entity.getLoginTimeout() / entity.getLoginInterval();
        }
        showLoginQrcode(entity);
    }

    @Override
    public void hideLoading2() {
        //重新加载数据
        loadData();
    }

    /**
     * 登录成功后
     * 发单页面，手动绑定群提示窗
     * */
    @Override
    public void showQrcodeTimeout(int type) {
        // Polling stops first, then the page reloads and the QR dialog closes. Only the send page
        // goes on to show a binding alert.
        cancelPoll();
        loadData();
        if(qrcodeDialog != null && qrcodeDialog.isShowing()){
            qrcodeDialog.dismiss();
        }
        if(isSendPage){
            String title;
            String message = "";
            // Type 1 gets a title and a message. Any other type gets only the title and an empty
            // message.
            if(type == 1){
                title = "登录成功";
                message = "登录成功，已绑定的微信群无需再次绑定";
            }else {
                title = "登录成功，请绑定微信群";
            }
            showAlert(title, message);
        }
    }

    private void showAlert(String title, String message) {
        new HsAlertDialog.Builder(this)
                .setTitle(title)
                .setSubMessage(message)
                .setRightTopButton("确定", this::onAlertConfirm)
                .build()
                .show();
    }

    final void onAlertConfirm(HsAlertDialog dialog) {
        //刷新并关闭弹窗
        loadData();
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            // Clears the presenter's subscriptions so that no late callbacks reach this destroyed
            // view.
            presenter.clearDisposables();
        }
        if(params != null){
            params.clear();
            params = null;
        }
        // Dismissing the dialog runs its listener, which cancels polling. The explicit cancelPoll
        // also covers a dialog that was never shown.
        if(qrcodeDialog != null && qrcodeDialog.isShowing()){
            qrcodeDialog.dismiss();
        }
        //停止登录轮询
        cancelPoll();
    }

    private void cancelPoll(){
        // Calling this more than once has no further effect because it checks whether the
        // subscription is already disposed.
        if(pollDisposable != null && !pollDisposable.isDisposed()){
            pollDisposable.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the mode is saved. The no-balance flag, wxId and the polling state start fresh
        // after recreation.
        outState.putBoolean("isSendPage", isSendPage);
        super.onSaveInstanceState(outState);
    }

}
