/*
 * Full-screen guide page without a toolbar that closes itself on any click of its two wired views.
 * A click on R.id.tv_miandan also opens the app's pending token as a URL when one is stored.
 * R.id.tv_jump only closes the page. The back key is swallowed, so the guide can only be left
 * through those two views.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.UiHelper;

public class HomeIndexGuideActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;//patch flag

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6390, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Both views share this activity as their listener, and onClick tells them apart by id.
        findViewById(R.id.tv_jump).setOnClickListener(this);
        findViewById(R.id.tv_miandan).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_index_guide_activity;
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
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6391, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_miandan:
                // A null or empty pending token skips the navigation, but the page still finishes
                // below.
                if (!TextUtils.isEmpty(XsjApp.getInstance().getPendingToken())) {
                    UiHelper.openUrlFromContext(HomeIndexGuideActivity.this,XsjApp.getInstance().getPendingToken());
                }
                break;
        }
        // Runs for every click, whichever of the two views was pressed.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, consuming it so the page stays open. Every other key
        // returns false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
