/*
 * Lets the user request a robot account, rename the group robot, and browse a paged list loaded
 * from a cloud API. onCreate binds views, creates RefreshHandler on the main looper, and registers
 * a receiver that copies text from "copy_content_action" broadcasts to the clipboard. It then
 * loads the nickname and the first page. Pull-to-refresh and message 1 from the copy dialog reload
 * the first page, while scrolling near the end loads the next one. The loading flag, shared by
 * both page loaders, allows one list request at a time, and currentPage, totalPages and noMoreData
 * decide whether more pages are fetched.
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

import com.belrilin.utils.HsHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.cloud.GetRobotAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.network.bean.cloud.RobotNameBean;
import com.lorridor.network.bean.cloud.WXRobotResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.network.connection.CloudConnection;
import com.lorridor.ui.widget.dialog.ClouldDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.Map;

public class GetRobotActivity extends BaseActivity {
    @BindView(R.id.tv_edit_name)
    TextView tvEditNick;
    @BindView(R.id.tv_robot_name)
    TextView tvRobotName;

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private GetRobotAdapter adapter;

    /**
     * Shared by loadFirstPage and loadNextPage so that a scroll or refresh during a pending list
     * request sends nothing.
     */
    private boolean loading;
    /**
     * Set only when a first page comes back empty and cleared when a first page has items; while
     * set, the scroll listener never asks for more pages.
     */
    private boolean noMoreData;

    /**
     * Page count derived from the server's total at 10 per page; it stays 0 until a non-empty
     * first page arrives, so loadNextPage does nothing before then.
     */
    public int totalPages;

    /**
     * 当前页，从1开始
     */
    private int currentPage = 1;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it copies only while this screen
     * exists.
     */
    private CopyContentReceiver copyReceiver;
    private RefreshHandler refreshHandler;
    /**
     * Empty until the nickname request succeeds; the edit dialog puts it in its message.
     */
    private String robotName = "";
    public Message pendingMessage;

    private Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cloud_get_robot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // Bound to the application's main looper, so messages from the dialog run loadFirstPage on
        // the UI thread.
        refreshHandler = new RefreshHandler(XsjApp.getAppContext().getMainLooper());
        copyReceiver = new CopyContentReceiver();
        registerReceiver(copyReceiver, new IntentFilter("copy_content_action"));
        initViews();
        // The nickname and first-page requests both start here, and each shows its own progress
        // indicator.
        loadRobotName();
        loadFirstPage();
    }


    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected void initReqAction() {
        loadRobotName();
        loadFirstPage();
    }

    private void initViews() {
        setTextTitle("获取机器人");
        tvEditNick.setOnClickListener((v)-> showEditNickDialog());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list is at its very top: the first visible item
                // is position 0 and its view starts at 0. With item 2 first visible, the pull is
                // ignored.
                return adapter == null
                        ||
                        layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0
                                && layoutManager.getChildAt(0).getTop() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFirstPage();
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(noMoreData) return;
                // Paging needs more than two items, and it triggers once the last visible position
                // passes itemCount - 3. With 10 items, that means position 8 or 9 is on screen.
                if(adapter != null && adapter.getItemCount() > 2) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if(lastVisibleItemPosition > layoutManager.getItemCount() - 3) {
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        adapter = new GetRobotAdapter(getBaseContext());
        adapter.setUseFooter(false);
        adapter.setAddListener(new GetRobotAdapter.RobotAddListener() {
            @Override
            public void onAddRobot(String wxNo) {
                // An empty number is rejected locally with a toast and no request is sent.
                if(TextUtils.isEmpty(wxNo)) {
                    showToast("请输入微信号");
                } else {
                    addRobot(wxNo);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void addRobot(String wxNo) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("wxNo", wxNo);
        CloudConnection.getInstance().sendReq("http://cloud.example/api/BuyRobots", WXRobotResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        // The add, nickname-load and rename callbacks return before touching views
                        // once the activity is destroyed, and in that case the progress indicator
                        // is not hidden.
                        if(mIsDestroy) return;
                        if(isSuccess) {
                            final WXRobotResp resp = (WXRobotResp) response;
                            // Only the first returned entry is used; an empty or missing list just
                            // hides the progress indicator without any dialog.
                            if(resp != null && resp.getList() != null && !resp.getList().isEmpty()
                                    && resp.getList().get(0).getWxNo() != null) {
                                showCopyWxDialog(resp.getList().get(0).getWxNo());
                            }
                        } else {
                            showToast(response.toString());
                        }
                        hideProgress();
                    }
                },
                params);
    }

    private void showCopyWxDialog(String robotWxNo) {
        final ClouldDialog dialog = new ClouldDialog(GetRobotActivity.this, "机器人微信号",
                "请在24个小时之内添加机器人微信，过期需要重新获取！", "复制微信号", 1, robotWxNo);
        dialog.setBtnClickListener(new ClouldDialog.BtnClickListener() {
            @Override
            public void onTextConfirmed(String nickname) {
                copyToClipboard(robotWxNo);
                // After copying, message 1 makes RefreshHandler reload the first page, so the list
                // reflects the new robot.
                pendingMessage = Message.obtain(refreshHandler);
                pendingMessage.what = 1;
                pendingMessage.sendToTarget();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showEditNickDialog() {
        final ClouldDialog dialog = new ClouldDialog(this, "修改昵称", "发单机器人：" + robotName,
                "保存", 2, "");
        dialog.setBtnClickListener(new ClouldDialog.BtnClickListener() {
            @Override
            public void onTextConfirmed(String nickname) {
                updateRobotName(nickname);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void loadRobotName() {
        showProgress();
        // The request has no parameters; a failure is silent here, unlike the rename, which toasts
        // the error.
        CloudConnection.getInstance().sendReq("http://cloud.example/api/GetGroupRobotNickName", RobotNameBean.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        if(mIsDestroy) return;
                        if(isSuccess) {
                            final RobotNameBean resp = (RobotNameBean) response;
                            if(resp != null) {
                                robotName = resp.getRobotsName();
                                // An empty nickname is still stored in robotName, but the label
                                // keeps its previous text.
                                if(!TextUtils.isEmpty(resp.getRobotsName())) {
                                    tvRobotName.setText(resp.getRobotsName());
                                }
                            }
                        }
                        hideProgress();
                    }
                },
                new HashMap<>());
    }

    private void updateRobotName(final String newName) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("RobotsName", newName);
        CloudConnection.getInstance().sendReq("http://cloud.example/api/UpdateGroupRobotNickName", RobotNameBean.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        if(mIsDestroy) return;
                        if(isSuccess) {
                            // On success the new name is stored locally without re-fetching it
                            // from the server.
                            robotName = newName;
                            if(!TextUtils.isEmpty(newName)) {
                                tvRobotName.setText(newName);
                            }
                        } else {
                            showToast(response.toString());
                        }
                        hideProgress();
                    }
                },
                params);
    }

    private void copyToClipboard(String content) {
        HsHelper.copyText((Context) this, content);
    }


    private class RefreshHandler extends Handler {
        RefreshHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 1 is acted on; any other message is ignored.
            switch (msg.what) {
                case 1:
                    loadFirstPage();
                    break;
            }
        }
    }

    private void loadFirstPage() {
        if(!loading) {
            loading = true;
            showProgress();
            Map<String, Object> params = new HashMap<>();
            params.put("KeyWord", "");
            params.put("PageIndex", 1);
            params.put("PageSize", 10);
            CloudConnection.getInstance().sendReq("http://cloud.example/api/GetOrderByUserName", WXRobotResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, Object response) {
                            if(isSuccess) {
                                hideNetErrorCover();
                                final WXRobotResp resp = (WXRobotResp) response;
                                if(resp != null && resp.getList() != null) {
                                    if(resp.getList().size() > 0) {
                                        // Ceiling of totalCount / 10: a total of 23 gives 2 + 1 =
                                        // 3 pages, and 20 gives 2. A reported total of 0 leaves
                                        // totalPages at 0, so no further page is requested.
                                        totalPages = resp.getTotalCount() / 10 + (resp.getTotalCount() % 10 > 0 ? 1 : 0);
                                        currentPage = 1;
                                        noMoreData = false;
                                        adapter.setRobots(resp.getList());
                                        adapter.setEmptyShown(false);
                                        adapter.setEnd(true);
                                    } else {
                                        noMoreData = true;
                                        adapter.setEmptyShown(true);
                                    }
                                } else {
                                    adapter.setEmptyShown(true);
                                    adapter.setEnd(true);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                showNetErrorCover();
                                showToast(response.toString());
                            }
                            // loading, the progress indicator and the pull-to-refresh header are
                            // reset on every outcome; the null check covers views already unbound.
                            loading = false;
                            hideProgress();
                            if(ptrFrameLayout != null) {
                                ptrFrameLayout.refreshComplete();
                            }
                        }
                    },
                    params);
        }
    }

    private void loadNextPage() {
        // With totalPages 3 and currentPage 1, this requests page 2, but once currentPage reaches
        // 3 nothing is sent.
        if(!loading && totalPages >= 2 && currentPage < totalPages) {
            loading = true;
            showProgress();
            Map<String, Object> params = new HashMap<>();
            params.put("KeyWord", "");
            params.put("PageIndex", currentPage + 1);
            params.put("PageSize", 10);
            CloudConnection.getInstance().sendReq("http://cloud.example/api/GetOrderByUserName", WXRobotResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, Object response) {
                            if(isSuccess) {
                                // currentPage advances only on success, so a failed page is
                                // requested again on the next qualifying scroll.
                                currentPage++;
                                final WXRobotResp resp = (WXRobotResp) response;
                                if(resp != null && resp.getList() != null) {
                                    // Items are appended to the adapter's list, so the pages
                                    // accumulate in order.
                                    adapter.appendRobots(resp.getList());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                showToast(response.toString());
                            }
                            loading = false;
                            hideProgress();
                        }
                    },
                    params);
        }
    }

    private class CopyContentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action registered in onCreate is handled, and the text comes from the
            // "copy_content_text" extra.
            if(intent != null && intent.getAction() != null && "copy_content_action".equals(intent.getAction())) {
                String content = intent.getStringExtra("copy_content_text");
                copyToClipboard(content);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering here balances the registerReceiver call in onCreate.
        if(copyReceiver != null) {
            unregisterReceiver(copyReceiver);
        }
    }
}
