/*
 * Lets the user type a channel-specific promotion slot id and posts it to the server. onCreate
 * binds the views with ButterKnife and then attaches listener objects to the back and save
 * buttons. onSaveClick checks the input, and submitChannelPosition enqueues a POST whose callback
 * object holds this activity. onSubmitResult takes the outcome: on success the caller gets
 * RESULT_OK and the screen closes, otherwise the error text is shown.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;

public class SetChannelPositionActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_back)
    ImageView mImgBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_channel)
    EditText mEtChannel;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_channel_position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1128, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding has to come before bindClickListeners, because that method dereferences mImgBack
        // and mTvSave, which stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        bindClickListeners();
    }

    @Override
    public void initReqAction() {

    }


    @Override
    public boolean hasToolbar() {
        // No shared toolbar is used; the layout supplies its own back button, iv_back.
        return false;
    }


    @Override
    public boolean setClipEnable() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack.setOnClickListener(new SetChannelPositionSecondaryClickListener(this));
        mTvSave.setOnClickListener(new SetChannelPositionClickListener(this));
    }

    final void onBackClick(View v) {
        finish();
    }


    final void onSaveClick(View v) {
        String channel = mEtChannel.getText().toString();
        // Only zero-length text is rejected with a prompt to enter the promotion slot set in the
        // affiliate backend. Whitespace is not trimmed, so "  " is sent as is.
        if (!TextUtils.isEmpty(channel)) {
            submitChannelPosition(channel);
        } else {
            showToast("请输入淘宝联盟后台设置的渠道专属推广位");
        }
    }


    private void submitChannelPosition(String newSpecialPid) {
        if (PatchProxy.proxy(new Object[]{newSpecialPid}, this, changeQuickRedirect, false, 1130, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestParams params = new RequestParams();
        // The id travels as form field newSpecialPid with request id 626, and the response is
        // parsed as BaseResp.
        params.put("newSpecialPid", newSpecialPid);
        NetworkClient.getInstance().enqueue2(626, HttpType.POST, BaseResp.class, new SetChannelPositionCallback(SetChannelPositionActivity.this), params.toNameValuePairs());
    }

    final void onSubmitResult(boolean status, Object result) {
        // A response can arrive after the screen is gone; mIsDestroy stops it from setting a
        // result or showing a toast then.
        if (mIsDestroy)
            return;
        // Success returns RESULT_OK with no data Intent. In the failure branch result is read
        // through toString, and the screen stays open for another try.
        if (status) {
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(result.toString());
        }
    }

}
