/*
 * Guide screen with two buttons, and any click on either of them closes it. The tv_miandan button
 * first starts WithdrawDepositGuideActivity, while tv_jump only closes. The back key is swallowed,
 * so these buttons are the way out.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;

public class TaoBaoGuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_jump).setOnClickListener(this);
        findViewById(R.id.tv_miandan).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                break;
            case R.id.tv_miandan:
                startActivity(new Intent(this, WithdrawDepositGuideActivity.class));
                break;
        }
        // finish runs after every click, so tv_jump (an empty case) simply closes and tv_miandan
        // closes after starting the next screen.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tao_bao_guide_activity;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean setRealBar() {
        return true;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, consuming it so back does not close the guide; every
        // other key returns false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
