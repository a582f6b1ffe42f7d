/*
 * Withdrawal-amount screen. The presenter loads the bound Alipay account and available money into
 * onAccountLoaded, which fills a masked account label, the name, the amount field and the "all"
 * value. A TextWatcher keeps the amount in a decimal form with at most two fraction digits and
 * mirrors it into cashNum. The cash button sends the amount to the presenter, which answers with
 * navigateToResult or onCashError. Both initViews and initReqAction request the account data.
 */
package com.belrilin.modules.fx.view.activity;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.interactor.TopCashNumView;
import com.belrilin.modules.fx.presenter.TopCashNumPresenter;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class TopCashNumActivity extends MVPBaseActivity implements TopCashNumView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_all_cash)
    TextView tvAllCash;
    @BindView(R.id.tv_can_cash_num)
    TextView tvCanCashNum;
    @BindView(R.id.tv_wrong_tip)
    TextView tvWrongTip;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.tv_ali_name)
    TextView tvAliName;
    /**
     * Stays "0" until the account loads. The "all" button copies this value into the amount field.
     */
    private String canCashNum = "0";

    @Inject
    TopCashNumPresenter presenter;
    /**
     * Set on every text change, including the setText calls made by this class, not only by user
     * typing.
     */
    private boolean userEdited;
    private String cashNum;
    private String alipayAccount;
    private String alipayName;

    @Override
    public void initViews() {
        super.initViews();
        presenter.setView(this);
        setTextTitle("立即提现");
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit turns an error tip that onCashError painted red back to grey.
                tvWrongTip.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_969696));
                userEdited = true;
                tvWrongTip.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_969696));
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Example: "12.345" has length 6 and its dot at index 2, so 6-1-2=3 is over 2
                    // and the text is cut to index 5, giving "12.34". The setText call re-enters
                    // this watcher, which accepts the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etNum.setText(s);
                        etNum.setSelection(s.length());
                    }
                }
                // 只输入小数点时在前面补0
                if (s.toString().trim().equals(".")) {
                    // A lone "." becomes "0." with the cursor placed after the dot at position 2.
                    s = "0" + s;
                    etNum.setText(s);
                    etNum.setSelection(2);
                }

                // 以0开头且后面不是小数点时只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "05" collapses to "0" with the cursor at 1, while "0.5" is kept because its
                    // second character is the dot.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etNum.setText(s.subSequence(0, 1));
                        etNum.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
                // Mirrors the trimmed field into cashNum after every change, so the cash button
                // sees the same value.
                cashNum = etNum.getText().toString().trim();
            }
        });

        presenter.loadTopBind();
    }

    @Override
    public void initReqAction() {
        presenter.loadTopBind();
    }

    @Override
    public void onAccountLoaded(TopBindResp resp) {
        String money = resp.getMoney();
        String aliAccount = resp.getAliPayAccount();
        String aliName = resp.getAlipayName();
        tvAliAccount.setText(maskAccount(aliAccount));
        tvAliName.setText(aliName);
        // Setting the amount here fires the TextWatcher, so the loaded money passes through the
        // same formatting rules.
        etNum.setText(money);
        this.alipayAccount = aliAccount;
        this.alipayName = aliName;
        if (!TextUtils.isEmpty(money)) {
            etNum.setSelection(money.length());
        }
        tvCanCashNum.setText(money);
        canCashNum = resp.getMoney();
    }

    @Override
    public void navigateToResult() {
        Bundle bundle = new Bundle();
        // The untrimmed field text is forwarded to the result page under this key.
        bundle.putString("bundle_can_cash_num", etNum.getText().toString());
        UiHelper.openUrlWithBundle(this, "xsj://fx/topcash/result", bundle);
        finish();
    }

    @Override
    public void onCashError(int errorCode, String errorMsg) {
        tvWrongTip.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_FF0000));
        tvWrongTip.setText(errorMsg);
        if (errorCode == 102601) { // 此错误码时携带支付宝信息打开对应页面
            Bundle bundle = new Bundle();
            bundle.putString("bundle_ali_name", alipayName);
            bundle.putString("bundle_alipay_account", alipayAccount);
            // The account and name come from the last onAccountLoaded. They are still null if
            // loading has not finished.
            UiHelper.openBlankBundleSeventh(getBaseContext(), bundle);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_cash, R.id.tv_all_cash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                etNum.setText("");
                break;
            case R.id.tv_all_cash:
                etNum.setText(canCashNum);
                if (!TextUtils.isEmpty(canCashNum)) {
                    etNum.setSelection(canCashNum.length());
                }
                break;
            case R.id.tv_cash:
                // Both branches end with the trimmed field text, or an empty string when the field
                // is blank.
                if (userEdited) {
                    cashNum = etNum.getText().toString().trim();
                } else {
                    if (!TextUtils.isEmpty(etNum.getText().toString().trim())) {
                        cashNum = etNum.getText().toString().trim();
                    } else {
                        cashNum = "";
                    }
                }
                // An empty amount shows a toast and sends no request.
                if (TextUtils.isEmpty(cashNum)) {
                    showToast(getString(R.string.please_inpit_cash_num));
                } else {
                    presenter.loadCashNum(cashNum);
                }
                break;
            default:
                break;
        }
    }

    // 保留前3位，其余用*代替；长度不超过4时返回空串
    private String maskAccount(String account) {
        String result = "";
        if (!TextUtils.isEmpty(account) && account.length() > 4) {
            String mask = "";
            for (int i = 0; i < account.length() - 3; i++) {
                mask += "*";
            }
            result = account.substring(0, 3) + mask;
        }
        return result;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_top_cash_num;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }
}
