/*
 * Click listener that forwards every click to the given CloudLoginView's onToggleLoginClick, which
 * raises onToggleLogin on its callback.
 */
package com.belrilin.modules.cloud.view;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener{

    private final CloudLoginView loginView;

    LoginClickListener(CloudLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View v) {
        loginView.onToggleLoginClick(v);
    }
}
