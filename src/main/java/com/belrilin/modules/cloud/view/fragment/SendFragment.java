/*
 * A screen fragment for starting and stopping sending: the user picks groups and a timeline
 * switch, and the presenter sends the choice to the server. After injection, onCreateView asks the
 * presenter for init data and user info. Results come back through the CloudSendView callbacks:
 * setUserInfo triggers loadGroupList, and setGroupList then calls setBomView. The fields
 * loginStatus, sendStatus, openWechatZone and the adapter's group flags decide the status row, the
 * cover and the start/stop button. EventBus events, registered from onCreate to onDestroy, toggle
 * groups, push fresh user info or ask for a group deletion.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.EventCloudIndex;
import com.belrilin.modules.cloud.entity.EventDelGroup;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.GroupItemEntity;
import com.belrilin.modules.cloud.entity.SendInfoEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.CloudSendView;
import com.belrilin.modules.cloud.presenter.CloudSendPresenter;
import com.belrilin.modules.cloud.view.CloudLoginView;
import com.belrilin.modules.cloud.view.adapter.GroupListAdapter;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.TimeBean;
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
 * The presenter reports results through the CloudSendView methods below, so any of them may re-run
 * a presenter load.
 */
public class SendFragment extends BaseFragment implements CloudSendView {
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_group_empty)
    LinearLayout llGroupEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.switch_zone_view)
    Switch switchZoneView;
    @BindView(R.id.tv_tip_status)
    TextView tvTipStatus;
    /**
     * Kept across view recreation so the inflated layout, its bindings and its adapter are reused
     * and not rebuilt.
     */
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;

    private CountDownTimer countDownTimer;
    @Inject
    CloudSendPresenter present;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String wxid;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * 0 means not sending, 1 sending and 2 paused, as labelled in setBomView; it is set only from
     * the server's send info.
     */
    private int sendStatus;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.rl_send_status)
    RelativeLayout rlSendStatus;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    private GroupListAdapter adapter;
    @BindView(R.id.tv_please_login)
    TextView tvPleaseLogin;
    /**
     * Becomes true at the first setUserInfo, so onResume reloads only after an initial load has
     * finished.
     */
    private boolean isUserLoad;
    /**
     * Set to 1 or 0 by the zone switch; it alone satisfies isHaveCheck and is sent as
     * wechatTimeline.
     */
    private int openWechatZone = 0;
    /**
     * True when the user info reports personalStatus 1; while set, the logout action is refused.
     */
    private boolean otherSwitchOpen;
    @BindView(R.id.cover_view)
    View coverView;
    /**
     * Shared by start and stop; keys written by start stay in the map for later calls until
     * onDestroy clears it.
     */
    private Map<String, String> params = new HashMap<>();
    @BindView(R.id.login_view)
    CloudLoginView loginView;
    /**
     * Only 1 counts as logged in for refresh and the status view; setUserInfo sets 2 when the
     * status is not 1 but a wxid is present.
     */
    private int loginStatus;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registered for the whole fragment lifetime, matched by the unregister in onDestroy, so
        // events still arrive while the view is rebuilt.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs on every onCreateView, and setView points the presenter back at this
        // fragment.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }

        // Only the first call inflates and starts loads; later calls detach the cached view from
        // its old parent, since a view with a parent cannot be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cloud_fragment_send, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            present.loadSendInit();
            // Set before any group list arrives, so the programmatic setChecked in setGroupList
            // also updates openWechatZone.
            switchZoneView.setOnCheckedChangeListener(this::onZoneSwitchChecked);
            initListView();
            present.loadUserInfo();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    final void onZoneSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        // For example, turning the switch on sets 1, which enables the start button once the user
        // is logged in even if no group is open.
        openWechatZone = isChecked ? 1 : 0;
        setStatusViewVisible();

    }

    @Override
    public void initReqAction() {
        present.loadUserInfo();
    }

    @Override
    public void sendInitSuccess(CloudInitEntity initEntity) {
        // The countdown is in seconds; a null entity leaves the banner and the countdown
        // untouched.
        if (initEntity != null) {
            dealBanner(initEntity);
            setCountDownView(initEntity.getCountdown());
        }
    }

    @OnClick({R.id.tv_refresh_list, R.id.tv_refresh, R.id.cover_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
            case R.id.tv_refresh_list:
                // A loginStatus of 0 or 2 blocks the refresh with a toast, and only 1 reloads the
                // groups.
                if (loginStatus != 1) {
                    showToast("请先登录微信");
                    return;
                }
                present.loadGroupList();
                break;
            // The cover is shown only while sending or paused, so it takes taps meant for the
            // group list and answers with a toast.
            case R.id.cover_view:
                showToast("请先停止发单");
                break;
            default:
                break;
        }
    }

    /**
     * The button is enabled only when loginStatus is 1 and at least one target is chosen;
     * otherwise the tip names what is missing, login first and then configuration.
     */
    private void setStatusViewVisible() {
        if (loginStatus == 1 && isHaveCheck()) {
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
        // In setBomView this runs before sendStatus is updated, so it sees the previous value; the
        // switch there then sets the row for the new status.
        if (sendStatus == 0) {
            rlSendStatus.setVisibility(View.GONE);
        }
    }

    private void dealBanner(CloudInitEntity initEntity) {
        if (initEntity.getBanners() != null && initEntity.getBanners().size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            BannerHelper.setupBanner(context, bannerView, 5, initEntity.getBanners());
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true if the timeline switch is on or any group has isOpen 1; with no adapter or an
     * empty list it returns false.
     */
    private boolean isHaveCheck() {
        if (openWechatZone == 1) {
            return true;
        }

        if (adapter != null) {
            if (adapter.getGroups() != null && adapter.getGroups().size() > 0) {
                for (GroupItemEntity entity : adapter.getGroups()) {
                    if (entity.getIsOpen() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void setCountDownView(long countdown) {
        if (countdown > 0) {
            tvCountdown.setVisibility(View.VISIBLE);
            // Seconds become milliseconds with one tick per second; for example, 3600 gives a
            // timer of 3,600,000 ms. The field keeps the timer so onDestroy can cancel it.
            countDownTimer = new CountDownTimer(countdown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // getString needs an attached fragment and throws otherwise, so ticks after
                    // detaching are skipped.
                    if (isAdded()) {
                        TimeBean bean = TimeUtils.toTimeBean(millisUntilFinished / 1000);
                        tvCountdown.setText(String.format(getString(R.string.free_to_use_time),
                                bean.getDay(), bean.getHour(),
                                bean.getMin(), bean.getSec()));
                    }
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

    @Override
    public void setGroupList(GroupEntity groupEntity) {
        if (groupEntity != null) {
            // setChecked fires the change listener only when the state actually flips, which
            // updates openWechatZone and the status view.
            switchZoneView.setChecked(groupEntity.getTimeLineSwitch() == 1);
            List<GroupItemEntity> list = null;
            if (groupEntity.getGroup() != null) {
                list = groupEntity.getGroup().getList();
                tvTip.setText(groupEntity.getGroup().getTitle());
                tvUpdateTime.setText(groupEntity.getGroup().getUpdateTime());
            }
            // With a null or empty list, the empty panel shows the server's notice in place of the
            // list.
            if (list != null && list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                llGroupEmpty.setVisibility(View.GONE);
                adapter.setGroups(list);
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                llGroupEmpty.setVisibility(View.VISIBLE);
                if (groupEntity.getGroup() != null) {
                    tvReason.setText(groupEntity.getGroup().getNotice());
                }
            }
            // The same response carries the send state, so every group reload also refreshes the
            // bottom controls.
            setBomView(groupEntity.getSendInfo());

        }
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new GroupListAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls with its parent container and not on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setSwitchSuccess() {
        // A switch change is confirmed by reloading the groups, whose send info then updates the
        // button and the status row.
        present.loadGroupList();
    }

    @Override
    public void setUserInfo(UserLoginInfoEntity userInfoEntity) {
        isUserLoad = true;
        loginView.setVisibility(View.VISIBLE);
        otherSwitchOpen = userInfoEntity.getPersonalStatus() == 1;
        loginView.setCallBack(new CloudLoginView.CloudLoginCallBack() {
            @Override
            public void onToggleLogin() {
                // The presenter answers through setCheckUserInfo, which opens the login route or
                // applies the info.
                present.checkUserInfo();
            }

            @Override
            public void onWechatLogin() {
                // Only the sending status 1 blocks logout here; a paused status goes on to the
                // checks below.
                if (sendStatus == 1) {
                    showToast(getString(R.string.please_stop_send_first));
                } else {
                    if (otherSwitchOpen) {
                        showToast("请先停止个人号返利");
                    } else {
                        showConfirmDialog();
                    }
                }

            }
        });
        loginView.setLoginViewData(userInfoEntity);
        loginStatus = userInfoEntity.getStatus();
        // For example, status 0 with a non-empty wxid gives loginStatus 2, so the user is still
        // treated as not logged in.
        if (loginStatus != 1 && userInfoEntity.getWechatInfo() != null &&
                !TextUtils.isEmpty(userInfoEntity.getWechatInfo().getWxid())) {
            loginStatus = 2;
        }
        // This uses the raw status, so any non-zero status stores the wxid and loads the groups.
        if (userInfoEntity.getStatus() != 0) {
            wxid = userInfoEntity.getWechatInfo() != null ? userInfoEntity.getWechatInfo().getWxid() : null;
            recyclerView.setVisibility(View.VISIBLE);
            tvPleaseLogin.setVisibility(View.GONE);
            present.loadGroupList();
        } else {
            tvPleaseLogin.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // A made-up send info with status 0 resets the bottom view to the not-sending state.
            SendInfoEntity sendInfoEntity = new SendInfoEntity();
            sendInfoEntity.setStatus(0);
            setBomView(sendInfoEntity);

        }
    }

    @Override
    public void logoutSuccess() {
        // Reloading the user info after logout brings the screen back to the logged-out state
        // through setUserInfo.
        present.loadUserInfo();
    }

    @Override
    public void setCheckUserInfo(UserLoginInfoEntity entity) {
        if (entity != null) {
            // A status other than 1 opens the login screen through an in-app URL route; otherwise
            // the info is applied directly.
            if (entity.getStatus() != 1) {
                UiHelper.openUrlFromContext(context, "xsj://cloud/wechat/login");
            } else {
                setUserInfo(entity);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onCreateView has already requested the user info.
        if (isUserLoad) {
            present.loadUserInfo();
        }
    }

    @Override
    public void delGroupSuccess() {
        present.loadGroupList();
        showToast("删除成功");
    }

    /**
     * Applies the server's send state. A null entity changes nothing, and the button keeps the
     * listener of the last non-null call.
     */
    private void setBomView(SendInfoEntity sendInfoEntity) {
        if (sendInfoEntity != null) {
            setStatusViewVisible();
            sendStatus = sendInfoEntity.getStatus();

            // Editable defaults are restored first, and only states 1 and 2 lock the list, the
            // switch and the cover again.
            if (adapter != null) {
                adapter.setSelectable(true);
                switchZoneView.setEnabled(true);
                coverView.setVisibility(View.GONE);
            }
            switch (sendInfoEntity.getStatus()) {
                case 0://未发单
                    rlSendStatus.setVisibility(View.GONE);
                    tvSwitch.setText(getString(R.string.start_cloud_send));
                    break;
                case 1://发单
                    adapter.setSelectable(false);
                    coverView.setVisibility(View.VISIBLE);
                    switchZoneView.setEnabled(false);
                    rlSendStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_cloud_start);
                    tvStatus.setText(sendInfoEntity.getStatusName());
                    // The format string is read as HTML, so any markup in the resource styles the
                    // sent amount.
                    tvGoodsNum.setText(Html.fromHtml(String.format(getString(R.string.today_send_num), sendInfoEntity.getSendAmount())));
                    tvSwitch.setText(getString(R.string.stop_cloud_send));
                    break;
                case 2://暂停发单
                    adapter.setSelectable(false);
                    switchZoneView.setEnabled(false);
                    coverView.setVisibility(View.VISIBLE);
                    rlSendStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_cloud_pause);
                    tvStatus.setText(sendInfoEntity.getStatusName());
                    tvGoodsNum.setText(sendInfoEntity.getStopDes());
                    tvSwitch.setText(getString(R.string.stop_cloud_send));
                    break;
                default:
                    break;
            }
            // Rows are redrawn so they pick up the new selectable flag.
            adapter.notifyDataSetChanged();
            // The listener captures this entity, so a click acts on the latest status the screen
            // has shown.
            tvSwitch.setOnClickListener(view -> onSendButtonClick(sendInfoEntity, view));

        }
    }

    final void onSendButtonClick(SendInfoEntity sendInfoEntity, View view) {
        // Status 0 starts sending; both 1 and 2 stop it, so a paused send is stopped and not
        // resumed.
        switch (sendInfoEntity.getStatus()) {
            case 0://未发单
                //开始
                start();
                break;
            case 1://发单
            case 2:
                stop();
                break;
            default:
                break;
        }
    }

    /**
     * An Object parameter makes EventBus deliver every posted event here, and the instanceof
     * checks below pick out the ones that matter.
     */
    @Subscribe
    public void onEventReceive(Object o) {
        if (o == null) {
            return;
        }
        if (o instanceof EventCloudIndex) {
            EventCloudIndex cloudIndex = (EventCloudIndex) o;
            // The position must be below the list size; for example, with 3 groups a position of 3
            // is ignored.
            if (adapter != null && adapter.getGroups() != null &&
                    adapter.getGroups().size() > cloudIndex.getPosition()
                    ) {
                // Changing the in-memory flag is enough, because start serializes these same
                // objects and isHaveCheck reads them.
                adapter.getGroups().get(cloudIndex.getPosition()).setIsOpen(cloudIndex.isCheck() ? 1 : 0);
                setStatusViewVisible();
            }
        }
        if (o instanceof UserLoginInfoEntity) {
            UserLoginInfoEntity entity = (UserLoginInfoEntity) o;
            setUserInfo(entity);
        }
        if (o instanceof EventDelGroup) {
            // The deletion request goes out only from the positive button, with the event captured
            // for its group id.
            new androidx.appcompat.app.AlertDialog.Builder(context).setTitle("确认删除？")
                    .setNegativeButton("取消", SendFragment::onDeleteCancel)
                    .setPositiveButton("删除", (dialog, which) -> onDeleteConfirm(o, dialog, which)).create()
                    .show();
        }

    }

    /**
     * Cancelling only closes the dialog.
     */
    static final void onDeleteCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void onDeleteConfirm(Object event, DialogInterface dialog,
                               int which) {
        // Uses the wxid stored by the last setUserInfo that had a non-zero status.
        present.deleteGroup(wxid, ((EventDelGroup) event).getGroupId());
    }

    private void start() {
        // With no open group and the timeline off, only a toast is shown and no request is made.
        if (!isHaveCheck()) {
            showToast(getString(R.string.please_stop_send_first));
        } else {
            if (adapter != null && adapter.getGroups() != null) {
                // The whole group list is sent as JSON with each item's isOpen flag, not just the
                // chosen groups.
                params.put("groupIds", new Gson().toJson(adapter.getGroups()));
            }
            params.put("wechatTimeline", String.valueOf(openWechatZone));
            params.put("switch", "1");
            params.put("wxId", wxid);
            present.switchState(params);
        }
    }

    private void stop() {
        // Only switch and wxId are overwritten; any groupIds and wechatTimeline left from an
        // earlier start are sent again.
        params.put("switch", "0");
        params.put("wxId", wxid);
        present.switchState(params);
    }

    private void showConfirmDialog() {
        // Logout happens only after the user confirms the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle("确认退出？")
                .setNegativeButton("取消", SendFragment::onLogoutCancel)
                .setPositiveButton("退出", this::onLogoutConfirm).create()
                .show();
    }

    /**
     * Cancelling only closes the dialog.
     */
    static final void onLogoutCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void onLogoutConfirm(DialogInterface dialog,
                               int which) {
        // The presenter replies through logoutSuccess, which reloads the user info.
        present.logout(wxid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is emptied and released with the fragment.
        if (params != null) {
            params.clear();
            params = null;
        }

        // Cancelling stops further ticks from touching the countdown view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pending presenter requests are cancelled here so no results come back after the fragment
        // is destroyed.
        if (present != null) {
            present.cancelRequests();
        }
        // Unbinding happens here, not when the view is destroyed, because the cached rootView and
        // its bindings are reused until then.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }



}
