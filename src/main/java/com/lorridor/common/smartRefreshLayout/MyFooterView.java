/*
 * Footer for a SmartRefreshLayout that inflates my_refresh_footer into itself and animates its
 * progressbar child while loading. The constructor keeps the txt and progressbar children and
 * loads anim_refresh_dialog with a linear interpolator, so the motion runs at constant speed.
 * onStateChanged starts that animation, and onFinish clears it before deferring to the base
 * component.
 */
package com.lorridor.common.smartRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.lorridor.common.R;

public class MyFooterView extends SimpleComponent {

    public Animation loadingAnimation;
    public TextView textView;
    public View progressBar;

    public MyFooterView(Context context) {
        this(context, null);
    }

    public MyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_refresh_footer, this);
        textView = inflate.findViewById(R.id.txt);
        progressBar = inflate.findViewById(R.id.progressbar);
        this.loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        this.loadingAnimation.setInterpolator(lin);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressBar.clearAnimation();
        super.onFinish(layout, success);
        // SmartRefreshLayout reads the result as a delay in milliseconds before it retracts the
        // footer, so 0 retracts it at once.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Runs for any newState, so the animation restarts on each state change.
        progressBar.startAnimation(this.loadingAnimation);
    }

    /**
     * color is a color resource id, resolved through this view's resources.
     */
    public void setTextColor(int color) {
        textView.setTextColor(getResources().getColor(color));
    }

    public boolean mNoMoreData = false;

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return true;
    }
}
