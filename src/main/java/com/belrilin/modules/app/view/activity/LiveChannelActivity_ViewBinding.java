/*
 * Binder for LiveChannelActivity: it looks up its three bound views under a root view and writes
 * them into the activity's public fields. unbind clears them and drops the activity reference.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

public class LiveChannelActivity_ViewBinding implements Unbinder {
    public LiveChannelActivity activity;

    @UiThread
    public LiveChannelActivity_ViewBinding(LiveChannelActivity target) {
        // The root is the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveChannelActivity_ViewBinding(LiveChannelActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws when the id is absent or has another type, and its message
        // quotes the field description.
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mImgBack'", ImageView.class);
        target.mSdvBg = Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'mSdvBg'", SimpleDraweeView.class);
        target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", CommonRecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        LiveChannelActivity target = activity;
        // unbind may run only once; a second call finds activity already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.mImgBack = null;
        target.mSdvBg = null;
        target.commonRecyclerView = null;

    }


}
