/*
 * Drives a send-settings screen: it asks the index presenter for init data, draws banners, login
 * state, the circle section and the group section from the result, and passes user actions back to
 * two presenters. The index presenter handles init data, login, logout, and the group and circle
 * switches. The expand-group presenter loads and submits material and circle labels. Both
 * presenters report back by calling this activity's contract View methods. Login runs as a loop: a
 * QR or quick-login request leads to onQrcodeLoaded, which starts an Rx interval poll and a
 * countdown, and stopCountdown or onLoginResult ends them. Login, logout and dialog completions
 * end in reloadInitData, so those changes are redrawn from a fresh init result rather than patched
 * locally.
 */
package com.belrilin.modules.yfd.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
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
import com.belrilin.modules.yfd.bean.YfdGroupInfo;
import com.belrilin.modules.yfd.bean.entity.ExpandMaterialEntity;
import com.belrilin.modules.yfd.bean.entity.UserCricleLableEntity;
import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdTextConfig;
import com.belrilin.modules.yfd.contract.ExpandGroupContract;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.belrilin.modules.yfd.view.adapter.SendGroupListAdapter;
import com.belrilin.modules.yfd.view.ui.YfdLoginView;
import com.belrilin.ui.dialog.ExpandGroupDialog;
import com.belrilin.ui.dialog.ExpandMaterialDialog;
import com.belrilin.utils.share.ZoneShareManager;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshDefaultHandler;
import com.lorridor.utils.CommonMethodUtils;

import core.app.module.send.model.ExpandGroupModelImpl;
import core.app.module.send.model.IndexModelImpl;
import core.app.module.send.presenter.ExpandGroupPresenterImpl;
import core.app.module.send.presenter.IndexPresenterImpl;
import core.common.util.log.LogUtils;
import core.common.router.PageRouter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements both contract views, so each presenter is handed this activity and reports its
 * results by calling the View methods below.
 */
public class YfdSendActivity extends MVPBaseActivity implements IndexContract.View, ExpandGroupContract.View {

    @BindView(R.id.refresh_layout)
    public HsRefreshLayout refreshLayout;
    @BindView(R.id.sdv_notice)
    public SimpleDraweeView sdvNotice;
    @BindView(R.id.top_banner)
    public BannerView topBanner;
    @BindView(R.id.middle_banner)
    public SimpleDraweeView middleBanner;
    @BindView(R.id.login_view)
    public YfdLoginView loginView;
    @BindView(R.id.switch_view)
    public Switch switchZone;
    @BindView(R.id.ll_send)
    public LinearLayout llSend;
    @BindView(R.id.ll_send_zone)
    public LinearLayout llSendZone;
    @BindView(R.id.ll_send_group)
    public LinearLayout llSendGroup;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerSend;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.ll_init_group_tip)
    public LinearLayout llInitGroupTip;
    @BindView(R.id.tv_send_tip)
    public TextView tvSendTip;
    @BindView(R.id.tv_bottom_notice)
    public TextView tvBottomNotice;
    @BindView(R.id.tv_process)
    public TextView tvProcess;
    @BindView(R.id.tv_group_init_tip)
    public SimpleDraweeView tvGroupInitTip;
    @BindView(R.id.tv_switch_enable)
    public TextView tvSwitchEnable;
    @BindView(R.id.tv_under_zone_notice)
    public TextView tvUnderZoneNotice;
    @BindView(R.id.tv_under_group_notice)
    public TextView tvUnderGroupNotice;
    //朋友圈素材
    @BindView(R.id.tv_cricle_material)
    public TextView mTvCricleMaterial;
    //朋友圈标签
    @BindView(R.id.ll_range)
    public LinearLayout mLlRange;
    @BindView(R.id.tv_range)
    public TextView mTvRange;
    @BindView(R.id.tv_range_name)
    public TextView mTvRangeName;
    @BindView(R.id.img_arrows)
    public ImageView mImgArrows;
    //拓展素材
    @BindView(R.id.tv_group_material)
    public TextView mTvGroupMaterial;
    //朋友圈素材说明
    @BindView(R.id.tv_circle_material_tips)
    public TextView mTvCircleMaterialTips;
    //社群推广说明
    @BindView(R.id.tv_group_material_tips)
    public TextView mTvGroupMaterialTips;
    /**
     * Created in onCreate after initView; the listeners set in initView read it only when they
     * fire, by which time it exists.
     */
    public IndexContract.Presenter presenter;
    public ExpandGroupContract.Presenter mExpandGroupPresenter;

    public TextView remainSecText;
    public TextView invalidText;

    public String commonQuestion;
    /**
     * Empty until init data carries login info; it is sent with the circle switch, group switch,
     * group delete, label and logout requests.
     */
    public String wxId = "";
    public String activityUrl;
    /**
     * Shown in the quick-login prompt only when non-empty.
     */
    public String wxAccountName = "";
    public HsAlertDialog unusableDialog;
    /**
     * Set once the unusable dialog has been requested and never cleared here, so
     * showUnusableDialog shows that dialog at most once per activity instance.
     */
    public boolean unusableDialogShown;
    /**
     * Reused for every group switch change: its three keys are overwritten each time instead of
     * building a new map. It is cleared and set to null in onDestroy.
     */
    public Map<String, String> extraParams = new HashMap<>();
    /**
     * Read from the "alert" intent extra; the value "1" opens the community material dialog once,
     * after which it is set to null.
     */
    public String alertFlag;
    /**
     * Replaced on each init load; renderSendInfo reads its tip texts, so it must be assigned
     * before that call.
     */
    public YfdTextConfig textConfig;
    public SimpleDraweeView qrcodeView;
    /**
     * Number of poll ticks before a fresh QR code is requested. It is recomputed as timeout /
     * interval when a code arrives with a positive interval; otherwise it keeps its last value,
     * starting at 10.
     */
    public int pollCount = 10;
    public String materialType = "1"; //1社群素材  2朋友圈素材
    /**
     * Handle of the current polling subscription, captured in onSubscribe; stopCountdown disposes
     * it.
     */
    public Disposable pollDisposable;
    /**
     * Counts the ticks of the current poll loop; it is reset to 0 by each startPolling and
     * whenever it reaches pollCount.
     */
    public int pollTick = 0;
    /**
     * Built on first use and reused for every later code, with its inner views cached in the
     * fields around it.
     */
    public AlertDialog qrcodeDialog;
    public HsButton saveQrcodeButton;
    public CountDownTimer countDownTimer;
    /**
     * Lowered while renderSendInfo sets the circle switch from server data, so a listener left
     * over from an earlier render does not send that programmatic change back to the presenter.
     */
    public boolean switchListenerEnabled = true;
    public ExpandGroupDialog expandGroupDialog; //朋友圈标签弹窗
    public ExpandMaterialDialog expandMaterialDialog; //素材弹窗

    /**
     * Ends both halves of the login loop, the Rx poll and the QR countdown. It can be called at
     * any time: each part is null-checked, and an already disposed poll is skipped.
     */
    private void stopCountdown() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Every redraw of the screen goes through this one request; the presenter answers with
     * onInitDataLoaded.
     */
    private void reloadInitData() {
        presenter.loadInitData();
    }

    @Override
    public void onReloadRequested() {
        reloadInitData();
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void logoutSuccess() {
        reloadInitData();
    }

    @Override
    public void onPollStopped() {
        stopCountdown();
    }

    /**
     * Resets the login view with the no-argument overload and offers a scan login. The poll is
     * stopped before the QR request so the old loop does not keep running beside the new one.
     */
    @Override
    public void onQuickLoginFailed() {
        loginView.setLoginStatus();
        new HsAlertDialog.Builder(this)
                .setTitle("快捷登录失败")
                .setMessage("请点击“扫码登录”，扫描二维码登录。")
                .setRightTopButton("扫码登录", new HsAlertDialog.OnRightTopButtonClickListener() {
                    @Override
                    public void onClick(HsAlertDialog dialog) {
                        dialog.dismiss();
                        stopCountdown();
                        presenter.requestLoginQrcode(2);
                    }
                })
                .create()
                .show();
    }

    /**
     * Closes the circle label dialog, if one was ever created, and reloads the init data.
     */
    @Override
    public void showProgress() {
        if (expandGroupDialog != null) {
            expandGroupDialog.dismiss();
        }
        reloadInitData();
    }

    /**
     * Closes the material dialog, if one was ever created, and reloads the init data.
     */
    @Override
    public void hideProgress() {
        if (expandMaterialDialog != null) {
            expandMaterialDialog.dismiss();
        }
        reloadInitData();
    }

    /**
     * The dialog cannot be cancelled by the back key or by an outside touch. Only the third button
     * dismisses it, and that button also finishes the activity. The other two buttons open pages
     * and leave the dialog up, so onResume can reload the data and onInitDataLoaded can dismiss it
     * once the send status is 1.
     */
    private void showUnusableDialog() {
        if (unusableDialogShown) {
            return;
        }
        unusableDialogShown = true;
        if (unusableDialog == null) {
            unusableDialog = new HsAlertDialog.Builder(this)
                    .setTitle("无法使用云发单").setButtonStyle(1)
                    .setMessage("您云发单剩余使用时间为0天，请先通过活动或充值获得使用时间。")
                    .setRightTopButton("参加活动，免费得时长", (HsAlertDialog.OnRightTopButtonClickListener) dialog -> PageRouter.openUrl(this, activityUrl))
                    .setLeftBottomButton("立即充值", (HsAlertDialog.OnLeftBottomButtonClickListener) dialog -> PageRouter.openRecharge(this, null))
                    .setThreeButton("我再想想", (HsAlertDialog.OnThreeButtonClickListener) dialog -> {
                        dialog.dismiss();
                        finish();
                    }).create();
        }
        unusableDialog.setCanceledOnTouchOutside(false);
        unusableDialog.setCancelable(false);
        if (unusableDialog != null && !unusableDialog.isShowing()) {
            unusableDialog.show();
        }
    }

    /**
     * Builds a new dialog on every call. Back and outside touch are disabled, so only the tv_known
     * view closes it.
     */
    private void showEmptyGroupDialog(){
        Dialog dialog = new Dialog(this, R.style.ComponentNoramlDialog);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_yfd_group_empty, null);
        v.findViewById(R.id.tv_known).setOnClickListener(v2 -> dialog.dismiss());
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_send_index;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public String returnPageName() {
        return "示例云发单";
    }

    /**
     * The order matters: views and listeners are set up before the presenters exist, and the first
     * load runs only after both presenters are created, because the load's callbacks use both of
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("示例云发单");
        setRightText("常见问题", 0);
        setRightTextSize(14);
        rightImage.setVisibility(View.GONE);
        // The FAQ page gets commonQuestion as it is at tap time, which stays null until init data
        // with a text config has loaded.
        setRightTextViewOnclick(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_yfd_faq", commonQuestion);
            PageRouter.navigate(this, "xsj://yfd/index/faq", bundle);
        });
        if (getIntent() != null && getIntent().getExtras() != null) {
            alertFlag = getIntent().getStringExtra("alert");
        }
        initView();
        presenter = new IndexPresenterImpl(new IndexModelImpl(), this);
        mExpandGroupPresenter = new ExpandGroupPresenterImpl(new ExpandGroupModelImpl(), this);
        reloadInitData();
    }

    /**
     * Disposes both presenters, drops the shared parameter map, and stops the poll and the
     * countdown so they no longer tick after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
        if (mExpandGroupPresenter != null) {
            mExpandGroupPresenter.dispose();
        }
        if (extraParams != null) {
            extraParams.clear();
            extraParams = null;
        }
        stopCountdown();
    }

    /**
     * Reloads only while the unusable dialog is up, for example after returning from the recharge
     * or activity page, so a renewed send status can dismiss the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (unusableDialog != null && unusableDialog.isShowing()) {
            reloadInitData();
        }
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onEmptyData() {
    }

    private void initView() {
        llSend.setVisibility(View.VISIBLE);
        recyclerSend.setNestedScrollingEnabled(false);
        refreshLayout.setPtrHandler(new RefreshDefaultHandler() {
            @Override
            public void onRefreshBegin(HsRefreshLayout refreshLayout) {
                reloadInitData();
            }

            @Override
            public boolean checkCanDoRefresh(HsRefreshLayout refreshLayout, View content, View header) {
                // Pull-to-refresh is allowed only when the scroll view is at its very top;
                // anywhere else the gesture scrolls the content.
                return scrollView.getScrollY() == 0;
            }
        });
        loginView.setCallBack(new YfdLoginView.YfdLoginViewCallBack() {
            @Override
            public void onScanLogin() {
                // Stops any running poll before the new request so two loops do not overlap. The
                // constant 2 is the value every login call in this class passes.
                stopCountdown();
                presenter.requestLoginQrcode(2);
            }

            @Override
            public void onQuickLogin() {
                stopCountdown();
                presenter.requestQuickLogin(2);
            }

            @Override
            public void logout() {
                // Uses the wxId held at tap time, which stays empty until init data has carried
                // login info.
                showLogoutDialog(wxId, 2);
            }
        });
    }

    /**
     * Shows or hides the circle section, the group list and the material buttons from one init
     * result. Being logged in means login info with status 1. Without it, or without send info,
     * the circle and group sections are hidden. It must run after textConfig has been set, because
     * the tip texts come from it.
     */
    private void renderSendInfo(YfdInitEntity result) {
        YfdGroupInfo sendInfo = result.getSendInfo();
        boolean isWxLogind = result.getLoginInfo() != null && result.getLoginInfo().getStatus() == 1;
        if (!isWxLogind || sendInfo == null) { //微信未登录
            llSendZone.setVisibility(View.GONE);
            tvUnderZoneNotice.setVisibility(View.GONE);
        } else {
            // The circle section needs the show flag at 1. The usable flag then picks between a
            // locked hint, whose tap explains the wait, and the live switch together with its
            // range row.
            if (sendInfo.getIsShowOpenFriendCircleBtn() == 1) {
                llSendZone.setVisibility(View.VISIBLE);
                if (sendInfo.getIsUseableFriendCircle() == 0) { //不可编辑
                    tvSwitchEnable.setVisibility(View.VISIBLE);
                    tvSwitchEnable.setOnClickListener(v -> {
                        HsAlertDialog alertDialog = new HsAlertDialog.Builder(this)
                                .setTitle("暂不可用").setMessage("请保持此刻登录云发单微信在线3天，3天后方可选择是否使用“朋友圈发单”功能。").setLeftBottomButton("我知道了", (HsAlertDialog.OnLeftBottomButtonClickListener) Dialog::dismiss).create();
                        alertDialog.show();
                    });
                    switchZone.setVisibility(View.GONE);
                    mLlRange.setVisibility(View.GONE);
                } else {//可编辑
                    mLlRange.setVisibility(View.VISIBLE);
                    tvSwitchEnable.setVisibility(View.GONE);
                    switchZone.setVisibility(View.VISIBLE);
                    switchListenerEnabled = false;
                    switchZone.setChecked(sendInfo.getIsOpenFriendCircle() == 1);
                    switchListenerEnabled = true;
                    // A new listener replaces the old one on each render. It sends 1 for on and 0
                    // for off, together with the current wxId.
                    switchZone.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (switchListenerEnabled) {
                            presenter.switchFriendCircle(wxId, isChecked ? 1 : 0);
                        }
                    });
                }
            } else {
                llSendZone.setVisibility(View.GONE);
            }

            //朋友圈提示文本
            if (textConfig != null && !TextUtils.isEmpty(textConfig.getTipZone()) && result.getIsShowFriendCircleMaterialSource() == 1) {
                tvUnderZoneNotice.setVisibility(View.VISIBLE);
                tvUnderZoneNotice.setText(textConfig.getTipZone());
            } else {
                tvUnderZoneNotice.setVisibility(View.GONE);
            }
        }

        // The group section appears only when there is at least one group; an empty or null list
        // hides it together with its tip.
        if (isWxLogind && sendInfo != null && sendInfo.getGroupList() != null && sendInfo.getGroupList().size() > 0) {
            llSendGroup.setVisibility(View.VISIBLE);
            llInitGroupTip.setVisibility(View.GONE);
            //微信群提示文本
            if (textConfig != null && !TextUtils.isEmpty(textConfig.getTipGroup())) {
                tvUnderGroupNotice.setVisibility(View.VISIBLE);
                tvUnderGroupNotice.setText(textConfig.getTipGroup());
            } else {
                tvUnderGroupNotice.setVisibility(View.GONE);
            }
            // Each of the three texts below is shown only when the server sends it non-empty, so a
            // cleared value hides text shown earlier.
            if (TextUtils.isEmpty(sendInfo.getBindWay())) {
                tvSendTip.setVisibility(View.GONE);
            } else {
                tvSendTip.setText(sendInfo.getBindWay());
                tvSendTip.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(sendInfo.getLimitTip())) {
                tvBottomNotice.setVisibility(View.GONE);
            } else {
                tvBottomNotice.setText(sendInfo.getLimitTip());
                tvBottomNotice.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(sendInfo.getPercentage())) {
                tvProcess.setVisibility(View.GONE);
            } else {
                tvProcess.setVisibility(View.VISIBLE);
                tvProcess.setText(sendInfo.getPercentage());
            }
            // A new layout manager and adapter are set on every render, so the list is rebuilt
            // from the latest group list.
            recyclerSend.setLayoutManager(new LinearLayoutManager(this));
            recyclerSend.setAdapter(new SendGroupListAdapter(this, sendInfo.getGroupList(),
                    new SendGroupListAdapter.OnSwitchChangeCallBack() {
                        @Override
                        public void onSwitchChanged(boolean checked, String id) {
                            // For example, turning on group id g1 sends wxId, groupId g1 and
                            // switch 1 through the shared map.
                            extraParams.put("wxId", wxId);
                            extraParams.put("groupId", id);
                            extraParams.put("switch", String.valueOf(checked ? 1 : 0));
                            presenter.switchGroupSend(extraParams);
                        }

                        @Override
                        public void onDeleteClick(String id, String name) {
                            new HsAlertDialog.Builder(YfdSendActivity.this)
                                    .setTitle("确定删除该微信分享群吗？")
                                    .setMessage("是否确定要删除微信分享群：#" + name + "#删除后将不会在该群继续分享商品哦")
                                    .setLeftBottomButton("我再想想", (HsAlertDialog.OnLeftBottomButtonClickListener) Dialog::dismiss)
                                    .setRightTopButton("确定删除", (HsAlertDialog.OnRightTopButtonClickListener) dialog -> {
                                        // Deletion is requested only after this confirmation; the
                                        // dialog closes after the request is issued.
                                        presenter.deleteGroup(wxId, id);
                                        dialog.dismiss();
                                    }).create().show();
                        }
                    }));
        } else {
            llSendGroup.setVisibility(View.GONE);
            tvUnderGroupNotice.setVisibility(View.GONE);
        }

        //社群扩展
        if (isWxLogind && sendInfo != null && sendInfo.getIsShowSwitchGroupMaterialBtn() == 1) {
            mTvGroupMaterial.setVisibility(View.VISIBLE);
            // When the intent flag is "1", the community material dialog is requested once, on the
            // first render where the button is visible.
            if (!TextUtils.isEmpty(alertFlag) && "1".equals(alertFlag)) {
                alertFlag = null;
                materialType="1";
                mExpandGroupPresenter.loadExpandMaterial("1");
            }
        } else {
            mTvGroupMaterial.setVisibility(View.GONE);
        }
        //朋友圈素材
        if (isWxLogind && sendInfo != null && sendInfo.getIsShowSwitchCircleMaterialBtn() == 1) {
            mTvCricleMaterial.setVisibility(View.VISIBLE);
        } else {
            mTvCricleMaterial.setVisibility(View.GONE);
        }
        // The tip texts and the labels are set only when non-empty, so a blank value keeps
        // whatever was shown before.
        if (sendInfo != null) {
            if (!TextUtils.isEmpty(sendInfo.getGroupMaterialTips())) {//社群推广
                mTvGroupMaterialTips.setText(sendInfo.getGroupMaterialTips());
            }
            if (!TextUtils.isEmpty(sendInfo.getCircleMaterialTips())) {//朋友圈素材
                mTvCircleMaterialTips.setText(sendInfo.getCircleMaterialTips());
            }

            // The label type picks the range wording, the name color and the arrow. Types 1 (gray)
            // and 2 (green) share the "who can see" wording, and type 3 is red with "who cannot
            // see". Any other value leaves the earlier look.
            if (sendInfo.getCircleLabelType() == 1) {
                mTvRange.setText("谁可以看");
                mTvRangeName.setTextColor(ContextCompat.getColor(this, R.color.color_969696));
                mImgArrows.setImageResource(R.drawable.arrow_gray_right_12);
            } else if (sendInfo.getCircleLabelType() == 2) {
                mTvRange.setText("谁可以看");
                mTvRangeName.setTextColor(ContextCompat.getColor(this, R.color.color_00D22B));
                mImgArrows.setImageResource(R.drawable.arrow_green_right_12);
            } else if (sendInfo.getCircleLabelType() == 3) {
                mTvRange.setText("谁不可看");
                mTvRangeName.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                mImgArrows.setImageResource(R.drawable.arrow_red_right_12);
            }
            if (!TextUtils.isEmpty(sendInfo.getCircleLabels())) {
                mTvRangeName.setText(sendInfo.getCircleLabels());
            }
        }

        //朋友圈素材
        mTvCricleMaterial.setOnClickListener(v -> {
            materialType = "2";
            mExpandGroupPresenter.loadExpandMaterial("2");
        });
        //社群素材
        mTvGroupMaterial.setOnClickListener(v -> {
            materialType = "1";
            mExpandGroupPresenter.loadExpandMaterial("1");
        });
        //朋友圈标签
        mLlRange.setOnClickListener(v -> mExpandGroupPresenter.loadUserCircleLabel(wxId));

    }

    /**
     * Ends the refresh spinner first, so it stops even when the result is null and nothing else is
     * drawn.
     */
    @Override
    public void onInitDataLoaded(YfdInitEntity result) {
        refreshLayout.refreshComplete();
        if (result == null) {
            return;
        }
        //文案
        textConfig = result.getTextConfig();
        commonQuestion = textConfig != null ? textConfig.getCommonQuestion() : null;

        scrollView.setVisibility(View.VISIBLE);
        activityUrl = result.getActivityUrl();
        int sendStatus = result.getSendStatus();
        // Status 1 closes the blocking dialog if it is showing. Any other value asks for the
        // dialog, which showUnusableDialog honours only once per instance.
        if (sendStatus == 1) {
            if (unusableDialog != null && unusableDialog.isShowing()) {
                unusableDialog.dismiss();
            }
        } else {
            showUnusableDialog();
        }
        CommonMethodUtils.initBanner(this, topBanner, 8, 28, result.getBanner());
        if (result.getMiddleBanner() != null && !TextUtils.isEmpty(result.getMiddleBanner().getImage())) {
            middleBanner.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(middleBanner, result.getMiddleBanner().getImage());
            // The listener reads the URL from this same result when tapped.
            middleBanner.setOnClickListener(v -> PageRouter.openUrl(this, result.getMiddleBanner().getUrl()));
        } else {
            middleBanner.setVisibility(View.GONE);
        }
        // wxId and the account name are refreshed from every result that has login info. Without
        // login info they keep their old values while the login view is hidden.
        if (result.getLoginInfo() != null) {
            wxId = result.getLoginInfo().getWxId();
            wxAccountName = result.getLoginInfo().getName();
            loginView.setVisibility(View.VISIBLE);
            loginView.setLoginStatus(result.getLoginInfo());
            loginView.setRemainTime(result.getRemainTimeTip(), result.getActivityText(), result.getActivityUrl());
        } else {
            loginView.setVisibility(View.GONE);
        }

        if (textConfig != null && textConfig.getInitWxGroupTip() != null && !TextUtils.isEmpty(textConfig.getInitWxGroupTip().getImage())) {
            llInitGroupTip.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(tvGroupInitTip, textConfig.getInitWxGroupTip().getImage());
        } else {
            llInitGroupTip.setVisibility(View.GONE);
        }
        // The notice image is shown only for a logged-in account (status 1) when a text config is
        // present.
        if (result.getLoginInfo() != null && result.getLoginInfo().getStatus() == 1 && textConfig != null) {

            sdvNotice.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvNotice, textConfig.getNoticeImage());
        } else {
            sdvNotice.setVisibility(View.GONE);
        }
        llSend.setVisibility(View.VISIBLE);
        renderSendInfo(result);
    }

    @Override
    public void onSendStatusChanged(int sendStatus) {

    }

    /**
     * A null entity does nothing, and null labels show the empty-state dialog instead of the
     * picker. The picker's callback supplies its own wxId and labels, which are submitted together
     * with this.wxId. When called, showProgress closes this dialog.
     */
    @Override
    public void showUserCircleLabel(UserCricleLableEntity userCricleLableEntity) {
        if (userCricleLableEntity != null) {
            if (userCricleLableEntity.getLabels() != null) {//显示列表
                expandGroupDialog = new ExpandGroupDialog(this, userCricleLableEntity, (wxId, labels) -> {
                    if (mExpandGroupPresenter != null) {
                        mExpandGroupPresenter.submitMaterialWithId(this.wxId, wxId, labels);
                    }
                });
                expandGroupDialog.show();
            } else {//标签为空时显示空状态弹窗
                showEmptyGroupDialog();
            }
        }
    }

    /**
     * Each call builds a new dialog. The submit reads materialType at click time, which matches
     * the type set just before the load.
     */
    @Override
    public void showExpandMaterial(ExpandMaterialEntity mExpandMaterial) {
        if (mExpandMaterial != null) {

            expandMaterialDialog = new ExpandMaterialDialog(this, mExpandMaterial, materialType, id -> {
                if (mExpandGroupPresenter != null) {
                    mExpandGroupPresenter.submitMaterial(materialType, id);
                }
            });
            expandMaterialDialog.show();
        }
    }

    /**
     * Stops the previous loop before this code starts a new one. pollCount is timeout divided by
     * interval using integer division: timeout 100 and interval 3 give 33 ticks. An interval of 0
     * or less keeps the old count.
     */
    @Override
    public void onQrcodeLoaded(YfdQrcodeEntity entity, boolean isQuickLogin) {
        stopCountdown();
        if (entity.getLoginInterval() > 0) {
            pollCount = entity.getLoginTimeout() / entity.getLoginInterval();
        }
        showQrcodeDialog(entity, isQuickLogin, entity.getRobotId());

    }

    /**
     * Quick login with a robot id only starts quick-status polling and, when the account name is
     * known, shows a prompt; no QR code is shown. Otherwise an empty code does nothing, and a
     * present code shows the reused dialog, restarts the countdown and starts status polling.
     */
    private void showQrcodeDialog(YfdQrcodeEntity entity, boolean isQuickLogin, String robot) {
        if (entity == null) {
            return;
        }
        if (isQuickLogin && !TextUtils.isEmpty(robot)) {
            startPolling(entity.getLoginInterval(), true, robot);
            if (!TextUtils.isEmpty(wxAccountName)) {
                new HsAlertDialog.Builder(this)
                        .setTitle("请打开微信点击「登录」")
                        .setMessage("正在登录微信账号#" + wxAccountName + "#")
                        .setLeftBottomButton("我知道了", (HsAlertDialog.OnLeftBottomButtonClickListener) Dialog::dismiss).create().show();
            }
            return;
        }
        if (TextUtils.isEmpty(entity.getQrcode())) {
            return;
        }
        // The close button dismisses the dialog, and the dismiss listener stops the loop, so
        // closing the dialog by any route ends polling.
        if (qrcodeDialog == null) {

            View content = mInflater.inflate(R.layout.yfd_dialog_login_qrcode, null);
            qrcodeView = content.findViewById(R.id.sdv_qrcode);
            qrcodeDialog = new AlertDialog.Builder(this).setView(content).create();
            if (qrcodeDialog.getWindow() != null) {
                qrcodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            content.findViewById(R.id.tv_close).setOnClickListener(v -> qrcodeDialog.dismiss());
            saveQrcodeButton = content.findViewById(R.id.tv_save_qcode);
            remainSecText = content.findViewById(R.id.tv_remain_sec);
            invalidText = content.findViewById(R.id.tv_invalid);
            qrcodeDialog.setCanceledOnTouchOutside(false);
            qrcodeDialog.setOnDismissListener(dialog -> stopCountdown());
        }
        // The button text, its listener and the invalid hint are reset for each code, because an
        // expired countdown may have switched them to refresh mode.
        saveQrcodeButton.setText("保存二维码");
        saveQrcodeButton.setOnClickListener(v -> ZoneShareManager.getInstance(this, new ZoneShareEntity(new ArrayList<>(Collections.singleton(entity.getQrcode())))).downloadMulti());
        FrescoUtils.loadImage(qrcodeView, entity.getQrcode());
        invalidText.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down timeout seconds in 1 s steps. The text shows the remaining milliseconds
        // divided by 1000 and truncated, so 119500 ms reads 119.
        countDownTimer = new CountDownTimer(entity.getLoginTimeout() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainSecText.setText(millisUntilFinished / 1000 + "s后过期");
            }

            @Override
            public void onFinish() {
                remainSecText.setText("已过期");
                saveQrcodeButton.setText("刷新二维码");
                saveQrcodeButton.setOnClickListener(v1 -> {
                    invalidText.setVisibility(View.VISIBLE);
                    presenter.requestLoginQrcode(2);
                });
            }
        };
        countDownTimer.start();
        // Polling starts with every code, since onQrcodeLoaded has already ended the previous
        // loop. The dialog is shown only when it is not already open.
        startPolling(entity.getLoginInterval(), false, "");
        if (!qrcodeDialog.isShowing()) {
            qrcodeDialog.show();
        }

    }

    /**
     * Row 0 is logout. Any row click dismisses the dialog, so the cancel row simply closes it;
     * long clicks are ignored.
     */
    private void showLogoutDialog(String wxId, int type) {
        List<LoginOutEntity> itemList = new ArrayList<>();
        itemList.add(new LoginOutEntity("退出登录", R.color.color_141414));
        itemList.add(new LoginOutEntity("取消"));
        LoginOutDialog dialog = new LoginOutDialog(this, itemList);
        dialog.setTitle("确定要退出微信登录吗？");
        dialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {
            @Override
            public void myClick(View v, int position) {
                if (position == 0) {
                    presenter.logout(type, wxId);
                }
                dialog.dismiss();
            }

            @Override
            public void mLongClick(View v, int position) {

            }
        });
        dialog.show();
    }

    /**
     * Closing the message also reloads the init data, so acknowledging a login result redraws the
     * screen a second time.
     */
    private void showAlertMessage(String title, String msg) {
        HsAlertDialog alertDialog = new HsAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setLeftBottomButton("我知道了", (HsAlertDialog.OnLeftBottomButtonClickListener) dialog -> {
                    reloadInitData();
                    dialog.dismiss();
                }).create();
        alertDialog.show();
    }

    /**
     * The first tick comes 1 s after subscribing and later ticks every interval seconds, all
     * delivered on the main thread. Each tick checks the login status. When pollTick reaches
     * pollCount, a fresh QR code is requested and the count starts over. For example, with
     * pollCount 33 and interval 3, tick 34, about 100 s in, asks for a new code.
     */
    private void startPolling(int interval, boolean isQuickLogin, String robot) {
        pollTick = 0;
        Observable.interval(1, interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that stopCountdown and the quick-login branch below can end this
                // subscription.
                pollDisposable = d;
            }

            @Override
            public void onNext(Long t) {
                if (pollTick == pollCount) {
                    pollTick = 0;
                    // Quick login gives up here: it ends its own poll, tells the user and falls
                    // back to a QR request. The scan path instead requests a new code, whose
                    // arrival disposes this loop in onQrcodeLoaded.
                    if (isQuickLogin) {
                        pollDisposable.dispose();
                        showToast("快捷登录失败，请扫码登录");
                        presenter.requestLoginQrcode(2);
                    } else {
                        presenter.requestLoginQrcode(2);
                    }
                }
                // The status check below still runs on the tick that requested a new code.
                pollTick++;
                if (isQuickLogin) {
                    presenter.checkQuickLoginStatus(2, robot);
                } else {
                    presenter.checkLoginStatus(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; under Rx rules the interval then terminates without any
                // new request.
                LogUtils.e("登录轮询", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Stops the loop, reloads the data and closes the QR dialog before showing the outcome.
     * loginStatus 1 gets the already-bound message, and any other value gets the new-login
     * message.
     */
    @Override
    public void onLoginResult(int loginStatus, String wx, String robotId) {
        stopCountdown();
        reloadInitData();
        if (qrcodeDialog != null && qrcodeDialog.isShowing()) {
            qrcodeDialog.dismiss();
        }
        String title;
        String msg;
        if (loginStatus == 1) {
            title = "登录成功";
            msg = "登录成功，已绑定的微信群无需再次绑定";
        } else { //新登录
            title = "登录成功，请绑定微信分享群";
            msg = "同一微信在线3天后，可使用朋友圈分享功能";
        }
        showAlertMessage(title, msg);
    }

}
