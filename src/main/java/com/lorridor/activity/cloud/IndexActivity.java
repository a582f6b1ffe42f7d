/*
 * Runs a cloud group-sending screen. It loads the user's account info and makes sure a cloud token
 * exists, logging in with stored or freshly fetched credentials. It then lists the user's groups
 * with paging, pull-to-refresh and a reload every five minutes. Steps that follow a request are
 * chained by posting Messages to IndexHandler on the main looper, whose codes pick the next step:
 * 1 logs in, 4 fetches base credentials, 3 loads the list and starts the timer, 5 uploads cell ids
 * and 6 is a timed reload. The loading flag is shared by list loads, paging and power toggles, so
 * only one of them is in flight at a time.
 */
package com.lorridor.activity.cloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.cloud.ClouldIndexAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.cloud.BaseUserBean;
import com.lorridor.bean.cloud.TbCellIdBean;
import com.lorridor.bean.cloud.UserConfig;
import com.lorridor.bean.cloud.UserInfoBean;
import com.lorridor.bean.cloud.WXGroupBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.cloud.BaseRespBean;
import com.lorridor.network.bean.cloud.CloudSendResp;
import com.lorridor.network.bean.cloud.TokenBean;
import com.lorridor.network.bean.cloud.WXGroupListResp;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.network.connection.CloudConnection;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.dialog.ConfirmDialog;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.UrlRouter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class IndexActivity extends BaseActivity {
    /**
     * Built on the main looper, so every step posted from a network callback or from the timer
     * thread runs on the UI thread.
     */
    private IndexHandler handler;
    private int startPage = 1;
    /**
     * Set when a page comes back empty, which stops the scroll listener from asking for more; a
     * non-empty first page clears it again.
     */
    private boolean noMoreData;
    /**
     * Credentials for the cloud login, filled from user info or from the base-user request;
     * runAction and the token receiver reuse them to log in without fetching them again.
     */
    private String userName;
    private String password;
    private String balance = "0";
    private Unbinder unbinder;
    /**
     * Busy flag shared by loadGroupList, loadMoreGroups and updatePowerStatus: each returns early
     * while it is set, and each response handler clears it.
     */
    private boolean loading;
    /**
     * Holds the settlement hours and price shown in the power dialogs; only loadUserInfo sets it,
     * so those dialogs depend on that request having succeeded first.
     */
    private UserConfig userConfig;
    /**
     * The current reload timer; startTimer replaces it and onDestroy stops it.
     */
    private Subscription timerSubscription;

    //相关组件
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.tv_robot_num)
    TextView tvRobotNum;
    @BindView(R.id.tv_get_robot)
    TextView tvGetRobot;

    private ClouldIndexAdapter adapter;
    private IndexReceiver tokenReceiver;
    /**
     * Total pages at 10 groups per page, worked out from the first page's count; loadMoreGroups
     * stops once currentPage reaches it.
     */
    public int pageCount;
    /**
     * Last page shown; a full reload resets it to 1 and each successful more-page response moves
     * it up by one.
     */
    private int currentPage = 1;
    /**
     * Shared slot that each callback overwrites with a freshly obtained Message before posting it
     * to handler.
     */
    public Message message;

    @Override
    protected boolean setRealBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new IndexHandler(XsjApp.getAppContext().getMainLooper());
        unbinder = ButterKnife.bind(this);

        // The receiver lets other screens force a fresh login through the cloud_get_token_action
        // broadcast; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cloud_get_token_action");
        tokenReceiver = new IndexReceiver();
        registerReceiver(tokenReceiver, filter);

        // initView has to come before loadUserInfo because the user-info callback writes into
        // adapter.
        initView();
        loadUserInfo();
    }


    @Override
    protected void initReqAction() {
        // Re-runs the whole user-info flow, including the token routing, whenever the base class
        // calls this hook.
        loadUserInfo();
    }

    private void initView() {
        setTextTitle("云发单");
        setRightBackground(R.drawable.ic_faq_black);
        // The right title icon opens the help page on the app's H5 host.
        setRightImageOnclick(v -> UrlRouter.openUrl(getBaseContext(), XsjApp.getInstance().getH5Host() + "h5/yun/help"));
        // Action 2 opens the get-robot page, logging in first when no cloud token is held yet.
        tvGetRobot.setOnClickListener(v -> runAction(2));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when there is no adapter yet or when the first row sits
                // flush with the top; otherwise the gesture stays a normal scroll.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0
                        && layoutManager.getChildCount() > 0
                        && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // loadGroupList ends the refresh header itself, both when its request finishes and
                // when it is skipped because another load is busy.
                loadGroupList();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last row comes into view: with 10 items the last visible position
                // must exceed 8, so it must be position 9. loadMoreGroups then applies its own
                // paging and busy checks.
                if (!noMoreData && adapter != null && adapter.getItemCount() > 1 &&
                        layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 2) {
                    loadMoreGroups();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClouldIndexAdapter(getBaseContext());
        // The footer is off; setEnd and setEmptyShown mark the end of the list and the empty state
        // instead.
        adapter.setUseFooter(false);
        // The jump link in the list runs action 1, which opens the charge page once a token
        // exists.
        adapter.setJumpListener(() -> runAction(1));
        // A checked group is currently sending, so the tap asks to stop (status 0); an unchecked
        // one asks to start (status 1). Either way the dialog quotes the daily charge window and
        // price from userConfig.
        adapter.setPowerClickListener(wxGroupBean -> {
            if (wxGroupBean.isCheck()) {
                showConfirmDialog("确认停止发单吗？",
                        "停止之后，系统也会在" + userConfig.getSettleStartHour() + "点-" + userConfig.getSettleEndHour() + "点扣除" + userConfig.getPrice() + "元"
                        , "确认停止", v1 -> updatePowerStatus(0, wxGroupBean));
            } else {
                showConfirmDialog("确认开启发单吗？",
                        "一旦开启，就会在当天" + userConfig.getSettleStartHour() + "点-" + userConfig.getSettleEndHour() + "点扣除" + userConfig.getPrice() + "元"
                        , "确认开启", v1 -> updatePowerStatus(1, wxGroupBean));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Toggles sending for one group through request 747, sending the cloud token, the group id as
     * qunId and the wanted status. It is skipped entirely while any other load holds the busy
     * flag.
     */
    private void updatePowerStatus(int status, final WXGroupBean group) {
        if (!loading) {
            loading = true;
            showProgress();
            NetworkClient.getInstance().request(747, CloudSendResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isSuccess, Object result) {
                    if (isSuccess) {
                        CloudSendResp resp = (CloudSendResp) result;
                        // Status 1 means accepted: the local check flag is flipped half a second
                        // later and the list redrawn, with no reload of the list.
                        if (resp.getStatus() == 1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    group.setCheck(!group.isCheck());
                                    adapter.notifyDataSetChanged();
                                }
                            }, 500);

                        } else if (resp.getStatus() == 3) {
                            showConfirmDialog("余额不足，无法开启",
                                    "",
                                    "立即充值", v -> UrlRouter.openUrl(getBaseContext(), "xsj://charge"));

                        } else if (resp.getStatus() == 2) {
                            if (status == 0) {
                                showConfirmDialog("无法停止发单",
                                        userConfig.getSettleStartHour() + "点-" + userConfig.getSettleEndHour() + "点系统开始维护，无法开始或停止发单",
                                        "确认", v1 -> {
                                        });
                            } else if (status == 1) {
                                showConfirmDialog("无法开启发单",
                                        userConfig.getSettleStartHour() + "点-" + userConfig.getSettleEndHour() + "点系统开始维护，无法开始或停止发单",
                                        "确认", v1 -> {
                                        });
                            }
                        }
                    } else {
                        showToast(result.toString());
                    }
                    // Every response path, including failure, releases the busy flag and the
                    // progress indicator here.
                    loading = false;
                    hideProgress();
                }
            }, new NameValue("token", XsjApp.getInstance().getCloudToken()),
                    new NameValue("qunId", group.getGroupId()),
                    new NameValue("status", "" + status));
        }
    }


    /**
     * Sends the collected cell-id records as the data field in one request. The endpoint with
     * relation ids is used under the same hasTbAuth and useTbRelation condition that made
     * prepareTbCells fill those ids. Only failures are reported, as a toast.
     */
    private void uploadTbCells(ArrayList<TbCellIdBean> cells) {
        String url = XsjApp.getInstance().hasTbAuth() && XsjApp.getInstance().useTbRelation()
                ? "https://yun.cloud-api.example/LLHS/SetGroupTbCell_TbRelationId_Mult_LLHS"
                : "https://yun.cloud-api.example/LLHS/SetGroupTbCell_Mult_LLHS";
        Map<String, Object> params = new HashMap<>();
        params.put("data", cells);
        CloudConnection.getInstance().sendReq(url, BaseRespBean.class
                , new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (!isSuccess) {
                            showToast(result.toString());
                        }
                    }
                }, params);
    }

    /**
     * First step of the screen's flow. It fetches user info (request 744), stores the credentials,
     * balance and config, and then posts the next step: 3 when a cloud token is already held, 1 to
     * log in when both credentials are present, or 4 to fetch base credentials first.
     */
    private void loadUserInfo() {
        showProgress();
        NetworkClient.getInstance().request(744, UserInfoBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object result) {
                // The bundle is attached up front so that code 1 can carry the name and password
                // to the handler.
                message = Message.obtain(handler);
                Bundle bundle = new Bundle();
                message.setData(bundle);
                if (isSuccess) {
                    hideNetErrorCover();
                    UserInfoBean bean = (UserInfoBean) result;
                    // A null body stops the flow here: nothing is posted, so no login or list load
                    // follows.
                    if (bean == null) {
                        hideProgress();
                        return;
                    }
                    userName = bean.getUserName();
                    password = bean.getPassword();
                    adapter.setUserInfo(bean);
                    balance = bean.getBalance();
                    adapter.notifyDataSetChanged();
                    userConfig = bean.getConfig();

                    // With a token already held, no login is needed and the handler goes straight
                    // to loading the list.
                    if (!TextUtils.isEmpty(XsjApp.getInstance().getCloudToken())) {
                        message.what = 3;

                        hideProgress();
                        message.sendToTarget();
                        return;
                    }
                    if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getPassword())) {
                        message.what = 1;
                        bundle.putString("name", bean.getUserName());
                        bundle.putString("passWord", bean.getPassword());
                    } else {
                        message.what = 4;
                    }
                    message.sendToTarget();
                } else {
                    // On failure the base class's network-error cover is shown and no next step is
                    // posted.
                    showNetErrorCover();
                    showToast(result.toString());
                }
                hideProgress();
            }
        });
    }

    private void showConfirmDialog(final String title, final String tips, final String txtRight, final ConfirmDialog.OnConfirmListener
            listener) {
        ConfirmDialog dialog = new ConfirmDialog(this, title, tips, txtRight);
        dialog.setOnConfirmListener(listener);

        dialog.show();
    }

    /**
     * Only 1 (charge) and 2 (get robot) open a page; action 0, used after the broadcast and the
     * first login, opens nothing.
     */
    private void openDeepLink(int action) {
        if (action == 2) {
            UrlRouter.openUrl(getBaseContext(), "xsj://get_robot");
        } else if (action == 1) {
            UrlRouter.openUrl(getBaseContext(), "xsj://charge");
        }
    }

    /**
     * Logs in with request 748 and stores the returned token in the app. On success it posts code
     * 3 so the list loads and the timer starts, and it opens the page for a non-zero action right
     * away.
     */
    private void loginAndGetToken(String userName, String passWord, final int action) {
        showProgress();
        // The old token is cleared first, so runAction and loadUserInfo treat the user as logged
        // out until this login succeeds.
        XsjApp.getInstance().setCloudToken("");
        Map<String, Object> params = new HashMap<>();
        params.put("UserName", userName);
        params.put("PWD", passWord);

        NetworkClient.getInstance().request(748, TokenBean.class, new NetworkCallbackWithCode() {
            @Override
            public void onCodeResponse(boolean isSuccess, int resultCode, Object result) {
                message = Message.obtain(handler);
                if (isSuccess) {
                    TokenBean bean = (TokenBean) result;
                    if (bean != null) {
                        message.what = 3;
                        message.obj = action;
                        XsjApp.getInstance().setCloudToken(bean.getToken());

                        // Action 0 means the login only refreshes the token, with no page to open
                        // afterwards.
                        if (action != 0) {
                            openDeepLink(action);
                        }

                    }
                } else {
                    showToast(result.toString());
                }
                hideProgress();
                // The message is posted on every path; after a failure or a null body its code
                // stays 0, which no case in handleMessage matches, so the flow ends.
                message.sendToTarget();

            }
        });

    }

    /**
     * Fetches base credentials (request 743) when none are stored, keeps them for later, and posts
     * code 1 with the given action so the handler goes on to log in with them.
     */
    private void loadBaseUser(final int action) {
        showProgress();
        XsjApp.getInstance().setCloudToken("");
        NetworkClient.getInstance().request(743, BaseUserBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object result) {
                message = Message.obtain(handler);
                Bundle bundle = new Bundle();
                message.setData(bundle);
                if (isSuccess) {
                    BaseUserBean bean = (BaseUserBean) result;
                    if (bean != null) {
                        message.what = 1;
                        bundle.putString("name", bean.getName());
                        bundle.putString("passWord", bean.getPassword());
                        userName = bean.getName();
                        password = bean.getPassword();
                        message.obj = action;
                        // Posted only for a non-null body; after a failure or a null body the flow
                        // stops and only the progress indicator is hidden.
                        message.sendToTarget();
                    }
                } else {
                    showToast(result.toString());
                }
                hideProgress();
            }
        });
    }

    /**
     * Opens the page for an action at once when a token is held. Otherwise it logs in first with
     * stored credentials, or fetches base credentials and then logs in, and the page opens from
     * the login callback.
     */
    private void runAction(int action) {
        if (!TextUtils.isEmpty(XsjApp.getInstance().getCloudToken())) {
            openDeepLink(action);
        } else {
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                loginAndGetToken(userName, password, action);

            } else {
                loadBaseUser(action);
            }
        }
    }

    /**
     * Reloads page 1 of the group list and resets paging. It updates the count label and the
     * adapter, queues cell-id uploads for the new groups, and always ends the refresh header.
     */
    private void loadGroupList() {
        if (loading) {
            // A pull that starts here is not reloaded, so its header ends at once.
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            return;
        }
        showProgress();
        loading = true;
        Map<String, Object> params = new HashMap<>();
        // A full reload always asks for the first 10 groups, with an empty keyword and robot state
        // -1.
        params.put("PageIndex", "1");
        params.put("PageSize", "10");
        params.put("KeyWord", "");
        params.put("RobotState", "-1");


        String url = "https://yun.cloud-api.example/LLHS/GetWechatGroupList_LLHS";

        CloudConnection.getInstance().sendReq(url, WXGroupListResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (isSuccess && tvRobotNum != null && adapter != null) {
                            WXGroupListResp resp = (WXGroupListResp) result;
                            // A null body is treated like an empty list, but it returns early
                            // without touching the count label.
                            if (resp == null) {
                                noMoreData = true;

                                adapter.setEmptyShown(true);
                                adapter.setEnd(true);
                                adapter.notifyDataSetChanged();
                                if (ptrFrameLayout != null) {
                                    ptrFrameLayout.refreshComplete();
                                }
                                hideProgress();
                                loading = false;
                                return;
                            }

                            // An empty page shows the empty state and a count of 0 and stops
                            // further paging.
                            if (resp.getList() == null || resp.getList().size() < 1) {
                                noMoreData = true;

                                adapter.setEmptyShown(true);
                                adapter.setEnd(true);
                                adapter.notifyDataSetChanged();

                                tvRobotNum.setText("0");
                            } else {
                                noMoreData = false;
                                // Mismatched cell ids are gathered from the page before it is
                                // shown; the upload is posted to the handler and runs later.
                                prepareTbCells(resp.getList());
                                adapter.setEmptyShown(false);
                                adapter.setGroups(resp.getList());
                                // A ceiling division by 10: a count of 23 gives 2 + 1 = 3 pages,
                                // and a count of 20 gives exactly 2.
                                pageCount = resp.getCount() / 10 + (resp.getCount() % 10 > 0 ? 1 : 0);
                                currentPage = 1;
                                adapter.notifyDataSetChanged();

                                try {
                                    tvRobotNum.setText("" + resp.getCount());
                                } catch (Exception e) {
                                    Logger.d("IndexActivity", "NullPointerException");
                                }
                            }
                        } else {
                            // On failure the list shows as empty with a count of 0, but only while
                            // the views and adapter still exist.
                            if (tvRobotNum != null && adapter != null) {
                                tvRobotNum.setText("0");
                                adapter.setEmptyShown(true);
                                adapter.notifyDataSetChanged();
                                showToast(result.toString());
                            }
                        }
                        if (ptrFrameLayout != null) {
                            ptrFrameLayout.refreshComplete();
                        }
                        hideProgress();
                        loading = false;
                    }
                }

                , params);
    }

    /**
     * Builds one record for each group whose cell id does not already match the app's relation
     * cell id. It uses the user's pid as the cell id, or the relation, special and relation cell
     * ids when the relation mode is on. A non-empty batch is posted as code 5 for upload.
     */
    private void prepareTbCells(List<WXGroupBean> groups) {

        ArrayList<TbCellIdBean> cells = new ArrayList<>();
        for (WXGroupBean group : groups) {

            // Groups that already carry the relation cell id need no update and are left out of
            // the batch.
            if (!TextUtils.isEmpty(group.getTbCellId()) && group.getTbCellId().equals(XsjApp.getInstance().getRelationCellId())) {
                //cellId 已正确时跳过
                continue;
            }
            TbCellIdBean tid = new TbCellIdBean();
            tid.setGroupId("" + group.getGroupId());
            // Default cell id; it is overwritten below when relation mode is on.
            tid.setTbCellId(XsjApp.getInstance().getUserInfo().getPid());
            //需要带上相关的tbRelation
            if (XsjApp.getInstance().hasTbAuth() && XsjApp.getInstance().useTbRelation()) {
                tid.setTbRelationId(XsjApp.getInstance().getTbRelationId());
                tid.setTbSpecialId(XsjApp.getInstance().getTbSpecialId());
                tid.setTbCellId(XsjApp.getInstance().getRelationCellId());
            }

            cells.add(tid);
        }
        // An empty batch posts nothing, so no upload request is made.
        if (cells.size() > 0) {
            message = Message.obtain(handler);
            message.what = 5;
            message.obj = cells;
            message.sendToTarget();
        }
    }

    /**
     * Appends the next page of 10 groups below the current ones. It also queues cell-id uploads
     * for the added groups.
     */
    private void loadMoreGroups() {
        // Paging needs at least two pages and one not yet loaded: with pageCount 3 it runs while
        // currentPage is 1 or 2 and stops at 3.
        if (loading || pageCount < 2 || currentPage >= pageCount) {
            return;
        }
        loading = true;
        showProgress();
        Map<String, Object> params = new HashMap<>();
        // Asks for the page after the last one shown; currentPage itself only moves once a
        // response arrives.
        params.put("PageIndex", currentPage + 1);
        params.put("PageSize", "10");
        params.put("KeyWord", "");
        params.put("RobotState", "-1");

        String url = "https://yun.cloud-api.example/LLHS/GetWechatGroupList_LLHS";
        CloudConnection.getInstance().sendReq(url, WXGroupListResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            // Any successful response counts as the page being consumed, even when
                            // its body turns out null or empty.
                            currentPage++;
                            WXGroupListResp resp = (WXGroupListResp) result;
                            // A null body shows the end marker and releases the busy state without
                            // further checks.
                            if (resp == null) {
                                adapter.setEnd(true);
                                adapter.notifyDataSetChanged();
                                hideProgress();
                                loading = false;
                                return;
                            }

                            // An empty page marks the end, so the scroll listener stops asking for
                            // more.
                            if (resp.getList() == null || resp.getList().size() < 1) {
                                noMoreData = true;
                                adapter.setEnd(true);
                                adapter.notifyDataSetChanged();
                            } else {
                                prepareTbCells(resp.getList());
                                adapter.appendGroups(resp.getList());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(result.toString());
                        }
                        hideProgress();
                        loading = false;
                    }
                }

                , params);
    }


    /**
     * Refetches user info with the same request as loadUserInfo, but only updates the credentials,
     * balance and adapter; config stays as it was and no login or list step follows.
     */
    private void refreshUserInfo() {
        showProgress();
        NetworkClient.getInstance().request(744, UserInfoBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object result) {
                message = Message.obtain(handler);
                Bundle bundle = new Bundle();
                message.setData(bundle);
                if (isSuccess) {
                    UserInfoBean bean = (UserInfoBean) result;
                    if (bean == null) {
                        hideProgress();
                        return;
                    }
                    userName = bean.getUserName();
                    password = bean.getPassword();
                    adapter.setUserInfo(bean);
                    balance = bean.getBalance();
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(result.toString());
                }
                hideProgress();
            }
        });
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cloud_index;
    }

    /**
     * On the cloud_get_token_action broadcast it logs in again with the stored credentials, or
     * fetches base credentials first. Action 0 is passed, so no page opens; the successful login
     * reloads the list and restarts the timer.
     */
    public class IndexReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("cloud_get_token_action")) {
                    if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                        loginAndGetToken(userName, password, 0);
                    } else {
                        loadBaseUser(0);
                    }
                }

            }
        }
    }

    /**
     * Runs each posted step on the main looper, picking it by message code.
     */
    private class IndexHandler extends Handler {
        IndexHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int action;
            switch (msg.what) {
                case 1:
                    // Messages from loadUserInfo carry no obj, so the action falls back to 0 and
                    // no page opens after that login.
                    action = msg.obj == null ? 0 : (int) msg.obj;
                    loginAndGetToken(msg.getData().getString("name", "")
                            , msg.getData().getString("passWord", ""), action);
                    break;
                case 4:
                    action = msg.obj == null ? 0 : (int) msg.obj;
                    loadBaseUser(action);
                    break;
                // Posted after a successful login or when a token is already held; it loads the
                // list and restarts the timer.
                case 3:
                    if (recyclerView != null && adapter != null) {
                        loadGroupList();
                        startTimer();
                    }
                    break;
                // Carries the batch built by prepareTbCells.
                case 5:
                    ArrayList<TbCellIdBean> cells = (ArrayList<TbCellIdBean>) msg.obj;
                    uploadTbCells(cells);
                    break;
                // Posted by the timer; loadGroupList skips it quietly while another load is busy.
                case 6:
                    loadGroupList();
                    break;
            }
        }
    }

    // reloads the group list every five minutes
    private void startTimer() {
        // Each code 3 calls this again, so the old timer is stopped first to keep only one
        // running.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        // Interval runs on RxJava's computation scheduler by default, with the first tick after
        // five minutes.
        timerSubscription = Observable.interval(5, 5, TimeUnit.MINUTES).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                onTimer((Long) o);
            }

            public void onTimer(Long tick) {
                // Ticks arrive off the UI thread, so the reload is handed to the main-looper
                // handler instead of touching views here.
                Message tickMessage = Message.obtain(handler);
                tickMessage.what = 6;
                tickMessage.sendToTarget();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads both the list and the user info, but only once a token
        // and a user name are held.
        if (!TextUtils.isEmpty(XsjApp.getInstance().getCloudToken()) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userName)) {
            loadGroupList();
            refreshUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings, the broadcast receiver and the timer, so that no callback or
        // tick outlives the screen through them.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (tokenReceiver != null) {
            unregisterReceiver(tokenReceiver);
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

}
