/*
 * Base for activities that bind their views in onCreate, right after the parent setup, and unbind
 * them in onDestroy, after the parent teardown. It also selects a white toolbar and the DACKNEW
 * back button style. The unbinder is kept only between these two lifecycle calls.
 */
package com.velvovan.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.base.BaseActivity;

public abstract class VelvovanBaseActivity extends BaseActivity {
    public static ChangeQuickRedirect quickRedirect;
    Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch dispatcher reports the call as handled, the parent setup and the binding
        // are both skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, quickRedirect, false, 5419, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // unbinder stays null if onCreate returned early through the patch hook.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean isWhiteToolBar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }


}
