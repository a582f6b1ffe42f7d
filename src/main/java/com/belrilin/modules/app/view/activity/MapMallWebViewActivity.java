/*
 * Shows a web page in the shared web view screen with a right-hand header action labelled with the
 * rebate rules. Tapping that action opens the rebate rule page under the primary base URL. The tap
 * goes through a separate listener object that is handed this activity.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.activity.BaseTbsWebViewActivity;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.utils.UiHelper;

public class MapMallWebViewActivity extends BaseTbsWebViewActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the static changeQuickRedirect reports the call as supported, the whole body,
        // super.onCreate included, is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1126, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setPageId("1062");
        setRightText("返利规则", 0);
        setRightTextSize(14);
        // The listener receives this activity so that it can reach the package-private
        // showImageMenu.
        setRightTextViewOnclick(new MapMallWebViewClickListener(this));

    }

    /**
     * Builds the target by appending the fixed rule path to ApiEndpoints.primaryBaseUrl and opens
     * it through UiHelper; the View argument is not read.
     */
    final void showImageMenu(View v) {
        UiHelper.openUrlFromContext(MapMallWebViewActivity.this, ApiEndpoints.primaryBaseUrl + "/h5s/rebate/rule");
    }


    @Override
    public void initReqAction() {

    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_hs_webview;
    }
}
