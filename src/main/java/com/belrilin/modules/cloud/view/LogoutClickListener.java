/*
 * Click listener that forwards each click to CloudLoginView.onWechatLoginClick, so a tap raises
 * the callback's onWechatLogin.
 */
package com.belrilin.modules.cloud.view;

import android.view.View;

public final class LogoutClickListener implements View.OnClickListener{

    private final CloudLoginView loginView;

    LogoutClickListener(CloudLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View v) {
        loginView.onWechatLoginClick(v);
    }
}
