/*
 * Shows whether a submitted application is waiting or has failed, and can submit one. When opened
 * with a "status" URI parameter, onCreate sets the wait and fail panels from it; without that
 * parameter it submits at once through request 553. In both cases checkRoleAndStatus then sends
 * request 552, and handleApplyResult either opens the index, submits, or sets the panels from
 * appStatus. The applySubmitted flag stops a second automatic submit when onCreate has already
 * sent one. Every callback checks mIsDestroy, so no views are touched after the screen is
 * destroyed.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.XsjApplyResp;
import com.lorridor.utils.UiHelper;

public class TuanResultActivity extends BaseActivity {
    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;

    @BindView(R.id.ll_invite)
    LinearLayout llInvited;

    @BindView(R.id.tv_apply_again)
    TextView tvApplyAgain;

    private String roleType;

    /**
     * Becomes true as soon as request 553 is sent, not when it succeeds, and it is never reset.
     */
    private boolean applySubmitted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("申请已经提交");
        // "0" shows the wait panel and "1" shows the fail panel; any other non-empty value leaves
        // the inflated layout as it is and does not submit.
        if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("status"))) {
            if ("0".equals(mUriParams.get("status"))) {
                llFail.setVisibility(View.GONE);
                llWait.setVisibility(View.VISIBLE);
            }
            if ("1".equals(mUriParams.get("status"))) {
                llFail.setVisibility(View.VISIBLE);
                llWait.setVisibility(View.GONE);
            }
        } else {
            submitApply();
        }

        // Runs even right after submitApply, so both requests can be in flight together; the flag
        // set before 553 is sent keeps the 552 reply from submitting a second time.
        checkRoleAndStatus();

        tvApplyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });

        llInvited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://app/mine/shareImage");
            }
        });

    }

    @Override
    public void initReqAction() {

    }

    private void checkRoleAndStatus() {
        if (XsjApp.getInstance().getAgentLevel() == 3) {
            roleType = "1";
        } else if (XsjApp.getInstance().getAgentLevel() == 5) {
            roleType = "2";
        } else {
            return;
        }
        NameValue[] params = new NameValue[]{
                new NameValue("type", roleType)
        };
        NetworkClient.getInstance().get(552, XsjApplyResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                // The reply can arrive after the screen has been destroyed, so the toasts and
                // navigation are skipped in that case.
                if (!mIsDestroy) {
                    if (success) {
                        XsjApplyResp resp = (XsjApplyResp) result;
                        handleApplyResult(resp);
                    } else {
                        showToast(result.toString());
                    }
                }
            }
        }, params);
    }

    private void handleApplyResult(XsjApplyResp resp) {
        if (resp == null) {
            return;
        }
        if (roleType.equals(resp.getGroupRole() + "")){
            if (roleType.equals("1")) {
                showToast("你已经成为团长");
            }
            if (roleType.equals("2")) {
                showToast("你已经成为军长");
            }
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://index");
        } else {
            // Not applied yet: submit unless a submit has already been sent from this screen.
            if (resp.getHasApply() == 0 && !applySubmitted) {
                submitApply();
            } else {
                // appStatus 0 shows the wait panel, and 2 swaps it for the fail panel; any other
                // value leaves both panels unchanged.
                if (resp.getAppStatus() == 0) {
                    llWait.setVisibility(View.VISIBLE);
                } else if (resp.getAppStatus() == 2) {
                    llWait.setVisibility(View.GONE);
                    llFail.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void submitApply() {
        // The toast and the hidden failure layout happen only after request 553 succeeds, so
        // levels other than 3 and 5 do not see them.
        if (XsjApp.getInstance().getAgentLevel() == 3) {
            roleType = "1";
        } else if (XsjApp.getInstance().getAgentLevel() == 5) {
            roleType = "2";
        } else {
            return;
        }
        NameValue[] requestParams = new NameValue[]{
                new NameValue("type", roleType)
        };
        // Set before the request, so a failed 553 also blocks the automatic submit in
        // handleApplyResult; tvApplyAgain can still submit by hand.
        applySubmitted = true;
        NetworkClient.getInstance().get(553, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (!mIsDestroy) {
                    if (success) {
                        // On success the failure panel is hidden and the wait panel shown,
                        // whatever the panels showed before.
                        showToast("已申请");
                        llFail.setVisibility(View.GONE);
                        llWait.setVisibility(View.VISIBLE);
                    } else {
                        showToast(result.toString());
                    }
                }
            }
        }, requestParams);
    }

    @Override
    public com.lorridor.base.BaseActivity.BackButtonStyle getBackButton() {
        return com.lorridor.base.BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tuan_result;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

}
