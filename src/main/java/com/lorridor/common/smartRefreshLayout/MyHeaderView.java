/*
 * Pull-down header for a SmartRefreshLayout that inflates my_refresh_head and keeps a text label
 * and a progress view in step with the refresh state. onStateChanged shows the pulling or release
 * label with the progress view hidden. On Refreshing it shows the progress view, starts the linear
 * anim_refresh_dialog animation and shows the loading label. onFinish hides and stops the progress
 * view, shows the finish or failed label depending on success, then lets the base component
 * finish.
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

public class MyHeaderView extends SimpleComponent {

    /**
     * These labels are public, static and not final, so assigning one changes the text for every
     * MyHeaderView from its next state change on.
     */
    public static String REFRESH_HEADER_PULLING = "下拉";
    public static String REFRESH_HEADER_RELEASE = "释放刷新";
    public static String REFRESH_HEADER_LOADING = "加载中...";
    public static String REFRESH_HEADER_FINISH = "更新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public View progressBar;
    public TextView textView;
    public Animation loadingAnimation;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_refresh_head, this);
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
        // The layout waits this many milliseconds before retracting the header, so retraction
        // starts after 1 ms with the finish or failed label still in place.
        return 1;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here leave the label and progress view unchanged, so the text set by
        // onFinish stays while the header closes.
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
     * Expects a color resource id, not an ARGB value; an id that is not a color resource fails the
     * lookup.
     */
    public void setTextColor(int color) {
        textView.setTextColor(getResources().getColor(color));
    }

}
