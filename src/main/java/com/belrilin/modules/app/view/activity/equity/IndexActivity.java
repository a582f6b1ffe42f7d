/*
 * A web-view screen that, once the base class has run onCreate, paints the status bar and toolbar
 * black, makes the title white and uses a white back icon. setStatusBar and initReqAction are
 * overridden empty and never call super, so the base class work in them does not run here.
 */
package com.belrilin.modules.app.view.activity.equity;

import android.os.Bundle;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.activity.BaseTbsWebViewActivity;
import com.lorridor.base.BaseActivity;

public class IndexActivity extends BaseTbsWebViewActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hs_webview;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each method here opens with this PatchProxy check. When an installed redirect reports
        // isSupported, it has handled the call and the original body is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1259, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        statusBar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.black));
        toolbar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.black));
        setTextTitleColor(ContextCompat.getColor(getBaseContext(), R.color.white));
        setLeftBackground(R.drawable.back_white);
    }
    @Override
    public void setStatusBar() {

    }
    @Override
    public void initReqAction() {

    }
    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.WHITE;
    }
}
