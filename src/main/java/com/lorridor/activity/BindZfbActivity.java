/*
 * A form where the current user enters an Alipay account and a real name, which are then sent to
 * the server to bind them. Text watchers cache both fields in String members, and the bind button
 * checks them in order: account first, then name. On success, the account is stored on the app's
 * user info and the draw-cash page is opened with the incoming extras plus the account. The screen
 * then sends the same "bind_mobile_success" broadcast that BindMobileActivity sends, and closes.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BindMobileCallback;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.Logger;
import com.lorridor.utils.UiHelper;

public class BindZfbActivity extends BaseActivity {

    public EditText etZfb;

    public EditText etRealName;

    private String zfb;
    /**
     * This holds the message from whichever check failed first, and the button handler shows it.
     */
    private String msg;

    private String realName;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        etZfb = (EditText) findViewById(R.id.et_zfb);
        etRealName = (EditText) findViewById(R.id.et_real_name);
        Button btn_bind = (Button) findViewById(R.id.btn_bind_mobile);
        setTextTitle(getResources().getString(R.string.bind_zfb));

        etZfb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                zfb = etZfb.getText().toString();
            }
        });
        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                realName = etRealName.getText().toString();
            }
        });
        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because && stops at the first false, an empty account leaves msg with the
                // account tip, and checkRealName is never run. If the account passes,
                // checkRealName overwrites msg with its own result.
                if (checkZfb()&&checkRealName()) {
                    doBind();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (XsjApp.getInstance().getUserInfo() == null) {
            finish();
        }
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
        return R.layout.activity_bind_zfb;
    }

    @Override
    protected String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * This only checks that the cached real name is non-empty. Like the account check, it performs
     * no trimming or format check.
     */
    private boolean checkRealName(){
        boolean isCorrect = false;
        if (TextUtils.isEmpty(realName)){
            msg = getString(R.string.input_real_name);
        }else {
            msg = "";
            isCorrect = true;
        }
        return isCorrect;
    }


    private boolean checkZfb() {
        boolean isCorrect = false;
        if (TextUtils.isEmpty(zfb)) {
            msg = getString(R.string.input_zfb);
        }else {
            msg = "";
            isCorrect = true;
        }
        return isCorrect;
    }

    private void doBind() {
        RequestParams baseReq = new RequestParams();
        baseReq.put("zfbAccount",zfb);
        baseReq.put("realName",realName);
        // This posts the cached account and real name. The code argument is ignored here, so any
        // successful reply is treated as bound.
        NetworkClient.getInstance().enqueue2(641, HttpType.POST, BindMobileCallback.class, new NetworkCallbackWithCode() {
            @Override
            public void onCodeResponse(boolean result, int code,Object msgOrBean) {
                if (result) {
                    // The account is stored before the page jump, so the draw-cash page and any
                    // broadcast receivers see the updated user info.
                    XsjApp.getInstance().getUserInfo().setZfb(zfb);
                    showToast(getString(R.string.bind_success_tip));
                    // If the activity was started without extras, getExtras returns null and
                    // putString throws. The catch logs the error, so the broadcast and finish
                    // still run, but no draw-cash page opens.
                    try {
                        Bundle b = getIntent().getExtras();
                        b.putString("zfb",zfb);
                        UiHelper.jumpToDrawCashPage(getApplicationContext(),b);
                    }catch (Exception e){
                        Logger.p(e);
                    }
                    // Receivers listening for the mobile-binding action are also triggered by a
                    // successful account bind.
                    sendBroadcast(new Intent("bind_mobile_success"));
                    finish();
                }else {
                    showToast(msgOrBean.toString());
                }
            }
        }, baseReq.toNameValuePairs());
    }
}
