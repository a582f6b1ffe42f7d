/*
 * Shows a full-screen guide with no toolbar. Tapping either of its two views broadcasts
 * "refresh_new_mine_action" and closes the screen, and the back key is consumed, so those two
 * views are the only way out.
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

/**
 * 提现引导
 */
public class WithdrawDepositGuideActivity extends BaseActivity implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // When the proxy reports the call as supported, the method returns before super.onCreate
        // and before the listeners are attached.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7222, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_jump).setOnClickListener(this);
        findViewById(R.id.tv_miandan).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.withdraw_deposit_guide_activity;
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
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7223, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both views share this handler and the view is not checked, so either tap does the same
        // thing.
        sendBroadcast(new Intent("refresh_new_mine_action"));
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled, so it never closes the screen. Other keys return false
        // without calling super, which skips the default Activity key handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return false;
    }

}
