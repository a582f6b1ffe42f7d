/*
 * Detects the soft keyboard opening and closing by watching how the visible height of an
 * activity's window changes on each global layout pass. attach creates an instance, whose
 * constructor registers the layout listener, and only then stores the callback. The first layout
 * pass only records a baseline height. After that, a drop of more than 200 pixels is reported as
 * shown and a rise of more than 200 as hidden, each with the size of the change.
 */
package com.lorridor.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SoftKeyBoardListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View decorView; // 整个Activity的decorVie

    /**
     * Zero means no baseline has been taken yet. The value is updated only when a change beyond
     * the threshold is reported, so smaller changes are measured against the older value.
     */
    int lastHeight; // activity最外层布局的可见高度

    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        // 注册键盘监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9446, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println("" + height);
                // The first pass only stores the baseline, so no callback fires for the initial
                // layout.
                if (lastHeight == 0) {
                    lastHeight = height;
                    return;
                }

                if (lastHeight == height) {
                    // 说明键盘状态没改变
                } else if (lastHeight - height > 200) { // 说明键盘打开了，并且知道了当前键盘的高度
                    // The listener can still be null here, because attach sets it only after the
                    // constructor has registered the layout listener.
                    if (listener != null) {
                        listener.onSoftKeyboardShown(lastHeight - height);
                    }
                    lastHeight = height;
                } else if (height - lastHeight > 200) { //说明键盘隐藏了
                    if (listener != null) {
                        listener.onSoftKeyboardHidden(height - lastHeight);
                    }
                    lastHeight = height;
                }
            }
        });
    }


    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 9445, new Class[]{Activity.class, OnSoftKeyBoardChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller keeps no reference to the new instance. It stays reachable through the layout
        // listener registered on the decor view's tree observer.
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onSoftKeyboardShown(int height);
        void onSoftKeyboardHidden(int height);
    }

}
