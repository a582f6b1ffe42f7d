/*
 * Collects a points-exchange request (score amount, Alipay account, payee name and optional
 * remark), validates it, then routes to a confirmation screen. Text watchers copy each field into
 * a String and toggle that field's clear icon. The clear icons empty their field through onClick.
 * The next-step button runs submitExchange, which reads only the copied Strings. The upper score
 * limit is read once in onCreate from the launching intent.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.UrlRouter;

public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.et_score)
    EditText etScore;

    @BindView(R.id.et_aliname)
    EditText etAliName;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_content)
    EditText etRemark;

    @BindView(R.id.clear_score)
    ImageView clearScore;

    @BindView(R.id.clear_aliname)
    ImageView clearAliName;

    @BindView(R.id.clear_name)
    ImageView clearName;

    /**
     * Highest score the user may request, taken from the intent's int extra "score". It stays 0
     * when there are no extras or no such key, so any positive amount is then rejected in
     * submitExchange.
     */
    private int maxScore;

    /**
     * Copies of the edit texts, updated only in afterTextChanged. Each stays null until its field
     * is first edited, and TextUtils.isEmpty treats that null as empty.
     */
    private String scoreInput;
    private String aliNameInput;
    private String nameInput;
    private String remarkInput;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before addWatchers, because the watchers are attached to the bound
        // EditText fields.
        ButterKnife.bind(this);

        setTextTitle("积分兑换");

        if(getIntent()
                !=null && getIntent().getExtras() != null) {
            maxScore = getIntent().getExtras().getInt("score");
        }

        addWatchers();
    }

    @Override
    protected void initReqAction() {

    }

    private void addWatchers() {
        // Each watcher shows its clear icon only while the field has text. It copies the text into
        // the matching String after every change, including clears done with setText("").
        etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if( TextUtils.isEmpty(etScore.getText().toString())) {
                    clearScore.setVisibility(View.GONE);
                } else {
                    clearScore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                scoreInput = etScore.getText().toString();
            }
        });

        etAliName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if( TextUtils.isEmpty(etAliName.getText().toString())) {
                    clearAliName.setVisibility(View.GONE);
                } else {
                    clearAliName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                aliNameInput = etAliName.getText().toString();
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if( TextUtils.isEmpty(etName.getText().toString())) {
                    clearName.setVisibility(View.GONE);
                } else {
                    clearName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                nameInput = etName.getText().toString();
            }
        });

        // The remark has no clear icon, so this watcher only copies the text. remarkInput stays
        // null if the user never types, and that null is passed on as the remark extra.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remarkInput = etRemark.getText().toString();
            }
        });



    }

    /**
     * Clearing goes through setText, which fires the watchers, so the copied String becomes empty
     * and the clear icon hides.
     */
    @OnClick({R.id.clear_score,R.id.clear_aliname,R.id.clear_name,R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_score:
                etScore.setText("");
                break;
            case R.id.clear_aliname:
                etAliName.setText("");
                break;
            case R.id.clear_name:
                etName.setText("");
                break;
            case R.id.btn_next_step:
                submitExchange();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast: empty score, empty
     * account, empty name, then parse and limit. With maxScore 500, "600" gets the
     * insufficient-points toast, "abc" throws NumberFormatException and gets the input-error
     * toast, and "300" passes.
     */
    private void submitExchange() {
        if(TextUtils.isEmpty(scoreInput)) {
            showToast("积分额度不能为空");
            return;
        }

        if(TextUtils.isEmpty(aliNameInput)) {
            showToast("支付宝账号不能为空");
            return;
        }

        if(TextUtils.isEmpty(nameInput)) {
            showToast("收款人姓名不能为空");
            return;
        }

        int score;
        try{
            score = Integer.parseInt(scoreInput);
            if(score > maxScore) {
                showToast("积分不足");
                return;
            }

        }catch (Exception e) {
            showToast("积分额度输入错误");
            return;
        }

        Bundle bundle = new Bundle();
        // The parsed int is turned back into a string, so input "007" is forwarded as "7".
        bundle.putString("score", score + "");
        bundle.putString("aliname", aliNameInput);
        bundle.putString("name", nameInput);
        bundle.putString("remark",remarkInput);

        // ExchangeSureActivity in this package reads its intent extras under these same four keys.
        UrlRouter.openUrl(ExchangeActivity.this, "xsj://integral_exchange_sure", bundle);

    }
}
