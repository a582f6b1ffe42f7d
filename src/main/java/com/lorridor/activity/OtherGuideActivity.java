/*
 * Shows a full-screen guide with no toolbar that can only be left by tapping one of its two
 * buttons, since the back key is consumed. Either button closes the guide, and the tv_miandan
 * button first opens WithdrawDepositGuideActivity.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

public class OtherGuideActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutResId() {
        return R.layout.other_guide_activity;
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
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6706, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Both buttons share the single onClick handler below.
            findViewById(R.id.tv_jump).setOnClickListener(this);
            findViewById(R.id.tv_miandan).setOnClickListener(this);
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6707, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Only tv_miandan starts another screen; tv_jump falls through the switch.
            switch (v.getId()) {
                case R.id.tv_miandan:
                    startActivity(new Intent(this,WithdrawDepositGuideActivity.class));
                    break;
            }
            // Runs for any clicked view, so both buttons close this guide.
            finish();
        }
    }

    // Consumes the back key; every other key is reported as unhandled
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
