/*
 * Ties a LinearLayout to the lifecycle of the AppCompatActivity hosting it, so subclasses can act
 * when that activity is finishing. On construction it looks up the host through ContextUnwrapper
 * and, only when the host is an AppCompatActivity, adds itself as an observer of its Lifecycle.
 * Each annotated method then logs the event it receives. On pause it asks the host whether it is
 * finishing and, if so, calls the empty onFinishing hook.
 */
package com.lorridor.common.lifecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorridor.common.utils.ContextUnwrapper;

public class HsLifecycleLinearLayout extends LinearLayout implements LifecycleObserver {
    public static final String TAG = "HsLifecycleLinearLayout";

    public HsLifecycleLinearLayout(Context context) {
        this(context, null);
    }

    public HsLifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HsLifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so registration happens once per instance whichever
     * constructor inflation or a caller uses.
     */
    public HsLifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if(ContextUnwrapper.findActivity(this) instanceof AppCompatActivity){
            ((AppCompatActivity)ContextUnwrapper.findActivity(this)).getLifecycle().addObserver(this);
        }
    }

    /**
     * ON_ANY is delivered alongside each specific event, and each event below has its own handler,
     * so every event is logged twice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny(LifecycleOwner owner) {
        Log.i(TAG, "onAny");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateX() {
        Log.i(TAG, "onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyX() {
        Log.i(TAG, "onDestroy");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseX() {
        Log.i(TAG, "onPause");
        // The cast relies on the host having been an AppCompatActivity at construction, the only
        // case in which this observer is registered.
        if(((AppCompatActivity)ContextUnwrapper.findActivity(this)).isFinishing()){
            onFinishing();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeX() {
        Log.i(TAG, "onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartX() {
        Log.i(TAG, "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopX() {
        Log.i(TAG, "onStop");
    }

    /**
     * Subclasses override this to do their own work when the host activity is finishing.
     */
    public void onFinishing(){}
}
