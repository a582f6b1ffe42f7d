/*
 * Activity that shows the string passed in its launching intent under bundle_can_cash_num and
 * offers a back control. initViews calls the base class's initViews, fills tvNum from the extra
 * and attaches a TopCashResultClickListener to tvBack. initReqAction makes no requests.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TopCashResultActivity extends MVPBaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_top_cash_result;
    }

    @Override

    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3788, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        // Without an intent the text is left as the layout defines it; tvNum and tvBack must
        // already be bound here or these calls throw.
        if (getIntent() != null) {
            tvNum.setText(getIntent().getStringExtra("bundle_can_cash_num"));
        }
        tvBack.setOnClickListener(new TopCashResultClickListener(this));
    }

    /**
     * Finishes the activity; package-private so listener classes in this package can reach it.
     */
    final void onBackClick(View v) {
        finish();
    }

    @Override
    public void initReqAction() {


    }


}
