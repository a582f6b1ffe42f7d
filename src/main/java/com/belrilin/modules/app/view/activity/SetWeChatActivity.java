/*
 * Edits the user's WeChat id and posts it to the server. onCreate binds the views, then
 * initWeChatInput prefills the field and wires the save button. onSaveClick validates the text,
 * and submitWeChat enqueues a POST. SetWeChatCallback is given both this activity and the
 * submitted id. onWeChatResult returns that id to the caller in the result Intent under the key
 * wechat.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.InitResp;

public class SetWeChatActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_wechat)
    EditText mEtWechat;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_we_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1135, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to run before initWeChatInput, which writes to mEtWechat and
        // mTvSave.
        ButterKnife.bind(this);
        setPageId("1115");
        initWeChatInput();
        setTextTitle("设置微信号");
    }

    @Override
    public void initReqAction() {

    }


    @Override
    public boolean topGray() {
        return true;
    }

    private void initWeChatInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String wechat = "";
        // A uin entry in the launch URI parameters takes priority even when its value is empty;
        // only without that key does the cached init response supply the id. Example: with uin
        // present but empty, the field stays blank and the init response is not consulted.
        if (mUriParams != null && mUriParams.containsKey("uin"))
            wechat = mUriParams.get("uin");
        else {
            InitResp initResp = XsjApp.getInstance().getInitResp();
            if (initResp != null) {
                wechat = initResp.getMyWechat();
            }
        }
        if (!TextUtils.isEmpty(wechat)) {
            mEtWechat.setText(wechat);
            // Puts the cursor after the last character so typing appends; for a 6-character id the
            // selection lands at index 6.
            mEtWechat.setSelection(wechat.length());
        }
        mTvSave.setOnClickListener(new SetWeChatClickListener(this));
    }


    final void onSaveClick(View view) {
        String wechat = mEtWechat.getText().toString();
        // Only an empty entry is rejected, with a prompt to enter the WeChat id; the text is sent
        // untrimmed.
        if (!TextUtils.isEmpty(wechat)) {
            submitWeChat(wechat);
        } else {
            showToast("请输入微信号");
        }

    }

    private void submitWeChat(final String wechat) {
        if (PatchProxy.proxy(new Object[]{wechat}, this, changeQuickRedirect, false, 1137, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("wechat", wechat);
        // Posted with request id 624 under the form field wechat. The same string is passed to the
        // callback so that the result can carry it back.
        NetworkClient.getInstance().enqueue2(624, HttpType.POST, BaseResp.class, new SetWeChatCallback(SetWeChatActivity.this, wechat), params.toNameValuePairs());
    }

    final void onWeChatResult(String wechat, boolean isSuccess, Object resp) {
        // Skips all UI work when the response arrives after the activity has been destroyed.
        if (mIsDestroy)
            return;
        if (isSuccess) {
            // The caller reads the new id from the wechat extra alongside RESULT_OK. On failure
            // the screen stays open and shows resp's text.
            Intent intent = new Intent();
            intent.putExtra("wechat", wechat);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(resp.toString());
        }
    }


    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }
}
