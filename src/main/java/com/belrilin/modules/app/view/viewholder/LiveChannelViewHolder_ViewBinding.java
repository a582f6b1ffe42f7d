/*
 * Connects LiveChannelViewHolder's view fields to its item view: the constructor looks up each id
 * under the source view, casts it to the field's type and stores it on the target, and unbind
 * clears the same fields. It keeps the target so that unbind can tell whether it has already run.
 */
package com.belrilin.modules.app.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.CustomJzvd.MyJzvdStd;
import com.lorridor.R;

public class LiveChannelViewHolder_ViewBinding implements Unbinder {

    public LiveChannelViewHolder target;

    @UiThread
    public LiveChannelViewHolder_ViewBinding(LiveChannelViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class, and the quoted field name is used only in that error message. A
        // renamed layout id or a changed view type must therefore be matched both here and in the
        // field's @BindView.
        target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_mian, "field 'mLlMain'", LinearLayout.class);
        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", MyJzvdStd.class);
        target.mSdvRoomCover = Utils.findRequiredViewAsType(source, R.id.sdv_room_cover, "field 'mSdvRoomCover'", SimpleDraweeView.class);
        target.mSdvLiveWatch = Utils.findRequiredViewAsType(source, R.id.sdv_live_watch, "field 'mSdvLiveWatch'", SimpleDraweeView.class);
        target.mTvViewers = Utils.findRequiredViewAsType(source, R.id.tv_viewers, "field 'mTvViewers'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mFlOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'mFlOne'", FrameLayout.class);
        target.mFlTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'mFlTwo'", FrameLayout.class);
        target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
        target.mSdvOne = Utils.findRequiredViewAsType(source, R.id.sdv_one, "field 'mSdvOne'", SimpleDraweeView.class);
        target.mSdvTwo = Utils.findRequiredViewAsType(source, R.id.sdv_two, "field 'mSdvTwo'", SimpleDraweeView.class);
        target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
        target.mTvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'mTvRoomTitle'", TextView.class);
        target.mSdvAchorAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_anchor_avatar, "field 'mSdvAchorAvatar'", SimpleDraweeView.class);
        target.mTvAnchorNick = Utils.findRequiredViewAsType(source, R.id.tv_anchor_nick, "field 'mTvAnchorNick'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveChannelViewHolder target = this.target;
        // A second call throws, because the first call drops the target reference before it clears
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the seventeen fields bound in the constructor is set back to null, so the holder
        // no longer holds the views, and using one after unbind fails with a NullPointerException.
        target.mLlMain = null;
        target.jzvdStd = null;
        target.mSdvRoomCover = null;
        target.mSdvLiveWatch = null;
        target.mTvViewers = null;
        target.mTvState = null;
        target.mFlOne = null;
        target.mFlTwo = null;
        target.mLlTwo = null;
        target.mSdvOne = null;
        target.mSdvTwo = null;
        target.mTvTwo = null;
        target.mTvRoomTitle = null;
        target.mSdvAchorAvatar = null;
        target.mTvAnchorNick = null;
        target.mTvPrice = null;
        target.mLlPrice = null;
    }
}
