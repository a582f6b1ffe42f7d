/*
 * Click listener that forwards each click to CloudLoginView.onLoginButtonClick, which raises
 * onToggleLogin on the view's callback when one is set.
 */
package com.belrilin.modules.cloud.view;

import android.view.View;

public final class WechatLoginClickListener implements View.OnClickListener{

    private final CloudLoginView loginView;

    WechatLoginClickListener(CloudLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View v) {
        loginView.onLoginButtonClick(v);
    }
}
