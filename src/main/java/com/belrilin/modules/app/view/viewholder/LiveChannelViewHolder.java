/*
 * Binds one live-channel list item: bindData fills the views from a LiveChannelBean.TopListBean,
 * choosing a video player or a static cover, a status badge and up to two goods thumbnails, and
 * stores the item in liveItem. A tap on the whole row or on the video goes through openLiveRoom.
 * Once an item with an id is bound, that sends a request for a transfer URL and, on success,
 * routes to a preview page or a web page according to the item's status. The constructor must bind
 * the views before it sets the touch listener, and it fixes the goods square size once from the
 * screen width.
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

public class LiveChannelViewHolder extends BaseViewHolder implements MyJzvdStd.onMyTouchListener{

    @BindView(R.id.ll_mian)
    public LinearLayout mLlMain;  // 主布局
    @BindView(R.id.videoplayer)
    public MyJzvdStd jzvdStd;  // 视频播放器
    @BindView(R.id.sdv_room_cover)
    public SimpleDraweeView mSdvRoomCover; // 直播间封面
    @BindView(R.id.sdv_live_watch)
    public SimpleDraweeView mSdvLiveWatch; // 直播中的图标
    @BindView(R.id.tv_viewers)
    public TextView mTvViewers; // 观看人数  开播时间
    @BindView(R.id.tv_state)
    public TextView mTvState;  // 直播状态
    @BindView(R.id.fl_one)
    public FrameLayout mFlOne;  //第一个商品
    @BindView(R.id.fl_two)
    public FrameLayout mFlTwo;  //第二个商品
    @BindView(R.id.ll_two)
    public LinearLayout mLlTwo;  // 第二个商品控件
    @BindView(R.id.sdv_one)
    public SimpleDraweeView mSdvOne;  // 第一个商品图
    @BindView(R.id.sdv_two)
    public SimpleDraweeView mSdvTwo;  // 第二个商品图
    @BindView(R.id.tv_two)
    public TextView mTvTwo; //  直播宝贝总件数

    @BindView(R.id.tv_room_title)
    public TextView mTvRoomTitle; //  直播间昵称或名字
    @BindView(R.id.sdv_anchor_avatar)
    public SimpleDraweeView mSdvAchorAvatar;  // 用户头像
    @BindView(R.id.tv_anchor_nick)
    public TextView mTvAnchorNick;  // 用户昵称名字
    @BindView(R.id.tv_price)
    public TextView mTvPrice;  // 价格
    @BindView(R.id.ll_price)
    public LinearLayout mLlPrice;  // 价格控件

    /**
     * Null until the first bindData, so a tap before that opens nothing; every bind overwrites it,
     * so a recycled holder routes to the item it currently shows.
     */
    public LiveChannelBean.TopListBean liveItem;
    public int itemSize;   // fl_one 的大小
    public int contentWidth;   // 内容宽度

    public LiveChannelViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_live_channel);
        // Has to run before the next line, because jzvdStd is only assigned here and
        // setMyTouchListener would otherwise be called on null.
        ButterKnife.bind(this, itemView);
        // 点击视频回调
        jzvdStd.setMyTouchListener(this::onVideoTouch);

        // Computed once per holder. For example, on a 1080 px screen where dpToPx(28) gives 84 and
        // dpToPx(190) gives 570, contentWidth is 996 and itemSize is (996 - 570) / 2 = 213 px.
        contentWidth = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dpToPx(28);
        itemSize = (contentWidth - DisplayUtils.getInstance(context).dpToPx(190)) / 2;
    }

    /**
     * 开起直播间内容
     */
    private void openLiveRoom() {
        // An unbound item or an empty id starts neither the request nor the progress dialog.
        if (liveItem != null && !TextUtils.isEmpty(liveItem.getId())) {
            openLiveWithId(context, liveItem.getId());
        }
    }

    /**
     * 点击视频回调
     */
    @Override
    public void onVideoTouch() {
        openLiveRoom();
    }

    /**
     * 填充数据
     */
    public void bindData(LiveChannelBean.TopListBean data, int position, boolean isPlay) {
        // A null item leaves every view and liveItem as they were.
        if (data == null) {
            return;
        }
        // Read by both click handlers. openLiveWithId keeps its own copy taken when the request
        // starts.
        liveItem = data;

        // On a screen narrow enough that the subtraction gives zero or less, the goods frames keep
        // their size from the layout.
        if (itemSize > 0 ) {
            LinearLayout.LayoutParams one1Params = (LinearLayout.LayoutParams) mFlOne.getLayoutParams();
            one1Params.width = itemSize;
            one1Params.height = itemSize;
            mFlOne.setLayoutParams(one1Params);
            LinearLayout.LayoutParams one2Params = (LinearLayout.LayoutParams)mFlTwo.getLayoutParams();
            one2Params.width = itemSize;
            one2Params.height = itemSize;
            mFlTwo.setLayoutParams(one2Params);
        }


        // 用户头像
        if (!TextUtils.isEmpty(data.getAnchorAvatar())) {
            mSdvAchorAvatar.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(mSdvAchorAvatar, data.getAnchorAvatar());
        }else{
            mSdvAchorAvatar.setVisibility(View.GONE);
        }

        // 用户昵称名字
        if (!TextUtils.isEmpty(data.getAnchorNick())) {
            // Nick and title are cleared when empty, so a reused view shows no earlier text.
            mTvAnchorNick.setText(data.getAnchorNick());
        } else {
            mTvAnchorNick.setText("");
        }

        // 直播间昵称或名字
        if (!TextUtils.isEmpty(data.getRoomTitle())) {
            mTvRoomTitle.setText(data.getRoomTitle());
        } else {
            mTvRoomTitle.setText("");
        }

        // 主布局点击事件
        mLlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on every bind, and it reads liveItem when clicked
                // rather than holding on to data.
                openLiveRoom();
            }
        });

        // 直播状态
        if ("0".equals(data.getStatus())) {
            // 0预告
            mTvState.setVisibility(View.VISIBLE);
            // For a preview the viewer line shows the start time; an empty start time leaves the
            // line's earlier text in place.
            mTvViewers.setVisibility(View.VISIBLE);
            mSdvLiveWatch.setVisibility(View.GONE);
            mTvState.setText("预告");
            mTvState.setBackgroundResource(R.drawable.r9_32e059);
            if (!TextUtils.isEmpty(data.getStartTime())) {
                mTvViewers.setText(data.getStartTime());
            }
        } else if ("1".equals(data.getStatus())) {
            // 1直播中
            mTvState.setVisibility(View.GONE);
            mTvViewers.setVisibility(View.VISIBLE);
            mSdvLiveWatch.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getViewers())) {
                mTvViewers.setText(data.getViewers() + "观看");
            }
        } else if ("2".equals(data.getStatus())) {
            // 2已结束
            mTvState.setVisibility(View.VISIBLE);
            mTvViewers.setVisibility(View.GONE);
            mSdvLiveWatch.setVisibility(View.GONE);
            mTvState.setText("已结束");
            // A status other than "0", "1" or "2", including null, matches no branch, so the
            // badge, the viewer line and the live icon keep their earlier state.
            mTvState.setBackgroundResource(R.drawable.r9_f3bd2e);
        }

        // 判断播放状态
        LiveChannelBean.TopListBean.LiveInfoBean live = data.getLiveInfo();
        // The player is used only when the live info has a non-empty URL; otherwise the cover is
        // loaded with Fresco into its own view and the player is hidden.
        if (live != null && !TextUtils.isEmpty(live.getLiveUrl())) {
            // 视频连播
            mSdvRoomCover.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(live.getLiveUrl(), "", 0, JZMediaSystem.class);
            // Glide puts the room cover into the player's poster image, while the branch without a
            // URL loads the same cover through Fresco.
            Glide.with(jzvdStd.getContext()).load(data.getRoomCoverImg()).into(jzvdStd.posterImageView);
            // 播放状态,且为第一个位置,才调用播放
            if (isPlay && position == 0) {
                // Only the row at position 0 starts playback, and only when the caller passes
                // isPlay; other rows are set up but not started.
                jzvdStd.startVideo();
            }
        } else {
            mSdvRoomCover.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            // 封面
            FrescoUtils.loadImage(mSdvRoomCover, data.getRoomCoverImg());
        }

        // 直播的商品
        LiveChannelBean.TopListBean.GoodsInfoBean goods = data.getGoodsInfo();
        // When getGoodsInfo returns null, no goods or price view is touched, so they keep their
        // state from the layout or an earlier bind.
        if (goods != null) {
            List<LiveChannelBean.TopListBean.GoodsInfoBean.ListBean> goodList = goods.getList();
            if (goodList != null && goodList.size() > 0) {
                if (goodList.size() > 1) {
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.VISIBLE);
                    // With two or more goods only the first two covers are shown, and the count
                    // label uses getTotal: a total of 5 shows as "5件" over "宝贝" on two lines.
                    mLlTwo.setVisibility(View.VISIBLE);
                    // 显示第一个直播宝贝
                    FrescoUtils.loadImage(mSdvOne, goodList.get(0).getCover());
                    // 显示第二个直播宝贝
                    FrescoUtils.loadImage(mSdvTwo, goodList.get(1).getCover());
                    // 显示宝贝总数
                    mTvTwo.setText(goods.getTotal() + "件\n宝贝");
                } else {
                    mFlOne.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the empty second slot still takes up its
                    // space in the row.
                    mFlTwo.setVisibility(View.INVISIBLE);
                    mLlTwo.setVisibility(View.INVISIBLE);
                    // 显示第一个直播宝贝
                    FrescoUtils.loadImage(mSdvOne, goodList.get(0).getCover());
                }
                // 显示价格
                if (!TextUtils.isEmpty(goodList.get(0).getPrice())) {
                    // The price always comes from the first item in the list.
                    mLlPrice.setVisibility(View.VISIBLE);
                    mTvPrice.setText(goodList.get(0).getPrice());
                } else {
                    // 如果没的价格,隐藏价格控件位置
                    mLlPrice.setVisibility(View.GONE);
                }
            } else {
                // 如果没的商品,隐藏商品控件位置
                mLlPrice.setVisibility(View.GONE);
                mFlOne.setVisibility(View.INVISIBLE);
                mFlTwo.setVisibility(View.INVISIBLE);
                mLlTwo.setVisibility(View.INVISIBLE);

            }
        }

        // 正在直播  图标
        FrescoUtils.loadImage(mSdvLiveWatch, "asset:///ic_live.webp");
    }


    /**
     * 开起直播间
     *
     * @param id 直播的id
     */
    private void openLiveWithId(final Context context, String id) {
        final LiveChannelBean.TopListBean liveItem = this.liveItem;
        // The progress dialog, its hiding and the error toast appear only when the context is a
        // BaseActivity; any other context still gets the request and the routing.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        NameValue[] params = {new NameValue("id", id)};
        // The callback hides the progress on both paths. On failure it shows result.toString() as
        // a toast; on success a null entity, a null item or an empty status ends it without
        // navigating.
        NetworkClient.getInstance().sendRequest(680, TransUrlEntity.class, (isOk, result) -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideProgress();
            }
            if (isOk) {
                TransUrlEntity entity = (TransUrlEntity) result;
                if(entity == null){
                    return;
                }
                // The route follows the item's status as it was when the click happened.
                if (liveItem == null) {
                    return;
                }
                if (TextUtils.isEmpty(liveItem.getStatus())) {
                    return;
                }
                // Status "0" passes the whole item and the entity as Serializable extras; "1" and
                // "2" share one route and pass only strings. Any other non-empty status opens
                // nothing.
                if ("0".equals(liveItem.getStatus())) {
                    //预告
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("livedata", liveItem);
                    bundle.putSerializable("transUrl", entity);
                    LinkRouter.openWithBundle(context, "xsj://app/zhibo/advance", bundle);
                } else if ("1".equals(liveItem.getStatus())
                || "2".equals(liveItem.getStatus())) {
                    //直播中 已结束
                    Bundle bundle = new Bundle();
                    bundle.putString("url", entity.getUrl());
                    bundle.putString("id", liveItem.getId());
                    bundle.putString("mini_path", entity.getMiniPath());
                    LinkRouter.openWithBundle(context, "xsj://app/zhibo/web", bundle);
                }
            } else {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast(result.toString());
                }
            }
        }, params);
    }
}
