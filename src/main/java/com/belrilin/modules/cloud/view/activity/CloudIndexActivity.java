/*
 * Runs the cloud sending home screen: an injected presenter loads data and hands it back through
 * CloudIndexView callbacks that fill the views. Loads are chained: initViews asks for init data,
 * showInitData asks for user info, and showLoginInfo asks for groups and, when the rebate tab is
 * shown, rebate data. Login status, send status, the timeline switch and the group list's open
 * flags are kept in fields that updateSendButton and hasOpenGroup read to decide whether sending
 * can start. EventBus posts toggle groups, pass on login info, update the balance and ask to
 * delete a group; registration in initViews is paired with unregistering in onDestroy.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.CountDownTimer;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.DialogInfo;
import com.belrilin.modules.cloud.entity.EventChangeBalance;
import com.belrilin.modules.cloud.entity.EventCloudIndex;
import com.belrilin.modules.cloud.entity.EventDelGroup;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.GroupItemEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.SendInfoEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.CloudIndexView;
import com.belrilin.modules.cloud.presenter.CloudIndexPresenter;
import com.belrilin.modules.cloud.view.CloudLoginView;
import com.belrilin.modules.cloud.view.adapter.GroupListAdapter;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.AppHelper;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 云发单首页
 */
public class CloudIndexActivity extends MVPBaseActivity implements CloudIndexView {

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.rl_send_status)
    RelativeLayout rlSendStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_balance)
    DemiTextView tvBalance;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ll_push_top)
    FrameLayout llPushTop;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_group_list)
    LinearLayout llGroupList;
    @BindView(R.id.ll_group_empty)
    LinearLayout llGroupEmpty;
    @BindView(R.id.text0)
    TextView text0;
    @BindView(R.id.login_view)
    CloudLoginView loginView;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.switch_zone_view)
    Switch switchZoneView;
    @BindView(R.id.tv_tip_status)
    TextView tvTipStatus;
    @BindView(R.id.tv_refresh_list)
    TextView tvRefreshList;
    @BindView(R.id.switch_rebate_view)
    Switch switchRebateView;
    @BindView(R.id.rl_wechat_zone)
    RelativeLayout rlWechatZone;
    @BindView(R.id.cover_view)
    View coverView;
    @BindView(R.id.fl_send_block)
    FrameLayout flSendBlock;
    @BindView(R.id.rl_rebate_switch)
    RelativeLayout rlRebateSwitch;
    @BindView(R.id.ll_rebate_switch)
    LinearLayout llRebateSwitch;
    @BindView(R.id.tv_pid)
    TextView tvPid;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.ll_pid)
    LinearLayout llPid;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_rebate_countdown)
    TextView tvRebateCountDown;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.ll_cover_view)
    LinearLayout llCoverView;
    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.ll_send_bom)
    LinearLayout llSendBom;
    @BindView(R.id.rl_rebate_block)
    LinearLayout rlRebateBlock;
    @BindView(R.id.ll_rebate_bom)
    LinearLayout llRebateBom;
    @BindView(R.id.tv_rebate_switch)
    TextView tvRebateSwitch;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;
    @BindView(R.id.tv_open_push)
    TextView tvOpenPush;
    @BindView(R.id.iv_close_push)
    ImageView ivClosePush;
    @BindView(R.id.tv_send_tab)
    TextView tvSendTab;
    @BindView(R.id.tv_rebate_tab)
    TextView tvRebateTab;
    @BindView(R.id.ll_send_tab)
    LinearLayout llSendTab;
    @BindView(R.id.ll_rebate_tab)
    LinearLayout llRebateTab;
    @BindView(R.id.tv_rebate_status)
    TextView tvRebateStatus;
    @BindView(R.id.tv_please_login)
    TextView tvPleaseLogin;

    @Inject
    CloudIndexPresenter presenter;

    /**
     * Cancelled and replaced on each startFreeCountdown call so only one timer writes tvCountdown;
     * also cancelled in onDestroy.
     */
    private CountDownTimer countdownTimer;
    private CountDownTimer rebateTimer;
    private LinearLayoutManager layoutManager;
    private GroupListAdapter groupAdapter;
    /**
     * 1 while the timeline switch is checked. On its own it makes hasOpenGroup true, and startSend
     * sends it as the wechatTimeline parameter.
     */
    private int wechatTimelineSwitch = 0;
    /**
     * isAuthBack follows the rebate switch. rebateStatus 1 means rebating is running. loginStatus
     * 1 means logged in; showLoginInfo turns a non-1 status into 2 when a wxid is present, and
     * every check here compares with 1, so 2 still blocks sending, refreshing and rebate toggling.
     */
    private int isAuthBack = 0, rebateStatus, loginStatus;
    /**
     * Status of the latest SendInfoEntity: 0 shows the start label, while 1 and 2 lock group
     * editing and show the stop label.
     */
    private int sendStatus;
    /**
     * wxId comes from the login info and goes with every send, rebate, delete and exit request;
     * pid is shown on the rebate tab only when non-empty.
     */
    private String wxId, pid;
    /**
     * Reused across requests: stopSend overwrites only switch and wxId, so groupIds and
     * wechatTimeline from an earlier startSend stay in the map.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public void initViews() {
        super.initViews();
        // The view must be attached before any load so the presenter's callbacks reach this
        // activity.
        presenter.setView(this);
        // Needed for onEventReceive to get posts.
        EventBus.getDefault().register(this);
        setTextTitle("乐享云发单系统");
        setRightText("消费记录", 0);
        setRightTextSize(16);
        setRightTextViewOnclick(v -> {
            UiHelper.openUrlFromContext(this, "xsj://cloud/charge/record");
        });
        initPushBar();
        // The send tab starts selected.
        tvSendTab.setSelected(true);
        tvCopyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Creates groupAdapter, which showSendInfo, hasOpenGroup and the event handler read once
        // data arrives.
        initRecycler();
        // Starts the load chain.
        presenter.loadCloudInit();
    }

    @Override
    public void initReqAction() {
        // Re-enters the chain at its first step, the same way initViews does.
        presenter.loadCloudInit();
    }

    @Override
    public void showInitData(CloudInitEntity data) {
        // A null result leaves the screen unchanged, and the chain stops here because loadUserInfo
        // is never called.
        if (data == null) return;

        // Besides showing the tab, this visibility decides later in showLoginInfo whether rebate
        // data is loaded.
        if (data.getIsShowRebate() == 1) {
            llRebateTab.setVisibility(View.VISIBLE);
        } else {
            llRebateTab.setVisibility(View.GONE);
        }

        tvBalance.setText(data.getBalance());

        // The tip dialog opens only when the server sends dialog info with isShow equal to 1.
        if (data.getDialogInfo() != null && data.getDialogInfo().getIsShow() == 1) {
            showTipDialog(data.getDialogInfo());
        }

        if (data.getBanners() != null && data.getBanners().size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            BannerHelper.setupBanner(this, bannerView, 5, data.getBanners());
        } else {
            bannerView.setVisibility(View.GONE);
        }

        // A countdown of zero or less hides the free-use label.
        startFreeCountdown(data.getCountdown());

        // Listeners are set again on every init load, replacing the earlier ones; toggling the
        // timeline switch recomputes whether sending can start.
        switchZoneView.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            wechatTimelineSwitch = isChecked ? 1 : 0;
            updateSendButton();
        });

        // Only records the choice; it is sent when the rebate toggle row is clicked.
        switchRebateView.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) -> {
            isAuthBack = isChecked ? 1 : 0;
        });

        // Next step of the chain; it is reached only after the listeners above exist, so the
        // setChecked calls in later callbacks trigger them.
        presenter.loadUserInfo();
    }

    @Override
    public void showRebateData(RebateEntity data) {
        if (data == null) return;

        // pid is kept for switchTab, which shows the pid row only when pid is non-empty.
        pid = data.getPid();
        tvPid.setText(pid);
        isAuthBack = data.getIsAuthBack();
        rebateStatus = data.getStatus();
        tvContent.setText(data.getContent());

        // Checking the switch triggers the listener set in showInitData, which writes isAuthBack
        // again from the checked state.
        switchRebateView.setChecked(data.getIsAuthBack() == 1);

        // While rebating runs, the switch is locked and the rlRebateSwitch overlay appears;
        // clicking that overlay only shows a toast.
        if (rebateStatus == 1) {
            switchRebateView.setEnabled(false);
            rlRebateSwitch.setVisibility(View.VISIBLE);
            tvRebateStatus.setVisibility(View.VISIBLE);
            tvRebateSwitch.setText("停止返利");
        } else {
            switchRebateView.setEnabled(true);
            rlRebateSwitch.setVisibility(View.GONE);
            tvRebateStatus.setVisibility(View.GONE);
            tvRebateSwitch.setText("开始返利");
        }

        // Uses its own timer, so the free-use and rebate countdowns run on their own.
        startRebateCountdown(data.getCountdown());
    }

    @Override
    public void showRetry() {
        // A retry reloads only the rebate data.
        presenter.loadRebate();
    }

    @Override
    public void showLoginInfo(UserLoginInfoEntity loginInfo) {
        loginView.setVisibility(View.VISIBLE);
        // The callback is replaced on every call, so it always reads the current sendStatus and
        // wxId.
        loginView.setCallBack(new CloudLoginView.CloudLoginCallBack() {
            @Override
            public void onToggleLogin() {
                presenter.loadLoginInfo();
            }

            @Override
            public void onWechatLogin() {
                // Logging out is blocked only while status is 1; status 2 still reaches the exit
                // dialog.
                if (sendStatus == 1) {
                    showToast(getString(R.string.please_stop_send_first));
                } else {
                    showExitDialog();
                }
            }
        });
        loginView.setLoginViewData(loginInfo);

        // For example, status 0 with a non-empty wxid gives loginStatus 2, and status 1 stays 1;
        // loginInfo must be non-null because it is read with no check.
        loginStatus = loginInfo.getStatus();
        if (loginStatus != 1) {
            if (loginInfo.getWechatInfo() != null && !TextUtils.isEmpty(loginInfo.getWechatInfo().getWxid())) {
                loginStatus = 2;
            }
        }

        // Any non-zero status reads the wxid, which stays null when no wechatInfo is sent.
        if (loginInfo.getStatus() != 0) {
            wxId = loginInfo.getWechatInfo() != null ? loginInfo.getWechatInfo().getWxid() : null;
            recyclerView.setVisibility(View.VISIBLE);
            tvPleaseLogin.setVisibility(View.GONE);
            presenter.loadGroup();
        } else {
            tvPleaseLogin.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            SendInfoEntity sendInfoEntity = new SendInfoEntity();
            sendInfoEntity.setStatus(0);
            showSendInfo(sendInfoEntity);
        }

        // Depends on showInitData having set the tab's visibility first.
        if (llRebateTab.getVisibility() == View.VISIBLE) {
            presenter.loadRebate();
        }
    }

    @Override
    public void showLogoutInfo(UserLoginInfoEntity loginInfo) {
        // A status other than 1 opens the login page instead of redrawing this screen.
        if (loginInfo == null) return;
        if (loginInfo.getStatus() != 1) {
            UiHelper.openUrlFromContext(this, "xsj://cloud/wechat/login");
        } else {
            showLoginInfo(loginInfo);
        }
    }

    @Override
    public void showGroupData(GroupEntity data) {
        if (data == null) return;

        // Triggers the timeline listener, which sets wechatTimelineSwitch and recomputes the send
        // button before the group list is replaced.
        switchZoneView.setChecked(data.getTimeLineSwitch() == 1);

        // Without a group section the list is treated as empty, and tvReason keeps its previous
        // text.
        List<GroupItemEntity> groupList = null;
        if (data.getGroup() != null) {
            groupList = data.getGroup().getList();
            tvTip.setText(data.getGroup().getTitle());
            tvUpdateTime.setText(data.getGroup().getUpdateTime());
        }

        if (groupList != null && groupList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llGroupEmpty.setVisibility(View.GONE);
            // The adapter's list becomes the one that hasOpenGroup scans, startSend serializes and
            // group toggle events change.
            groupAdapter.setGroups(groupList);
            groupAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            llGroupEmpty.setVisibility(View.VISIBLE);
            if (data.getGroup() != null) {
                tvReason.setText(data.getGroup().getNotice());
            }
        }

        // The send state is applied after the groups, so the status switch reads the new list; a
        // null send info leaves the send controls as they were.
        showSendInfo(data.getSendInfo());
    }

    @Override
    public void showRefreshComplete() {
        // Reloads the groups after a refresh.
        presenter.loadGroup();
    }

    @Override
    public void showErrorState() {
        // Reloads the groups so the list is drawn again.
        presenter.loadGroup();
        showToast("删除成功");
    }

    @Override
    public void showEmptyState() {
        // Restarts the chain from user info, so login, groups and rebate data are loaded again.
        presenter.loadUserInfo();
    }

    @OnClick({R.id.iv_close_push,
            R.id.tv_open_push,
            R.id.tv_change,
            R.id.ll_rebate_switch,
            R.id.rl_rebate_switch,
            R.id.tv_copy_text,
            R.id.tv_refresh_list,
            R.id.tv_refresh,
            R.id.cover_view,
            R.id.ll_send_tab,
            R.id.ll_rebate_tab})
    public void onClick(View v) {
        // One handler serves every view id listed in the annotation.
        switch (v.getId()) {
            case R.id.tv_open_push:
                AppHelper.openNotificationSettings(this);
                rlPush.setVisibility(View.GONE);
                break;

            case R.id.iv_close_push:
                rlPush.setVisibility(View.GONE);
                break;

            case R.id.tv_change:
                UiHelper.openUrlFromContext(this, "xsj://cloud/charge/index");
                break;

            case R.id.ll_rebate_switch:
                // Needs loginStatus exactly 1. It sends the chosen isAuthBack, the target state
                // and wxId; for example, rebateStatus 1 asks for 0 (stop), and any other value
                // asks for 1 (start).
                if (loginStatus != 1) {
                    showToast("请先登录微信");
                } else {
                    presenter.loadPaged(isAuthBack, rebateStatus != 1 ? 1 : 0, wxId);
                }
                break;

            case R.id.rl_rebate_switch:
                // Reached only through the overlay that showRebateData shows while rebating runs.
                showToast("请先停止返利");
                break;

            case R.id.tv_copy_text:
                copyContents(tvContent.getText().toString());
                break;

            case R.id.tv_refresh_list:
            case R.id.tv_refresh:
                // Both refresh controls share this branch and need loginStatus 1.
                if (loginStatus != 1) {
                    showToast("请先登录微信");
                } else {
                    presenter.loadGroup();
                }
                break;

            case R.id.cover_view:
                // coverView is visible only while send status is 1 or 2, and it catches taps meant
                // for the group list.
                showToast("请先停止发单");
                break;

            case R.id.ll_send_tab:
                switchTab(true);
                break;

            case R.id.ll_rebate_tab:
                switchTab(false);
                break;
        }
    }

    /**
     * Selects one tab and shows its block and bottom bar. For example, isSend false with an empty
     * pid shows the rebate block but keeps the pid row hidden.
     */
    private void switchTab(boolean isSend) {
        tvSendTab.setSelected(isSend);
        tvRebateTab.setSelected(!isSend);

        flSendBlock.setVisibility(isSend ? View.VISIBLE : View.GONE);
        rlRebateBlock.setVisibility(isSend ? View.GONE : View.VISIBLE);

        llSendBom.setVisibility(isSend ? View.VISIBLE : View.GONE);
        llRebateBom.setVisibility(isSend ? View.GONE : View.VISIBLE);

        if (isSend || TextUtils.isEmpty(pid)) {
            llPid.setVisibility(View.GONE);
        } else {
            llPid.setVisibility(View.VISIBLE);
        }
    }

    private void startSend() {
        // Sending needs the timeline switch on or at least one open group.
        if (!hasOpenGroup()) {
            showToast(getString(R.string.please_stop_send_first));
            return;
        }
        if (groupAdapter != null && groupAdapter.getGroups() != null) {
            // The whole group list, closed groups included, is serialized to JSON with Gson.
            params.put("groupIds", new Gson().toJson(groupAdapter.getGroups()));
        }
        params.put("wechatTimeline", String.valueOf(wechatTimelineSwitch));
        // "1" asks the server to start sending; stopSend sends "0" through the same call.
        params.put("switch", "1");
        params.put("wxId", wxId);
        presenter.loadCloudData(params);
    }

    private void stopSend() {
        params.put("switch", "0");
        params.put("wxId", wxId);
        presenter.loadCloudData(params);
    }

    /**
     * Enabled only when loginStatus is 1 and hasOpenGroup is true. For example, loginStatus 2
     * disables the button and shows the login tip even when groups are open.
     */
    private void updateSendButton() {
        if (loginStatus == 1 && hasOpenGroup()) {
            rlSendStatus.setVisibility(View.VISIBLE);
            tvTipStatus.setVisibility(View.GONE);
            tvSwitch.setBackgroundResource(R.drawable.gradient_btn_sol_act_theme);
            tvSwitch.setEnabled(true);
        } else {
            rlSendStatus.setVisibility(View.GONE);
            tvTipStatus.setVisibility(View.VISIBLE);
            tvSwitch.setBackgroundResource(R.drawable.gradient_btn_sol_nor_theme);
            tvTipStatus.setText(loginStatus != 1 ? "请先登录微信" : "请先配置群和朋友圈");
            tvSwitch.setText(getString(R.string.start_cloud_send));
            tvSwitch.setEnabled(false);
        }

        // With sendStatus 0 the status row stays hidden even when sending could start.
        if (sendStatus == 0) {
            rlSendStatus.setVisibility(View.GONE);
        }
    }

    private void showSendInfo(SendInfoEntity sendInfo) {
        if (sendInfo == null) return;

        // This runs before sendStatus is assigned below, so it reads the earlier status; the
        // switch that follows sets the status row itself for statuses 0, 1 and 2.
        updateSendButton();

        sendStatus = sendInfo.getStatus();

        // Resets to editable first; statuses 1 and 2 below lock editing again and show the cover.
        if (groupAdapter != null) {
            groupAdapter.setSelectable(true);
            switchZoneView.setEnabled(true);
            coverView.setVisibility(View.GONE);
        }

        // Any status other than 0, 1 or 2 keeps the labels and icon from before.
        switch (sendInfo.getStatus()) {
            case 0:
                rlSendStatus.setVisibility(View.GONE);
                tvSwitch.setText(getString(R.string.start_cloud_send));
                break;

            case 1:
                groupAdapter.setSelectable(false);
                coverView.setVisibility(View.VISIBLE);
                switchZoneView.setEnabled(false);
                rlSendStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.ic_cloud_start);
                tvStatus.setText(sendInfo.getStatusName());
                // The send count is put into a string resource and drawn as HTML.
                tvGoodsNum.setText(Html.fromHtml(String.format(getString(R.string.today_send_num), sendInfo.getSendAmount())));
                tvSwitch.setText(getString(R.string.stop_cloud_send));
                break;

            case 2:
                groupAdapter.setSelectable(false);
                switchZoneView.setEnabled(false);
                coverView.setVisibility(View.VISIBLE);
                rlSendStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.ic_cloud_pause);
                tvStatus.setText(sendInfo.getStatusName());
                tvGoodsNum.setText(sendInfo.getStopDes());
                tvSwitch.setText(getString(R.string.stop_cloud_send));
                break;
        }

        groupAdapter.notifyDataSetChanged();

        // The listener captures this sendInfo, so a click acts on the status shown last: 0 starts
        // sending, 1 or 2 stops it, and any other value does nothing.
        tvSwitch.setOnClickListener((View view) -> {
            switch (sendInfo.getStatus()) {
                case 0:
                    startSend();
                    break;

                case 1:
                case 2:
                    stopSend();
                    break;
            }
        });
    }

    /**
     * True when the timeline switch is on, or else when any group has isOpen equal to 1. For
     * example, switch 0 with groups [0, 1] gives true, and an empty or null list gives false.
     */
    private boolean hasOpenGroup() {
        boolean flag = false;
        if (wechatTimelineSwitch == 1) {
            flag = true;
        } else {
            if (groupAdapter != null && groupAdapter.getGroups() != null && groupAdapter.getGroups().size() > 0) {
                for (GroupItemEntity entity : groupAdapter.getGroups()) {
                    if (entity.getIsOpen() == 1) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    @Subscribe
    public void onEventReceive(Object obj) {
        if (obj == null) return;
        if (obj instanceof EventCloudIndex) {
            EventCloudIndex event = (EventCloudIndex) obj;
            // Applies a group's checkbox change by list index, only when the index is below the
            // list size, and then recomputes the send button.
            if (groupAdapter != null && groupAdapter.getGroups() != null && groupAdapter.getGroups().size() > event.getPosition()) {
                groupAdapter.getGroups().get(event.getPosition()).setIsOpen(event.isCheck() ? 1 : 0);
                updateSendButton();
            }
        }

        if (obj instanceof UserLoginInfoEntity) {
            UserLoginInfoEntity loginInfo = (UserLoginInfoEntity) obj;
            // Login info posted from elsewhere is drawn as if the presenter had returned it.
            showLoginInfo(loginInfo);
        }

        if (obj instanceof EventChangeBalance) {
            EventChangeBalance event = (EventChangeBalance) obj;
            tvBalance.setText(event.getBalance());
        }

        if (obj instanceof EventDelGroup) {
            // Asks to confirm, then sends wxId and the event's group id to the presenter.
            new AlertDialog.Builder(this)
                    .setTitle("确认删除？")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("删除", (dialog, which) -> {
                        presenter.submitPair(wxId, ((EventDelGroup) obj).getGroupId());
                    }).create().show();
        }
    }

    /**
     * second is in seconds; for example, 3661 gives a 3,661,000 ms timer that ticks every second.
     * Each tick turns the remaining milliseconds back into seconds for TimeUtils.
     */
    private void startFreeCountdown(long second) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (second > 0) {
            tvCountdown.setVisibility(View.VISIBLE);
            countdownTimer = new CountDownTimer(second * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips view updates once the activity is finishing, since a tick can still
                    // arrive.
                    if (isFinishing()) return;
                    TimeBean bean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                    tvCountdown.setText(String.format(getString(R.string.free_to_use_time), bean.getDay(), bean.getHour(), bean.getMin(), bean.getSec()));
                }

                @Override
                public void onFinish() {
                    tvCountdown.setVisibility(View.GONE);
                }
            }.start();
        } else {
            tvCountdown.setVisibility(View.GONE);
        }
    }

    private void startRebateCountdown(long second) {
        if (rebateTimer != null) {
            rebateTimer.cancel();
        }
        if (second > 0) {
            tvRebateCountDown.setVisibility(View.VISIBLE);
            // Same scheme as the free-use countdown and the same format string, but it writes
            // tvRebateCountDown.
            rebateTimer = new CountDownTimer(second * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isFinishing()) return;
                    TimeBean bean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                    tvRebateCountDown.setText(String.format(getString(R.string.free_to_use_time), bean.getDay(), bean.getHour(), bean.getMin(), bean.getSec()));
                }

                @Override
                public void onFinish() {
                    tvRebateCountDown.setVisibility(View.GONE);
                }
            }.start();
        } else {
            tvRebateCountDown.setVisibility(View.GONE);
        }
    }

    private void initRecycler() {
        layoutManager = new LinearLayoutManager(this);
        groupAdapter = new GroupListAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);
        // Lets the list scroll with its parent rather than by itself.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initPushBar() {
        // The bar is shown only when notifications are off.
        if (!AppHelper.isNotificationEnabled(this)) {
            rlPush.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlPush.getLayoutParams();
            // The height is the status bar height plus 45 dp, converted to pixels with
            // DisplayUtils.
            params.height = DisplayUtils.getInstance(getApplicationContext()).getStatusBarHeight() + DisplayUtils.getInstance(getApplicationContext()).dp2px(45);
            rlPush.setLayoutParams(params);
        } else {
            rlPush.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both timers stops ticks from updating views after destruction.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (rebateTimer != null) {
            rebateTimer.cancel();
        }
        if (presenter != null) {
            presenter.reload();
        }
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Fills the injected presenter field.
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cloud_activity_index;
    }

    private void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle("确认退出？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("退出", (dialog, which) -> {
                    // On confirmation, wxId is passed to the presenter's loadCodeInfo.
                    presenter.loadCodeInfo(wxId);
                }).create().show();
    }

    private void showTipDialog(DialogInfo info) {
        Dialog dialog = new Dialog(this, R.style.pop_style_01);
        View view = LayoutInflater.from(this).inflate(R.layout.cloud_dialog_index_tip, null);
        dialog.setContentView(view);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_main);
        // The dialog's root layout is sized to the full screen width and height.
        ViewGroup.LayoutParams params = ll.getLayoutParams();
        params.width = DisplayUtils.getInstance(getApplicationContext()).getScreenWidth();
        params.height = DisplayUtils.getInstance(getApplicationContext()).getScreenHeight();
        ll.setLayoutParams(params);

        SimpleDraweeView sdv = (SimpleDraweeView) view.findViewById(R.id.sdv_image);
        FrescoUtils.loadImage(sdv, info.getImage());

        // Tapping anywhere outside the image closes the dialog.
        view.setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        sdv.setOnClickListener((View v) -> {
            // Tapping the image opens the server-given link and then closes the dialog.
            UiHelper.openUrlFromContext(this, info.getLink());
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
