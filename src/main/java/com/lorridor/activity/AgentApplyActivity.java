/*
 * Shows the agent-application screen in one of four states reported by the server, lets the user
 * fill in and submit an application, then refreshes that state. loadApplyStatus runs on create and
 * again on initReqAction, and its reply goes to handleApplyStatus, which hides all four panels
 * before revealing the one for the returned status code. Submitting goes from onClick to
 * validateAndSubmit, which reads the inputs into the string fields, then to submitApplication,
 * which posts them and reloads the status on success. fillApplyInfo writes to the same fields when
 * a rejected application is prefilled.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ApplyInfo;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.ApplyAgentResp;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;

/**
 * 申请代理界面
 */

public class AgentApplyActivity extends BaseActivity {
    @BindView(R.id.ll_input_info)
    LinearLayout llInputInfo;
    @BindView(R.id.ll_apply_fail)
    LinearLayout llApplyFail;
    @BindView(R.id.ll_apply_success)
    LinearLayout llApplySuccess;
    @BindView(R.id.ll_apply_wait)
    LinearLayout llApplyWait;
    @BindView(R.id.et_agent_account)
    EditText etAccount;
    @BindView(R.id.et_agent_password)
    EditText etPassword;
    @BindView(R.id.et_agent_wechat)
    EditText etWechat;
    @BindView(R.id.et_agent_qq)
    EditText etQQ;
    @BindView(R.id.et_agent_reason)
    EditText etReason;

    /**
     * Cached form values, written by validateAndSubmit or fillApplyInfo and read by
     * submitApplication when it builds the request.
     */
    private String account;
    private String password;
    private String accountName;
    private String qq;
    private String wechat;
    private String reason;
    private String remark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("代理申请");
        loadApplyStatus();//获取申请状态
    }

    @Override
    public void initReqAction() {
        // Requests the status again through the same loadApplyStatus path, so this entry point
        // also ends in handleApplyStatus.
        loadApplyStatus();
    }

    /**
     * Status 0 shows the input form, 1 the waiting panel, 2 the success panel plus an init reload,
     * and 3 the failure panel with the old application prefilled. Any other value leaves all four
     * panels hidden, because hideStatusViews runs first. For example, status 3 makes ll_apply_fail
     * visible and copies getApplyInfo into the inputs.
     */
    private void handleApplyStatus(ApplyAgentResp applyAgentResp) {
        //隐藏view
        this.hideStatusViews();
        switch (applyAgentResp.getStatus()) {
            case 0:
                llInputInfo.setVisibility(View.VISIBLE);
                break;
            case 1:
                llApplyWait.setVisibility(View.VISIBLE);
                break;
            case 2:
                llApplySuccess.setVisibility(View.VISIBLE);
                // Approval also fetches init data, so it can be reapplied and announced by
                // broadcast.
                loadInitInfo();
                break;
            case 3:
                llApplyFail.setVisibility(View.VISIBLE);
                fillApplyInfo(applyAgentResp.getApplyInfo());
                break;
        }
    }

    /**
     * Fetches an InitResp and passes it with the base context to InitResponseApplier. It then
     * sends a broadcast with action "sqb_agent" so receivers registered for that action can react.
     * A failure is only logged, and the success panel stays visible.
     */
    private void loadInitInfo() {
        NetworkClient client = NetworkClient.getInstance();
        client.get(519, InitResp.class, new NetworkCallback() {
            @Override
            public void onResponse(final boolean isSuccess, Object object) {
                if (isSuccess) {
                    InitResp resp = (InitResp) object;
                    InitResponseApplier.applyInitResp(resp,getBaseContext());
                    Intent intent = new Intent("sqb_agent");
                    sendBroadcast(intent);
                } else {
                    LogUtils.logMessage(object.toString());
                }
            }
        });
    }

    /**
     * Copies the rejected application into both the cached fields and the inputs, and the stored
     * remark becomes the reason text. The inputs stay hidden until tv_submit_again swaps the fail
     * panel for the input panel.
     */
    private void fillApplyInfo(ApplyInfo applyInfo) {
        account = applyInfo.getName();
        password = applyInfo.getPassword();
        qq = applyInfo.getQq();
        wechat = applyInfo.getWechat();
        reason = applyInfo.getRemark();
        etAccount.setText(account);
        etPassword.setText(password);
        etQQ.setText(qq);
        etWechat.setText(wechat);
        etReason.setText(reason);
    }

    /**
     * Resetting every panel first means a new status reply never leaves a panel from an earlier
     * reply visible beside the new one.
     */
    private void hideStatusViews() {
        llApplyFail.setVisibility(View.GONE);
        llApplySuccess.setVisibility(View.GONE);
        llApplyWait.setVisibility(View.GONE);
        llInputInfo.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agent_apply;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    /**
     * One handler serves three buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_submit, R.id.tv_submit_again, R.id.tv_jump_fx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                validateAndSubmit();
                break;
            case R.id.tv_submit_again:
                // Resubmitting only switches panels locally; nothing is sent until tv_submit is
                // pressed.
                llApplyFail.setVisibility(View.GONE);
                llInputInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_jump_fx:
                UiHelper.openAgentJumpOrWeb(getBaseContext());
                break;
        }
    }

    /**
     * Account, password and both contact fields are trimmed, while the reason is kept as typed.
     * Checks run in order and stop at the first failure: empty account, empty password, then QQ
     * and WeChat both empty. One contact is enough, so QQ "" with WeChat "abc" passes on to
     * submitApplication.
     */
    private void validateAndSubmit() {
        account = etAccount.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        qq = etQQ.getText().toString().trim();
        wechat = etWechat.getText().toString().trim();
        reason = etReason.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast("请输入账号");
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
        } else if (TextUtils.isEmpty(qq) && TextUtils.isEmpty(wechat)) {
            showToast("请输入QQ号或者微信号");
        } else {//发送网络请求
            submitApplication();
        }
    }

    /**
     * Progress shows until the reply arrives, and both branches hide it. On success the
     * network-error cover is removed and the status is dispatched. On failure the cover is shown
     * along with the server's message.
     */
    private void loadApplyStatus() {
        showProgress();
        NetworkClient.getInstance().get(544, ApplyAgentResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {
                if (isSuccess) {
                    hideNetErrorCover();
                    ApplyAgentResp resp = (ApplyAgentResp) object;
                    handleApplyStatus(resp);
                    hideProgress();
                } else {
                    showNetErrorCover();
                    showToast(object.toString());
                    hideProgress();
                }
            }
        });
    }

    /**
     * Posts the cached fields as the form parameters name, password, qq, wechat and remark. On
     * success the progress indicator stays up, because loadApplyStatus shows it again and hides it
     * once the new status arrives. On failure it is hidden here.
     */
    private void submitApplication() {
        showProgress();
        RequestParams params = new RequestParams();
        params.put("name", account);
        params.put("password", password);
        params.put("qq", qq);
        params.put("wechat", wechat);
        params.put("remark", reason);
        NetworkClient client = NetworkClient.getInstance();
        client.enqueue2(543, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {
                if (isSuccess) {
                    showToast("提交成功");
                    // Reloading after a successful submit lets the server's status decide which
                    // panel appears next.
                    loadApplyStatus();
                } else {
                    showToast(object.toString());
                    hideProgress();
                }
            }
        }, params.toNameValuePairs());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
