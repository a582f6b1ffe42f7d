/*
 * Shows a loading indicator: on construction it inflates sqb_progress into itself and starts the
 * anim_sqb_dialog animation on the iv_rotate image, with a constant-speed interpolator.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SqbProgress extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SqbProgress(Context context) {
        this(context, null);
    }

    public SqbProgress(Context context, AttributeSet attrs) {
        // All constructors funnel into the three-argument one, so initView runs once per instance.
        this(context, attrs, 0);
    }

    public SqbProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10192, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        View.inflate(context, R.layout.sqb_progress, this);
        ImageView pro_bar = (ImageView) findViewById(R.id.iv_rotate);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_sqb_dialog);
        // Replaces whatever interpolator the animation resource defines, so the animation runs at
        // a steady rate.
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        pro_bar.startAnimation(anim);
    }
}
