/*
 * Pull-down header for a SmartRefreshLayout built from my_home_refresh_head and otherwise driven
 * like MyHeaderView. State changes switch the label between pulling, release and loading, and the
 * progress view is visible and animated only while Refreshing. onFinish stops the animation and
 * shows the finish or failed label. Its labels are its own static fields, so changing them does
 * not affect MyHeaderView.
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

public class MyHomeHeaderView extends SimpleComponent {

    /**
     * Public, static and non-final: an assignment here relabels every MyHomeHeaderView from its
     * next state change on.
     */
    public static String REFRESH_HEADER_PULLING = "下拉";
    public static String REFRESH_HEADER_RELEASE = "释放刷新";
    public static String REFRESH_HEADER_LOADING = "加载中...";
    public static String REFRESH_HEADER_FINISH = "更新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public View progressBar;
    public TextView textView;
    public Animation loadingAnimation;

    public MyHomeHeaderView(Context context) {
        this(context, null);
    }

    public MyHomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_home_refresh_head, this);
        textView = inflate.findViewById(R.id.txt);
        progressBar = inflate.findViewById(R.id.progressbar);
        this.loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        this.loadingAnimation.setInterpolator(lin);
    }


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressBar.setVisibility(GONE);
        progressBar.clearAnimation();
        if (success) {
            textView.setText(REFRESH_HEADER_FINISH);
        } else {
            textView.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);
        // Returned as the delay in milliseconds before the layout retracts this header.
        return 1;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any state not listed, including the finishing ones, leaves the view as onFinish or the
        // last matching case set it.
        switch (newState) {
            case PullDownToRefresh:
                progressBar.setVisibility(GONE);
                textView.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                progressBar.setVisibility(GONE);
                textView.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                progressBar.startAnimation(loadingAnimation);
                textView.setText(REFRESH_HEADER_LOADING);
                break;
        }

    }

    /**
     * Takes a color resource id, not a raw ARGB value.
     */
    public void setTextColor(int color) {
        textView.setTextColor(getResources().getColor(color));
    }

}
