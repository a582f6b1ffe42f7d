/*
 * Shows the outcome of a cash withdrawal and, on failure, offers a way to correct the payout
 * account. onCreate binds the views, applies the status bar style and copies the result fields
 * from the intent extras. bindResultView then switches the icon, tip text, colours and the action
 * button between a success look and a failure look. The same button either closes the screen or
 * builds a bundle for the account-editing screen. The back key is routed through
 * scrollToFinishActivity.
 */
package com.lorridor.activity.fx;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.UiHelper;

/**
 * @Description: 现金提现成功  如果是失败了 可以修改支付宝
 */
public class CashResultActivity extends BaseActivity {
    @BindView(R.id.iv_result_img)
     ImageView ivResultImg;
    @BindView(R.id.tv_result_tip)
     TextView tvResultTip;
    @BindView(R.id.tv_num)
     TextView tvNum;
    @BindView(R.id.tv_back)
     TextView tvBack;
    @BindView(R.id.tv_wrong_tip)
     TextView tvWrongTip;
    @BindView(R.id.tv_show_detail)
    TextView tvShwoDetail;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_result;
    }

    /**
     * Stays false here, so setStatusBar picks a transparent status bar on API 21 and later.
     */
    protected boolean useThemeStatusBar = false;
    private boolean isSuccess;
    /**
     * Filled from the intent extras in onCreate. Any of them may be null when the sender omitted
     * the key.
     */
    private String cashNum,refuseReason,aliName,aliAccount , cashId;
    /**
     * A value of 1 selects the edit path that needs a stored name or account. Any other value,
     * including the default 0 when the extra is absent, selects the path that also sends cashId.
     */
    private int cashType = 0;
    private String aliErrorMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar();
        // When the intent has no extras at all, no field is set, so isSuccess keeps its default
        // false and the failure layout is shown with empty texts.
        if (getIntent().getExtras() != null) {
            // When extras exist but this key is missing, the default true selects the success
            // layout.
            isSuccess = getIntent().getBooleanExtra("bundle_is_success",true);
            cashNum = getIntent().getExtras().getString("bundle_cash_num");
            refuseReason = getIntent().getExtras().getString("bundle_cash_refuse");
            aliName = getIntent().getExtras().getString("bundle_ali_name");
            aliAccount = getIntent().getExtras().getString("bundle_alipay_account");
            cashId = getIntent().getStringExtra("bundle_cash_id");
            cashType = getIntent().getIntExtra("bundle_cash_type", 0);
            aliErrorMsg = getIntent().getStringExtra("bundle_ali_error_msg");
        }
        bindResultView();
    }


    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (useThemeStatusBar) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.text_color_1));
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // This call replaces the flags set above rather than adding to them. On API 23 and later
        // the window therefore ends up with fullscreen layout and dark status bar icons, without
        // LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //view 绑定
    private void bindResultView() {
        //下划线
        tvShwoDetail.getPaint().setFlags(tvShwoDetail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvNum.setText(cashNum);
        // On success the refusal text is hidden and the button closes the screen. On failure
        // refuseReason is shown under the tip, and the same button opens the account editor.
        if(isSuccess) {
            //成功
            ivResultImg.setImageResource(R.drawable.cash_result_true);
            tvResultTip.setText(getString(R.string.cash_true_tip));
            tvBack.setText(getString(R.string.back));
            tvResultTip.setTextColor(getResources().getColor(R.color.color_00BE27));
            tvBack.setBackground(getResources().getDrawable(R.drawable.cash_result_green_btn));
            tvBack.setTextColor(getResources().getColor(R.color.color_00BE27));
            tvWrongTip.setVisibility(View.GONE);
            tvBack.setOnClickListener(this::onCloseClick);
        }else {
            //失败
            ivResultImg.setImageResource(R.drawable.cash_result_false);
            tvResultTip.setText(getString(R.string.cash_false_tip));
            tvResultTip.setTextColor(getResources().getColor(R.color.color_FF0000));
            tvBack.setText(getString(R.string.edit_alipay_info));
            tvBack.setBackground(getResources().getDrawable(R.drawable.cash_result_red_btn));
            tvBack.setTextColor(getResources().getColor(R.color.color_FF0000));
            tvWrongTip.setVisibility(View.VISIBLE);
            tvWrongTip.setText(refuseReason);
            tvBack.setOnClickListener(this::onEditAlipayClick);
        }

    }

    final void onCloseClick(View v) {
        finish();
    }

    final void onEditAlipayClick(View v) {
        Bundle bundle=new Bundle();
        bundle.putString("bundle_ali_name", aliName);
        bundle.putString("bundle_alipay_account", aliAccount);
        // For type 1 the bundle gets role 2 with only the name and account. When both are empty,
        // aliErrorMsg is toasted and the return skips finish, so the screen stays open. For
        // example, aliName null and aliAccount "" give a toast and no navigation.
        if (cashType == 1) {
            if (TextUtils.isEmpty(aliName) && TextUtils.isEmpty(aliAccount)) {
                showToast(aliErrorMsg);
                return;
            } else {
                bundle.putInt("bundle_ali_role", 2);
                UiHelper.openCashBind(getBaseContext(), bundle);
            }
        } else {
            // Any other type always navigates with role 3, a fixed error message and cashId, even
            // when the name and account are empty.
            bundle.putInt("bundle_ali_role",3);
            bundle.putString("bundle_error_msg", getString(R.string.cash_error_tip2));
            bundle.putString("bundle_cash_id", cashId);
            UiHelper.openCashBind(getBaseContext(), bundle);
        }
        // Reached after either navigation, so this result screen leaves the back stack.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run. Other
        // keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回按钮 滑动返回
            scrollToFinishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
