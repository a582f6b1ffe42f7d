/*
 * Web page screen that only gives BaseWebViewActivity its layout, a toolbar and a dark back
 * button, and starts no request of its own.
 */
package com.lorridor.activity;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;

public class SimpleWebPageActivity extends BaseWebViewActivity {
    public SimpleWebPageActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.webview;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {
    }
}
