/*
 * A RelativeLayout that passes size changes and key presses to at most one listener each, set
 * through the two setters.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class SCRelativeLayout extends RelativeLayout {
    private OnSizeChangedListener sizeChangedListener;
    private OnKeyDownListener keyDownListener;

    public SCRelativeLayout(Context context) {
        super(context);
    }

    public SCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass runs first, then the listener gets the new and old sizes unchanged.
        super.onSizeChanged(w, h, oldw, oldh);
        if(null != sizeChangedListener){
            sizeChangedListener.onSizeChanged3(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener hears every key before the superclass handles it, but it cannot consume the
        // key, because the return value always comes from the superclass.
        if(null != keyDownListener){
            keyDownListener.onKeyDown2();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks, since both hooks check for
     * null.
     */
    public void setOnSizeChangedListener ( OnSizeChangedListener l ){
        sizeChangedListener = l;
    }
    public void setOnKeyDownListener(OnKeyDownListener l){
        keyDownListener = l;
    }
    public interface OnSizeChangedListener {
        void onSizeChanged3 ( int w, int h, int oldw, int oldh );
    }
    public interface OnKeyDownListener {
        void onKeyDown2();
    }
}
