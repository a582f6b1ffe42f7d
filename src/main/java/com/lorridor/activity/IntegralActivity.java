/*
 * Shows the user's points summary and routes to the related point screens. loadIntegral fetches
 * the summary through NetworkClient, and its callback fills five text views and keeps score,
 * h5Url, helpUrl and maxScore. onClick later reads those fields to build the bundles and web links
 * it opens. The fetch runs in onCreate, again in onResume and from initReqAction, so the numbers
 * are fetched again each time the screen returns to the foreground.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.network.bean.IntegralResp;

public class IntegralActivity extends BaseActivity {

    /**
     * The five views below are bound by ButterKnife.bind in onCreate and are null until that call
     * has run.
     */
    @BindView(R.id.tv_integrated_num)
    TextView tvAllNum;
    @BindView(R.id.tv_history_intrgral)
    TextView tvHisNum;
    @BindView(R.id.tv_order_list_num)
    TextView tvListNum;
    @BindView(R.id.tv_order_pri_num)
    TextView tvPriNum;
    @BindView(R.id.tv_pre_integral)
    TextView tvpreNum;
    /**
     * Whole-number total from the last successful load, or 0 when the server sent none; it is
     * passed to the exchange screen.
     */
    private int score;
    private String h5Url;
    /**
     * helpUrl and maxScore are only forwarded to the order-submit screen; maxScore stays null
     * until a response carries one.
     */
    private String helpUrl;
    private String maxScore;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before anything touches the bound views, including the load's
        // callback.
        ButterKnife.bind(this);
        setTextTitle("积分");
        loadIntegral();
    }

    @Override
    protected void initReqAction() {
        loadIntegral();
    }

    /**
     * Each click opens an in-app route through UrlRouter; the two button routes also log an
     * analytics event.
     */
    @OnClick({R.id.tv_integrated_detail,R.id.tv_integrated_exchange,R.id.tv_integral_help,R.id.btn_sun_order,R.id.btn_apply})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.tv_integrated_detail :
                //明细
                UrlRouter.open(this, "xsj://integral_detail");
                break;
            case R.id.tv_integrated_exchange:
                //兑换记录
                UrlRouter.open(this, "xsj://integral_history");
                break;
            case R.id.tv_integral_help:
                //帮助
                if(!TextUtils.isEmpty(h5Url)){
                    UrlRouter.openWeb(IntegralActivity.this,h5Url,"",1);
                }
                break;
            case R.id.btn_sun_order:
                //提交订单
                Bundle b = new Bundle();
                b.putString("helpUrl",helpUrl);
                b.putString("maxScore",maxScore);
                UrlRouter.open(IntegralActivity.this, "xsj://order_submit", b);
                MobclickAgent.onEvent(getBaseContext(), "commit_order_click");
                break;
            case R.id.btn_apply:
                //申请提现
                Bundle mBundle=new Bundle();
                mBundle.putInt("score", score);
                UrlRouter.open(IntegralActivity.this,"xsj://integral_exchange",mBundle);
                MobclickAgent.onEvent(getBaseContext(), "exchange_score_click");
                break;

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    private void loadIntegral(){
        // The request sends no parameters; the mIsDestroy check keeps the callback from touching
        // views after the activity is gone.
        NetworkClient.getInstance().request(671, IntegralResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if(!mIsDestroy){
                    if(success){
                        hideNetErrorCover();
                        IntegralResp resp = (IntegralResp) result;
                        if(!TextUtils.isEmpty(resp.getScore())){
                            // Scores arrive as strings that must parse as a double and are cut to
                            // an int, so "120.0" shows as 120 and "99.9" as 99.
                            double s = Double.parseDouble(resp.getScore());
                            tvAllNum.setText(""+(int)s);
                            score = (int)s;
                        }else{
                            tvAllNum.setText("0");
                            score = 0;
                        }

                        if(!TextUtils.isEmpty(resp.getHistoryScore())){
                            double s = Double.parseDouble(resp.getHistoryScore());
                            tvHisNum.setText(""+(int)s);
                        }else{
                            tvHisNum.setText("0");
                        }

                        // An unread count of zero hides the badge; when the field is empty the
                        // badge keeps its previous state.
                        if(!TextUtils.isEmpty(resp.getNoReadCount())){
                            int s = (int) Double.parseDouble(resp.getNoReadCount());
                            if(s==0){
                                tvListNum.setVisibility(View.GONE);
                            }else{
                                tvListNum.setVisibility(View.VISIBLE);
                                tvListNum.setText(s+"");
                            }
                        }
                        if(!TextUtils.isEmpty(resp.getOrderCode())){
                            // Only the exact string "0.0" blanks the view; "0" or any other value
                            // is shown as received.
                            if("0.0".equals(resp.getOrderCode())){
                                tvPriNum.setText("");
                            }else{
                                tvPriNum.setText(resp.getOrderCode());
                            }
                        }
                        if(!TextUtils.isEmpty(resp.getEstimateScore())){
                            double s = Double.parseDouble(resp.getEstimateScore());
                            tvpreNum.setText(""+(int)s);
                        }
                        // Stored even when null, so a load without h5Url turns the help link into
                        // a no-op.
                        h5Url = resp.getH5Url();
                        helpUrl = resp.getHelpUrl();
                        // Only set when present, so an earlier value survives a response that
                        // lacks it.
                        if(!TextUtils.isEmpty(resp.getMaxScore())){
                            double s = Double.parseDouble(resp.getMaxScore());
                            maxScore = (""+(int)s);
                        }
                    }else{
                        // On failure the result object is shown through its toString as the
                        // message.
                        showNetErrorCover();
                        showToast(result.toString());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads on each return, for example after an order submit or an exchange, so the totals
        // shown are current.
        super.onResume();
        loadIntegral();
    }
}
