package com.belrilin.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The live list's video player: a JzvdStd that also tells its listener when the user lifts a
 * finger from the video, so the row can open the live room.
 */
public class MyJzvdStd extends JzvdStd {

    private onMyTouchListener myTouchListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyTouchListener(onMyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    @Override
    protected void touchActionUp() {
        super.touchActionUp();
        if (myTouchListener != null) {
            myTouchListener.onVideoTouch();
        }
    }

    /**
     * Told when a touch on the video ends.
     */
    public interface onMyTouchListener {
        void onVideoTouch();
    }
}
