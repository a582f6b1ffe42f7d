package common.binding;

import android.os.SystemClock;
import android.view.View;

/**
 * 数据绑定布局用的点击绑定。几个同义的方法名是各处布局沿用的写法。
 */
public class ViewClickBinder {

    /** setOnClickWithInterval 两次点击的最短间隔 */
    private static final long CLICK_INTERVAL_MS = 500;

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    /** 间隔内的重复点击只算一次 */
    public static void setOnClickWithInterval(View view, View.OnClickListener listener) {
        setOnClickWithInterval(view, listener, CLICK_INTERVAL_MS);
    }

    /** intervalMs 内的重复点击只算一次；0 表示不限 */
    public static void setOnClickWithInterval(View view, final View.OnClickListener listener, final long intervalMs) {
        if (listener == null || intervalMs <= 0) {
            view.setOnClickListener(listener);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < intervalMs) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
