/*
 * Lets the user enter an order number and submit it to claim points, then opens a result screen
 * with the outcome. onCreate reads helpUrl and maxScore from the intent extras, fills the hint
 * texts, and watches the input to toggle the clear icon and keep orderNum current. submitOrder
 * checks the field, disables the submit button, sends orderNum and routes to the result screen
 * with a bundle whose status is "1" for a successful non-null response and "0" for a failure.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.network.bean.SubmitOrderResp;

public class IntegralOrderSubmitActivity extends BaseActivity {
    @BindView(R.id.et_order_num)
    EditText etOrderNum;
    @BindView(R.id.tv_score_tip)
    TextView tvScoreTip;
    @BindView(R.id.tv_max_score)
    TextView tvMaxScore;
    @BindView(R.id.clear_order)
    ImageView clearOrder;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    private String helpUrl;
    private String maxScore;
    /**
     * Last non-empty text of the input; clearing the field does not reset it.
     */
    private String orderNum;
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("提交订单拿积分");
        // The score_tip string takes the app name as its format argument.
        tvScoreTip.setText(String.format(getString(R.string.score_tip),getString(R.string.app_name)));
        // The points screen passes both extras; when started without extras, both stay null.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            helpUrl = getIntent().getExtras().getString("helpUrl");
            maxScore = getIntent().getExtras().getString("maxScore");
        }
        // Without maxScore the layout's own text for this view stays.
        if(!TextUtils.isEmpty(maxScore)){
            tvMaxScore.setText("订单交易成功后可获得相应的积分，一个订单号最多可以获得"+maxScore+"个积分。");
        }
        etOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(etOrderNum.getText().toString())) {
                    clearOrder.setVisibility(View.VISIBLE);
                }else{
                    clearOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so orderNum keeps its previous value after clearing;
                // submitOrder therefore checks the field itself before sending.
                if (!TextUtils.isEmpty(etOrderNum.getText().toString())) {
                    orderNum = etOrderNum.getText().toString();
                }
            }
        });
    }

    @Override
    protected void initReqAction() {

    }

    @OnClick({R.id.btn_submit,R.id.clear_order,R.id.btn_help})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.clear_order :
                // Emptying the field fires the watcher, which hides this icon.
                etOrderNum.setText("");
                break;
            case R.id.btn_submit :
                submitOrder();
                break;
            case R.id.btn_help :
                if(!TextUtils.isEmpty(helpUrl)) {
                    UrlRouter.openWeb(IntegralOrderSubmitActivity.this, helpUrl,
                            "", 1);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_submit;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    private void submitOrder(){
        if (TextUtils.isEmpty(etOrderNum.getText().toString())) {
            showToast("请输入订单号");
            return;
        }
        // Blocks repeat submits while the request runs. A failure or a successful non-null response
        // makes the button clickable again.
        btnSubmit.setClickable(false);
        showProgress();
        NetworkClient.getInstance().request(675, SubmitOrderResp.class, new NetworkCallback() {
            // A new bundle for each submit, filled by whichever branch runs.
            Bundle mBundle = new Bundle();
            @Override
            public void onResponse(boolean success, Object result) {
               if(success){
                   SubmitOrderResp resp = (SubmitOrderResp) result;
                   if(resp!=null){
                       mBundle.putString("title",resp.getOrderTitle());
                       mBundle.putString("status","1");
                       // The score must parse as a double and is passed on as an int string, so
                       // "50.0" becomes "50".
                       double score = Double.parseDouble(resp.getScore());
                       mBundle.putString("score",""+(int)score);
                       mBundle.putString("orderNum",orderNum);
                       hideProgress();
                       if(btnSubmit!=null) {
                           btnSubmit.setClickable(true);
                       }
                       UrlRouter.open(IntegralOrderSubmitActivity.this, "xsj://submit_integral_result",mBundle);
                   }
               }else{
                   showToast(result.toString());
                   // A failure sends status "0" with the order number but no title or score.
                   mBundle.putString("status","0");
                   mBundle.putString("orderNum",orderNum);
                   hideProgress();
                   if(btnSubmit!=null) {
                       btnSubmit.setClickable(true);
                   }
                   UrlRouter.open(IntegralOrderSubmitActivity.this, "xsj://submit_integral_result",mBundle);
               }
            }
        },new NameValue[]{new NameValue("orderNum",orderNum)});
    }
}
