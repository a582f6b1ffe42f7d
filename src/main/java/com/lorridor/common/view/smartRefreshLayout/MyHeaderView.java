/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a status line and a progress view.
 * The constructor inflates the header layout and loads the refresh animation once with a linear
 * interpolator. onStateChanged sets the text and visibility as the user pulls, passes the release
 * point and refreshing starts. onFinish hides and stops the animation and shows either the success
 * or the failure text.
 */
package com.lorridor.common.view.smartRefreshLayout;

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
     * These labels are static and not final, so changing one changes the text of every header
     * instance.
     */
    public static String REFRESH_HEADER_PULLING = "下拉";
    public static String REFRESH_HEADER_RELEASE = "释放刷新";
    public static String REFRESH_HEADER_LOADING = "加载中...";

    public static String REFRESH_HEADER_FINISH = "更新完成";

    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public TextView statusText;
    public View progressView;                       //刷新动画视图
    public Animation refreshAnimation;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs)
    {
        this(context,attrs,0);

    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        View header = LayoutInflater.from(context).inflate(R.layout.my_refresh_head, this);
        statusText = (TextView) header.findViewById(R.id.txt);
        progressView = header.findViewById(R.id.progressbar);
        // Loaded once here and restarted on each entry into the Refreshing state.
        refreshAnimation = AnimationUtils.loadAnimation(getContext() , R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();        //设置线性插入器
        // The linear interpolator keeps the animation at a constant rate.
        refreshAnimation.setInterpolator(lin);
    }


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressView.setVisibility(View.GONE);              //隐藏动画
        // Hiding the view does not stop its animation, so the animation is cleared explicitly.
        progressView.clearAnimation();
        if (success){
            statusText.setText(REFRESH_HEADER_FINISH);
        }else {
            statusText.setText(REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);

        // SmartRefreshLayout treats this value as the milliseconds to wait before closing the
        // header; returning 1 instead of the result of super closes it almost at once.
        return 1;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                progressView.setVisibility(View.GONE);      //隐藏动画
                statusText.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
                progressView.setVisibility(View.VISIBLE);   //显示加载动画
                progressView.startAnimation(refreshAnimation);
                statusText.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                progressView.setVisibility(View.GONE);      //隐藏动画
                statusText.setText(REFRESH_HEADER_RELEASE);
                break;
            // Other states leave the text and progress view as they were.
            default:
        }
    }
}
