/*
 * Implements BaseActivity.onFragmentKeyDownListener by returning either a Robust patch's answer or
 * NewMineFragment's own setFragmentKeyDown result for the same key code and event.
 */
package com.lorridor.fragment;

import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseActivity;

public final class NewMineFragmentKeyDownListener implements BaseActivity.onFragmentKeyDownListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineFragmentKeyDownListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setFragmentKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed to Integer for the Object array, and int.class keeps its declared type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 8850,
                new Class[]{int.class, KeyEvent.class}, boolean.class);
        // With a patch, the boolean comes from result.result cast to Boolean; otherwise the
        // fragment's decision is returned unchanged.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : fragment.setFragmentKeyDown(keyCode, event);
    }
}
