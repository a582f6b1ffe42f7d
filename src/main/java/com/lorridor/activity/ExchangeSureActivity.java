/*
 * Shows the exchange details passed in the intent extras for confirmation, and posts them to the
 * server when the submit button is tapped. onCreate copies the four string extras into fields, and
 * fillInfo displays the non-empty ones. submitExchange sends those same fields as a POST request
 * whose callback reports the result and routes back.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.network.bean.BaseResp;

public class ExchangeSureActivity extends BaseActivity {

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_aliname)
    TextView tvAliName;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private String score;

    private String aliName;

    private String name;

    private String remark;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sure_exchange;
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
        ButterKnife.bind(this);

        setTextTitle("积分兑换信息确认");

        if(getIntent()
                !=null && getIntent().getExtras() != null) {
            aliName = getIntent().getExtras().getString("aliname");
            score = getIntent().getExtras().getString("score");
            name = getIntent().getExtras().getString("name");
            remark = getIntent().getExtras().getString("remark");

        }

        fillInfo();
    }

    @Override
    protected void initReqAction() {

    }

    private void fillInfo() {
        // Empty or missing values are skipped, leaving whatever text the layout defines for that
        // view.
        if(!TextUtils.isEmpty(aliName)) {
            tvAliName.setText(aliName);
        }
        if(!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        if(!TextUtils.isEmpty(score)) {
            tvScore.setText(score);
        }

        if(!TextUtils.isEmpty(remark)) {
            tvRemark.setText(remark);
        }
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitExchange();
                break;
            default:
                break;
        }
    }

    /**
     * The request keys differ from the intent keys: the account read from "aliname" is sent as
     * "alipay". Values are sent as received, with no further checks here.
     */
    private void submitExchange() {
        RequestParams baseReq = new RequestParams();
        baseReq.put("name", name);
        baseReq.put("score", score);
        baseReq.put("alipay", aliName);
        baseReq.put("remark", remark);

        // 674 is passed to NetworkClient as given, with BaseResp as the response type. The result
        // arrives through the callback rather than as a return value.
        NetworkClient.getInstance().sendRequest(674, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object object) {
                // On success the user is routed back to the points URL. On failure the callback
                // object's text is shown and the screen stays open for another attempt.
                // hideProgress runs in both cases.
                if(success) {
                    showToast("提交成功");
                    UrlRouter.backToUrl(ExchangeSureActivity.this, "xsj://sqb_integral");
                } else {
                    showToast(object.toString());
                }

                hideProgress();
            }
        }, baseReq.toNameValuePairs());


    }
}
