/*
 * A form for changing the password: the user enters the current password and a new one. Text
 * watchers cache both fields, and on a button tap the cached values are checked before a POST is
 * sent with both. A success toast is shown and the screen closes on success; on failure the
 * server's message is shown and the screen stays open so the user can retry.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

public class ChangePwdActivity extends BaseActivity {

    private EditText etPwd;

    private EditText etNewPwd;

    private String pwd;

    private String newPwd;


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        etPwd = (EditText) findViewById(R.id.et_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);

        // Each watcher replaces its cached value after every edit. A field that was never edited
        // stays null, and changePwd treats that as empty.
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newPwd = etNewPwd.getText().toString();
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwd = etPwd.getText().toString();
            }
        });

        findViewById(R.id.btn_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePwd();
            }
        });

        setTitle(R.string.change_pwd);

    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns. A
     * request is sent only when both fields are non-empty and the new password has at least 6
     * characters; for example, a 5-character new password is rejected. The current password is
     * checked only for being non-empty.
     */
    private void changePwd() {
        if (TextUtils.isEmpty(pwd)) {
            showToast(getString(R.string.input_old_pwd_tip));
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            showToast(getString(R.string.input_new_pwd));
            return;
        }

        if (newPwd.length() < 6) {
            showToast(getString(R.string.error_new_pwd_tip));
            return;
        }
        // The progress indicator is shown only after the checks pass. The callback hides it on
        // both success and failure, so it never stays on screen.
        showProgress();
        RequestParams req = new RequestParams();
        req.put("password", pwd);
        req.put("newPassword", newPwd);
        NetworkClient.getInstance().enqueue2(664, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if (result) {
                    showToast(getString(R.string.save_success));
                    finish();
                } else {
                    showToast(msgOrBean.toString());
                }
                hideProgress();
            }
        }, req.toNameValuePairs());
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected String getTag() {
        // The tag is a fixed string rather than the runtime class name used by the other screens,
        // so it stays the same even for a subclass.
        return "ChangePwdActivity";
    }
}
