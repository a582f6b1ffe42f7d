/*
 * Shows one featured live room in a list: its anchor, title, status label, a playing stream or a
 * cover image, and up to two goods thumbnails with a price. bind stores the item in topItem and
 * fills the views from it. Taps on the main layout and touches on the video player both go through
 * openLiveRoom, which needs a non-empty room id. navigateToLive then requests a link for that id
 * and, on success, routes by status to one of two pages.
 */
package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.CustomJzvd.MyJzvdStd;
import com.belrilin.modules.app.entity.LiveChannelBean;
import com.belrilin.modules.app.entity.zone.TransUrlEntity;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import com.bumptech.glide.Glide;
import cn.jzvd.JZMediaSystem;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import app.common.router.LinkRouter;

import java.util.List;

public class LiveChannelTopViewHolder extends BaseViewHolder implements MyJzvdStd.onMyTouchListener {
    @BindView(R.id.ll_mian)
    public LinearLayout mLlMain;
    @BindView(R.id.videoplayer)
    public MyJzvdStd jzvdStd;
    @BindView(R.id.sdv_room_cover)
    public SimpleDraweeView mSdvRoomCover;
    @BindView(R.id.sdv_live_watch)
    public SimpleDraweeView mSdvLiveWatch;
    @BindView(R.id.tv_viewers)
    public TextView mTvViewers;
    @BindView(R.id.sdv_anchor_avatar)
    public SimpleDraweeView mSdvAchorAvatar;
    @BindView(R.id.tv_anchor_nick)
    public TextView mTvAnchorNick;
    @BindView(R.id.tv_room_title)
    public TextView mTvRoomTitle;
    @BindView(R.id.tv_state)
    public TextView mTvState;
    @BindView(R.id.fl_one)
    public FrameLayout mFlOne;
    @BindView(R.id.fl_two)
    public FrameLayout mFlTwo;
    @BindView(R.id.ll_one)
    public LinearLayout mLlOne;
    @BindView(R.id.ll_two)
    public LinearLayout mLlTwo;
    @BindView(R.id.sdv_one)
    public SimpleDraweeView mSdvOne;
    @BindView(R.id.sdv_two)
    public SimpleDraweeView mSdvTwo;
    @BindView(R.id.tv_one)
    public TextView mTvOne;
    @BindView(R.id.tv_two)
    public TextView mTvTwo;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.ll_price)
    public LinearLayout mLlPrice;

    /**
     * This is the screen width less 28dp, and cellSize is that less 242dp, giving the square size
     * of both goods frames; at 1080px and density 3 that is 996px, then 996 - 726 = 270px.
     */
    public int containerWidth;
    public int cellSize;
    /**
     * Holds the last non-null item passed to bind; openLiveRoom and navigateToLive read it, and it
     * is null until the first such bind.
     */
    public LiveChannelBean.TopListBean topItem;

    public LiveChannelTopViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_live_top_channel);
        ButterKnife.bind(this, itemView);
        // Touches on the player lead to the same room navigation as a click on the main layout.
        jzvdStd.setMyTouchListener(this::onVideoTouch);
        containerWidth = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dpToPx(28);
        cellSize = containerWidth - DisplayUtils.getInstance(context).dpToPx(242);
    }

    private void openLiveRoom() {
        // Without a bound item, or with an empty id, the tap does nothing.
        if (topItem != null && !TextUtils.isEmpty(topItem.getId())) {
            navigateToLive(context, topItem.getId());
        }
    }

    @Override
    public void onVideoTouch() {
        openLiveRoom();
    }

    public void bind(LiveChannelBean.TopListBean item, int position) {
        // A null item leaves every view as the previous bind set it.
        if (item == null) {
            return;
        }
        // Kept so the touch and click handlers use the latest bound item.
        topItem = item;
        // If the screen is narrow enough that cellSize is 0 or less, the frames keep their layout
        // sizes.
        if (cellSize > 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFlOne.getLayoutParams();
            lp.width = cellSize;
            lp.height = cellSize;
            mFlOne.setLayoutParams(lp);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mFlTwo.getLayoutParams();
            lp1.width = cellSize;
            lp1.height = cellSize;
            mFlTwo.setLayoutParams(lp1);
        }
        if (!TextUtils.isEmpty(item.getAnchorAvatar())) {
            mSdvAchorAvatar.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(mSdvAchorAvatar, item.getAnchorAvatar());
        } else {
            mSdvAchorAvatar.setVisibility(View.GONE);
        }
        // An empty nick or title clears the view, so a reused view shows no earlier text.
        if (!TextUtils.isEmpty(item.getAnchorNick())) {
            mTvAnchorNick.setText(item.getAnchorNick());
        } else {
            mTvAnchorNick.setText("");
        }
        if (!TextUtils.isEmpty(item.getRoomTitle())) {
            mTvRoomTitle.setText(item.getRoomTitle());
        } else {
            mTvRoomTitle.setText("");
        }
        // A new listener is set on each bind, and it reads topItem at click time rather than
        // capturing item.
        mLlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLiveRoom();
            }
        });
        // Status "0" shows the state label with the start time in the viewers text. Status "1"
        // hides the label and shows the watch icon with the viewer count. Status "2" shows a
        // second label on another background and hides the viewers text.
        if ("0".equals(item.getStatus())) {
            mTvState.setVisibility(View.VISIBLE);
            mTvViewers.setVisibility(View.VISIBLE);
            mSdvLiveWatch.setVisibility(View.GONE);
            mTvState.setText("预告");
            mTvState.setBackgroundResource(R.drawable.r9_32e059);
            if (!TextUtils.isEmpty(item.getStartTime())) {
                mTvViewers.setText(item.getStartTime());
            }
        } else if ("1".equals(item.getStatus())) {
            mTvState.setVisibility(View.GONE);
            mTvViewers.setVisibility(View.VISIBLE);
            mSdvLiveWatch.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getViewers())) {
                mTvViewers.setText(item.getViewers() + "观看");
            }
        } else if ("2".equals(item.getStatus())) {
            mTvState.setVisibility(View.VISIBLE);
            mTvViewers.setVisibility(View.GONE);
            mSdvLiveWatch.setVisibility(View.GONE);
            mTvState.setText("已结束");
            mTvState.setBackgroundResource(R.drawable.r9_f3bd2e);
        }
        LiveChannelBean.TopListBean.LiveInfoBean liveInfo = item.getLiveInfo();
        // With a stream URL, the player replaces the cover view and shows the room cover as its
        // poster; only the item at position 0 starts playing on bind.
        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.getLiveUrl())) {
            mSdvRoomCover.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(liveInfo.getLiveUrl(), "", 0, JZMediaSystem.class);
            Glide.with(jzvdStd.getContext()).load(item.getRoomCoverImg()).into(jzvdStd.posterImageView);
            if (position == 0) {
                jzvdStd.startVideo();
            }
        } else {
            mSdvRoomCover.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            FrescoUtils.loadImage(mSdvRoomCover, item.getRoomCoverImg());
        }
        LiveChannelBean.TopListBean.GoodsInfoBean goodsInfo = item.getGoodsInfo();
        // Two or more goods fill both frames with the first two covers and put the total count
        // over the second; one fills only the first frame; an empty or null list shows the room
        // cover in the first frame with a fixed caption.
        if (goodsInfo != null) {
            List<LiveChannelBean.TopListBean.GoodsInfoBean.ListBean> list = goodsInfo.getList();
            if (list != null && list.size() > 0) {
                if (list.size() > 1) {
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.VISIBLE);
                    mLlOne.setVisibility(View.INVISIBLE);
                    mLlTwo.setVisibility(View.VISIBLE);
                    FrescoUtils.loadImage(mSdvOne, list.get(0).getCover());
                    FrescoUtils.loadImage(mSdvTwo, list.get(1).getCover());
                    mTvTwo.setText(goodsInfo.getTotal() + "件\n宝贝");
                } else {
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.INVISIBLE);
                    mLlOne.setVisibility(View.INVISIBLE);
                    mLlTwo.setVisibility(View.INVISIBLE);
                    FrescoUtils.loadImage(mSdvOne, list.get(0).getCover());
                }
                // The price shown always comes from the first goods entry.
                if (!TextUtils.isEmpty(list.get(0).getPrice())) {
                    mLlPrice.setVisibility(View.VISIBLE);
                    mTvPrice.setText(list.get(0).getPrice());
                } else {
                    mLlPrice.setVisibility(View.GONE);
                }
            } else {
                mLlPrice.setVisibility(View.GONE);
                mFlOne.setVisibility(View.VISIBLE);
                mFlTwo.setVisibility(View.INVISIBLE);
                mLlOne.setVisibility(View.VISIBLE);
                mLlTwo.setVisibility(View.INVISIBLE);
                FrescoUtils.loadImage(mSdvOne, item.getRoomCoverImg());
                mTvOne.setText("更多商品\n敬请期待");
            }
        }
        // The watch icon's animated image is loaded on every bind, whatever the status, and plays
        // automatically.
        FrescoUtils.loadImageAutoPlay(mSdvLiveWatch, "asset:///ic_live.webp", true);
    }

    /**
     * The request carries roomId as its id parameter, and a successful reply is read as a
     * TransUrlEntity.
     */
    private void navigateToLive(Context context, String roomId) {
        final LiveChannelBean.TopListBean tappedItem = topItem;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        NetworkClient.getInstance().sendRequest(680, TransUrlEntity.class, (success, o) -> {
            // Progress is hidden before any result is handled, so it clears on both success and
            // failure.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideProgress();
            }
            if (success) {
                TransUrlEntity entity = (TransUrlEntity) o;
                // The item is captured when the request is sent, so it is the one tapped.
                if (entity != null && tappedItem != null && !TextUtils.isEmpty(tappedItem.getStatus())) {
                    // Status "0" passes the whole item and reply as serializables; "1" and "2"
                    // pass only the reply's url and mini path plus the room id; any other status
                    // opens nothing.
                    if ("0".equals(tappedItem.getStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("livedata", tappedItem);
                        bundle.putSerializable("transUrl", entity);
                        LinkRouter.openLink(context, "xsj://app/zhibo/advance", bundle);
                    } else if ("1".equals(tappedItem.getStatus()) || "2".equals(tappedItem.getStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", entity.getUrl());
                        bundle.putString("id", tappedItem.getId());
                        bundle.putString("mini_path", entity.getMiniPath());
                        LinkRouter.openLink(context, "xsj://app/zhibo/web", bundle);
                    }
                }
            } else {
                // On failure, the second callback argument is shown as a toast through its
                // toString.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast(o.toString());
                }
            }
        }, new NameValue("id", roomId));
    }
}
