/*
 * Shows the outcome of a submission from the intent extras "orderNum", "score", "title" and
 * "status". onCreate reads the extras, fills in the order number when present, then calls
 * showFailure or showSuccess. Each of these switches between the info block and a no-info tip and
 * sets the result icon and text. Back navigation routes to a fixed URL instead of finishing.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.UrlRouter;

public class ExchangeResultActivity extends BaseActivity {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.iv_result_img)
    ImageView ivImg;

    @BindView(R.id.tv_result_tv)
    TextView tvTv;

    @BindView(R.id.tv_no_info_tip)
    TextView tvNoTip;

    @BindView(R.id.ll_submit_info)
    LinearLayout llInfo;

    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;


    private String orderNum;

    private String score;

    private String title;

    private String status;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_submit_result;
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

        setTextTitle("提交订单拿积分");

        if(getIntent()
                !=null && getIntent().getExtras() != null) {
            orderNum = getIntent().getExtras().getString("orderNum");
            score = getIntent().getExtras().getString("score");
            title = getIntent().getExtras().getString("title");
            status = getIntent().getExtras().getString("status");
        }

        if(!TextUtils.isEmpty(orderNum)) {
            tvOrderNum.setText(orderNum);
        }

        // Only the exact string "0" selects failure; any other value, including a missing status,
        // shows success.
        if("0".equals(status)) {
            showFailure();
        } else {
            showSuccess();
        }
    }

    @Override
    protected void initReqAction() {

    }

    private void showSuccess() {
        tvNoTip.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);

        ivImg.setImageResource(R.drawable.ic_submit_success);
        tvTv.setText("提交成功");

        tvGoodsInfo.setText(title);
        // The score arrives as a string and may have a fraction. It is parsed as a double and
        // truncated, so "12.9" displays as 12 followed by the points suffix.
        Double doubleScore = Double.parseDouble(score);
        tvScore.setText((int)doubleScore.doubleValue() + "分");
    }

    private void showFailure() {
        tvNoTip.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);

        ivImg.setImageResource(R.drawable.ic_submit_failed);
        tvTv.setText("提交失败");

    }

    /**
     * Replaces the default back behaviour: super.onBackPressed is never called, so leaving the
     * screen is handled by UrlRouter.
     */
    @Override
    public void onBackPressed() {
        UrlRouter.backToUrl(ExchangeResultActivity.this, "xsj://sqb_integral");
    }
}
