/*
 * Shows a message as a timed toast-style dialog over the given activity, on a translucent theme
 * with no title. Text size, text color and background color are kept in fields and applied when
 * the content is created. show fades the layout in over 500 ms, waits duration ms, fades it out
 * over 500 ms and dismisses the dialog when that fade ends. With the default duration of 2000 ms,
 * dismissal comes about 2500 ms after show.
 */
package com.lorridor.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

public class ToastDialog extends Dialog {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Delay in milliseconds from show to the start of the fade-out.
     */
    private int duration = 2000;
    private String message;
    private Activity activity;
    float textSize = 14f;
    /**
     * 0 means keep the layout's own text color, since onCreate applies only a nonzero value.
     */
    int textColor;
    int backgroundColor;
    /**
     * Null until onCreate runs; show relies on it being set and setBackgroundColor checks it.
     */
    private View toastLayout;
    private boolean dismissed = false;

    public ToastDialog(Activity activity, String message) {
        super(activity, android.R.style.Theme_Translucent);

        this.activity = activity;
        this.message = message;
        backgroundColor = activity.getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 10226, new Class[]{Bundle.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.toast_view);
            ((TextView) findViewById(R.id.title_tv)).setText(message);
            if (textColor != 0) {
                ((TextView) findViewById(R.id.title_tv)).setTextColor(textColor);
            }
            ((TextView) findViewById(R.id.title_tv)).setTextSize(textSize);
            toastLayout = findViewById(R.id.rl_toast_layout);
            toastLayout.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void show() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10227, new Class[0], Void.TYPE);
        if (!proxyResult.isSupported) {
            // On its first call super.show creates the dialog and runs onCreate, so toastLayout is
            // set before the lines below use it.
            super.show();

            toastLayout.setVisibility(View.VISIBLE);
            // Snaps alpha to 0 at once, then fades it to 1 over 500 ms.
            ObjectAnimator.ofFloat(toastLayout, "alpha", 0).setDuration(0).start();
            ObjectAnimator.ofFloat(toastLayout, "alpha", 0, 1).setDuration(500).start();

            // The delay counts from show, not from the end of the fade-in.
            toastLayout.postDelayed(new Runnable() {
                public static ChangeQuickRedirect patchRedirect;


                @Override
                public void run() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10229, new Class[0], Void.TYPE);
                    if (!proxyResult.isSupported) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(toastLayout, "alpha", 1, 0);
                        animator.setDuration(500);
                        animator.addListener(new Animator.AnimatorListener() {
                            public static ChangeQuickRedirect patchRedirect;


                            @Override
                            public void onAnimationStart(Animator animation) {}


                            @Override
                            public void onAnimationEnd(Animator animation) {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{animation}, this, patchRedirect, false, 10230, new Class[]{Animator.class}, Void.TYPE);
                                if (!proxyResult.isSupported) {
                                    // Calls Dialog's own dismiss only after the fade-out ends, so
                                    // the window stays up until the layout is fully transparent.
                                    ToastDialog.super.dismiss();
                                }
                            }


                            @Override
                            public void onAnimationCancel(Animator animation) {}


                            @Override
                            public void onAnimationRepeat(Animator animation) {}
                        });
                        animator.start();
                    }
                }
            }, duration);
        }
    }

    /**
     * Read only in onCreate, so it must be called before the first show to take effect.
     */
    public void setTextSize2(float textSize) {
        this.textSize = textSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(backgroundColor)}, this, patchRedirect, false, 10228, new Class[]{Integer.TYPE}, Void.TYPE);
        if (!proxyResult.isSupported) {
            this.backgroundColor = backgroundColor;
            // Before onCreate there is no layout yet, and the stored color is applied there
            // instead.
            if (toastLayout != null) {
                toastLayout.setBackgroundColor(backgroundColor);
            }
        }
    }

    /**
     * Like setTextSize2, it takes effect only if called before the first show.
     */
    public void setTextColor2(int textColor) {
        this.textColor = textColor;
    }
}
