/*
 * Lets the user edit a payout account's real name and account, prefilled from the launching
 * intent's extras. The bind button trims and checks both fields, then submitBind sends request 566
 * with the name, account and feeId. On success it broadcasts the new values within this app's
 * package and closes the screen; on failure it shows the returned message. The submitting flag
 * stops repeated taps from starting a second request while one is in flight. Each field's clear
 * icon is visible only while that field has focus.
 */
package com.lorridor.activity.fx;

import android.content.Intent;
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
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;

public class ApplyAgainActivity extends BaseActivity {
    /**
     * Static redirect hook passed to each PatchProxy.proxy call; when the proxy reports the call
     * as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeRedirect;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_alipay_account)
    EditText etAliAccount;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.iv_close_1)
    ImageView close1;
    @BindView(R.id.iv_close_2)
    ImageView close2;

    /**
     * Set at the start of submitBind and cleared at the end of the network callback, so only one
     * bind request runs at a time.
     */
    private boolean submitting;

    private String aliName;
    private String aliAccount;
    /**
     * Taken from the "bundle_cash_id" int extra, 0 when absent, and sent as the string value of
     * "feeId".
     */
    private int feeId;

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
        return R.layout.activity_again_alipay;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 7316, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must happen before the view fields below are used, or they are still null.
        ButterKnife.bind(this);
        setTextTitle(getString(R.string.edit_zfb));

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null){
            aliName = intent.getExtras().getString("bundle_ali_name");
            aliAccount = intent.getExtras().getString("bundle_alipay_account");
            if (!TextUtils.isEmpty(aliName)){
                etRealName.setText(aliName);
                // Places the cursor after the prefilled text so typing appends to it.
                etRealName.setSelection(aliName.length());
            }
            if (!TextUtils.isEmpty(aliAccount)){
                etAliAccount.setText(aliAccount);
                etAliAccount.setSelection(aliAccount.length());
            }
            feeId = intent.getIntExtra("bundle_cash_id",0);
        }

        tvBind.setOnClickListener(v->{
            // The trimmed values are written back into the fields, so submitBind and the success
            // broadcast use exactly the strings that passed the emptiness checks.
            aliName = etRealName.getText().toString().trim();
            aliAccount = etAliAccount.getText().toString().trim();

            if (TextUtils.isEmpty(aliName)){
                showToast(getString(R.string.please_input_real_name));
            }else if (TextUtils.isEmpty(aliAccount)){
                showToast(getString(R.string.please_input_ali_account));
            }else {
                submitBind();
            }
        });
        close1.setOnClickListener((v) -> {
            etRealName.setText("");
        });
        close2.setOnClickListener((v) -> {
            etAliAccount.setText("");
        });
        // Shows the clear icon only while this field has focus; the same rule applies to the name
        // field below.
        etAliAccount.setOnFocusChangeListener((v,hasFocus) -> {
            if (hasFocus) {
                close2.setVisibility(View.VISIBLE);
            } else {
                close2.setVisibility(View.GONE);
            }
        });
        etRealName.setOnFocusChangeListener((v,hasFocus) -> {
            if (hasFocus) {
                close1.setVisibility(View.VISIBLE);
            } else {
                close1.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initReqAction() {
    }

    private void submitBind(){
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (submitting){
            return;
        }
        submitting = true;
        showProgress();
        // Both branches then hide the progress indicator and clear submitting, so after a failure
        // the user can tap again.
        NetworkClient.getInstance().get(566, BaseResp.class, (suc, data) -> {
            if (suc) {
                Intent intent = new Intent("change_bind_ali_account_action");
                // Restricting the broadcast to this package means only receivers in this app get
                // it; the extras reuse the keys this activity reads on launch.
                intent.setPackage(getPackageName());
                intent.putExtra("bundle_ali_name", aliName);
                intent.putExtra("bundle_alipay_account", aliAccount);
                sendBroadcast(intent);
                scrollToFinishActivity();
            } else {
                showToast(data.toString());
            }
            hideProgress();
            submitting = false;
        }, new NameValue("accountName", aliName),new NameValue("account",aliAccount),new NameValue("feeId","" + feeId));
    }

}
