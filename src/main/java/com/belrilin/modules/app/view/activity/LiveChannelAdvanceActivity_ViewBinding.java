/*
 * Binder for LiveChannelAdvanceActivity: the constructor finds seven required views under the
 * window's decor view, or under a given root, and writes them into the activity's public fields.
 * unbind nulls those fields and drops the activity reference, and it can run only once.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public class LiveChannelAdvanceActivity_ViewBinding implements Unbinder {
    public LiveChannelAdvanceActivity activity;

    @UiThread
    public LiveChannelAdvanceActivity_ViewBinding(LiveChannelAdvanceActivity target) {
        // Uses the decor view as root, so setContentView must have run first or the lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveChannelAdvanceActivity_ViewBinding(LiveChannelAdvanceActivity target, View source) {
        this.activity = target;

        // Each lookup throws if its id is missing from the root or is not the expected class, and
        // the error quotes the field description.
        target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        target.mSdvAchorAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_anchor_avatar, "field 'mSdvAchorAvatar'", SimpleDraweeView.class);
        target.mTvAnchorNick = Utils.findRequiredViewAsType(source, R.id.tv_anchor_nick, "field 'mTvAnchorNick'", TextView.class);
        target.mTvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'mTvRoomTitle'", TextView.class);
        target.mSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplustime, "field 'mSurplusTime'", TextView.class);
        target.mSdvMain = Utils.findRequiredViewAsType(source, R.id.sdv_main, "field 'mSdvMain'", SimpleDraweeView.class);

    }


    @CallSuper
    @Override
    public void unbind() {
        LiveChannelAdvanceActivity target = activity;
        // A second unbind finds activity already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // Nulling each field leaves the activity holding no references to views from this layout.
        target.mImgClose = null;
        target.mTvShare = null;
        target.mSdvAchorAvatar = null;
        target.mTvAnchorNick = null;
        target.mTvRoomTitle = null;
        target.mSurplusTime = null;
        target.mSdvMain = null;

    }


}
