/*
 * Lets the user edit the profile description. The field is prefilled from the app-wide user info,
 * each edit is copied into userDesc, and the save button posts that value to the server. On
 * success it shows a toast, broadcasts the new text under the "change_user_desc_action" action
 * with the extra "bundle_user_desc", and closes. On failure it only shows the returned message as
 * a toast.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

public class ChangeUserDescActivity extends BaseActivity {
    private EditText etUserDesc;
    /**
     * Text to send. It holds the profile value until the first edit, and stays null if there was
     * no user info and nothing was typed.
     */
    private String userDesc;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        etUserDesc = (EditText) findViewById(R.id.et_user_desc);
        if (null != XsjApp.getInstance().userInfo) {
            userDesc = XsjApp.getInstance().userInfo.getDescribe();
            if (!TextUtils.isEmpty(userDesc)) {
                etUserDesc.setText(userDesc);
                // Puts the caret after the last character so typing appends. For example, a
                // 12-character description leaves the caret at index 12.
                etUserDesc.setSelection(userDesc.length());
            }
        }
        etUserDesc.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {// s原始的字符串，start开始改变的地方，count原始的字符串改变的字符数量，after需要改变的字符数量
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the whole field again instead of applying the changed range, so userDesc
                // always equals the visible text after each edit.
                userDesc = etUserDesc.getText().toString();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserDesc();
            }
        });
        setTitle(R.string.set_user_desc);
    }

    private void saveUserDesc() {
        RequestParams req = new RequestParams();
        req.put("describe", userDesc);
        // Request 623 is posted with the single "describe" pair. The callback's result flag
        // chooses between the success path and the error path.
        NetworkClient.getInstance().enqueue2(623, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if (result) {
                    showToast(getString(R.string.save_success));
                    Intent intent = new Intent("change_user_desc_action");
                    intent.putExtra("bundle_user_desc", userDesc);
                    // The broadcast goes out before finish() and carries exactly the text that was
                    // sent, so receivers see the saved value.
                    sendBroadcast(intent);
                    finish();
                } else {
                    showToast(msgOrBean.toString());
                }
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
        return R.layout.activity_set_user_desc;
    }

    @Override
    protected String getTag() {
        return this.getClass().getSimpleName();
    }
}
