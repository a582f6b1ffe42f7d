/*
 * Connects each view field of LiveChannelTopViewHolder to its view in the item layout, and clears
 * them again. ButterKnife.bind(target, source), as called in the holder's constructor, locates
 * this class by the target's class name and runs its constructor. That constructor assigns the
 * nineteen fields by id through findRequiredViewAsType. unbind nulls the same fields and the
 * stored target, and may run only once.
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

public class LiveChannelTopViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public LiveChannelTopViewHolder target;

  /**
   * Marked for the UI thread since it reads views from the source hierarchy.
   */
  @UiThread
  public LiveChannelTopViewHolder_ViewBinding(LiveChannelTopViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type. So a layout change that drops or retypes one of these ids breaks binding at
    // construction.
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_mian, "field 'mLlMain'", LinearLayout.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", MyJzvdStd.class);
    target.mSdvRoomCover = Utils.findRequiredViewAsType(source, R.id.sdv_room_cover, "field 'mSdvRoomCover'", SimpleDraweeView.class);
    target.mSdvLiveWatch = Utils.findRequiredViewAsType(source, R.id.sdv_live_watch, "field 'mSdvLiveWatch'", SimpleDraweeView.class);
    target.mTvViewers = Utils.findRequiredViewAsType(source, R.id.tv_viewers, "field 'mTvViewers'", TextView.class);
    target.mSdvAchorAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_anchor_avatar, "field 'mSdvAchorAvatar'", SimpleDraweeView.class);
    target.mTvAnchorNick = Utils.findRequiredViewAsType(source, R.id.tv_anchor_nick, "field 'mTvAnchorNick'", TextView.class);
    target.mTvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'mTvRoomTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mFlOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'mFlOne'", FrameLayout.class);
    target.mFlTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'mFlTwo'", FrameLayout.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'mLlOne'", LinearLayout.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    target.mSdvOne = Utils.findRequiredViewAsType(source, R.id.sdv_one, "field 'mSdvOne'", SimpleDraweeView.class);
    target.mSdvTwo = Utils.findRequiredViewAsType(source, R.id.sdv_two, "field 'mSdvTwo'", SimpleDraweeView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelTopViewHolder target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above fails for any later call.
    this.target = null;

    // Nulling the fields drops the holder's references to its views; using them after unbind gives
    // null.
    target.mLlMain = null;
    target.jzvdStd = null;
    target.mSdvRoomCover = null;
    target.mSdvLiveWatch = null;
    target.mTvViewers = null;
    target.mSdvAchorAvatar = null;
    target.mTvAnchorNick = null;
    target.mTvRoomTitle = null;
    target.mTvState = null;
    target.mFlOne = null;
    target.mFlTwo = null;
    target.mLlOne = null;
    target.mLlTwo = null;
    target.mSdvOne = null;
    target.mSdvTwo = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvPrice = null;
    target.mLlPrice = null;
  }
}
