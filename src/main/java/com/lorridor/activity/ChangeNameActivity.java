/*
 * Lets the user edit their nickname and save it to the server. init pre-fills the field from the
 * app's cached user info and wires the save button to submitNickname. submitNickname checks the
 * length, posts the name under api code 526 and, on success, broadcasts the new name and closes
 * the screen. Other screens learn of the change through that broadcast's action and extra.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.network.bean.BaseResp;

public class ChangeNameActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private EditText nicknameInput;
    private String nickname;

    @Override
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6293, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.init(savedInstanceState);
        nicknameInput = (EditText) findViewById(R.id.et_nickname);
        // Without cached user info, or with an empty name, the field starts empty.
        if (XsjApp.getInstance().getUserInfo() != null) {
            String name = XsjApp.getInstance().getUserInfo().getName();
            if (!TextUtils.isEmpty(name)) {
                nicknameInput.setText(name);
                // Places the cursor after the pre-filled text so typing continues the name.
                nicknameInput.setSelection(name.length());
            }
        }
        nicknameInput.addTextChangedListener(new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect = null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect = null;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6295, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                submitNickname();
            }
        });
        setTitle(R.string.register_set_nickname);
    }

    private void submitNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The text is kept in the nickname field so the response callback broadcasts exactly what
        // was sent, even if the input changes meanwhile.
        nickname = nicknameInput.getText().toString();
        // Accepted lengths run from 2 to 12 inclusive as measured by UrlUtils.getTextLength; for
        // example 2 and 12 pass, while 1 or 13 show the error tip and send nothing.
        if (UrlUtils.getTextLength(nickname) >= 2 && UrlUtils.getTextLength(nickname) <= 12) {
            RequestParams rp = new RequestParams();
            rp.put("name",nickname);
            // The request is a POST carrying the single name pair built above.
            NetworkClient.getInstance().request(526, HttpType.POST, BaseResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect = null;

                @Override
                public void onResponse(boolean success, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 6296, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Success confirms, broadcasts and closes the screen; failure shows the
                    // result's text and keeps the screen open for another try.
                    if (success) {
                        showToast(getString(R.string.save_success));
                        // Receivers must listen for the action change_nick_name_action and read
                        // the new name from the bundle_nick_name extra.
                        Intent intent = new Intent("change_nick_name_action");
                        intent.putExtra("bundle_nick_name", nickname);
                        sendBroadcast(intent);
                        finish();
                    } else {
                        showToast(result.toString());
                    }
                }
            }, rp.toNameValuePairs());

        } else {
            showToast(getString(R.string.error_nickname_tip));
        }

    }


    @Override
    public void initReqAction() {

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public String getTag() {
        return "ChangeNameActivity";
    }
}
