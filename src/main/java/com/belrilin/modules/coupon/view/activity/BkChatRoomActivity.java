/*
 * Shows a product promotion page styled as a group chat, driven by the URI parameters id, itemId
 * and goodSource. initViews asks the presenter for the detail, and showDetail binds the video, the
 * scrolling notice, the titles, the like state, the optional share-link row, the bounty and the
 * goods card. showDetail then starts a timer that reveals the entity's messages one at a time and
 * requests the pop list. showPopList starts a second timer that reveals pop items every second,
 * and appendPopList grows that same list while the timer runs. finish disposes both timers,
 * destroys the video and unsubscribes the presenter.
 */
package com.belrilin.modules.coupon.view.activity;

import android.animation.ObjectAnimator;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanGoodsItemEntity;
import com.belrilin.modules.coupon.entity.baokuan.GoodMessageItemEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopItemEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;
import com.belrilin.modules.coupon.interactor.BaoKuanView;
import com.belrilin.modules.coupon.presenter.BaoKuanPresenter;
import com.belrilin.modules.coupon.view.adapter.BkChatMsgAdapter;
import com.belrilin.modules.coupon.view.adapter.MessagePopAdapter;
import com.belrilin.ui.NoTouchRecyclerView;
import com.belrilin.ui.ScrollSpeedLinearLayoutManger;
import com.belrilin.ui.component.BkVideoView;
import com.belrilin.utils.share.ZoneShareHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.BountyBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <p>爆款群聊页面</p>
 */

public class BkChatRoomActivity extends MVPBaseActivity implements BaoKuanView, BkVideoView.BkVideoListener {
    /**
     * Threshold for requesting the second pop page: once fewer than this many pop items are still
     * unshown, startPopTimer calls loadPopListSecond.
     */
    private static final int pageSize = 3;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_love)
    LinearLayout llLove;
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.msg_recycler_view)
    NoTouchRecyclerView popRecyclerView;
    @BindView(R.id.goods_recycler_view)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_bounty_time)
    TextView mTvBountyTime;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_to_cloud)
    TextView tvToCloud;
    @BindView(R.id.ll_to_cloud)
    LinearLayout llToCloud;
    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_buy_fee)
    TextView tvBuyFee;
    @BindView(R.id.tv_share_fee)
    TextView tvShareFee;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_mine_notice)
    RelativeLayout rlMainNni;
    @BindView(R.id.rl_video_view)
    BkVideoView videoView;
    @BindView(R.id.ll_shad)
    LinearLayout llShad;
    @Inject
    BaoKuanPresenter presenter;

    private MessagePopAdapter popAdapter;
    private BkChatMsgAdapter goodsAdapter;
    /**
     * Starts empty so the pop timer can read its size safely; showPopList replaces it with the
     * entity's user list, and appendPopList adds to whatever list is held here.
     */
    private List<PopItemEntity> popItems = new ArrayList<>();
    /**
     * Kept from the detail so share can fall back to the chat's image and video messages when the
     * share entity carries no material.
     */
    private List<GoodMessageItemEntity> messageList;
    private Disposable popDisposable;
    private Disposable goodsDisposable;
    /**
     * Next pop item to show; it equals the count already added to popAdapter and stops the pop
     * timer when it reaches popItems.size().
     */
    private int popIndex = 0;
    /**
     * Next message index in the goods timer's list; the timer disposes itself when this reaches
     * the list size.
     */
    private int goodsIndex = 0;
    private String itemId;
    private String contentId;
    private String activityId;
    private String goodSource;
    /**
     * Starts true, so tapping love before a detail arrives only plays the bounce animation instead
     * of requesting a coupon.
     */
    private boolean isLiked = true;
    /**
     * Added to popIndex to get the adapter position used for the insert notification and the
     * scroll target; it is 4 by default and becomes 3 when showDetail shows the share-link row.
     */
    private int scrollOffset = 4;
    /**
     * Kept so a repeated showNotice or onDestroy can cancel the infinite marquee before or after
     * it runs.
     */
    private ObjectAnimator marqueeAnimator;

    @Override
    public void initViews() {
        super.initViews();
        statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        presenter.setView(this);

        // mUriParams may be null, in which case the ids stay null and the empty view is shown
        // below.
        if (mUriParams != null) {
            contentId = mUriParams.get("id");
            itemId = mUriParams.get("itemId");
            goodSource = mUriParams.get("goodSource");
        }
        goodsRecyclerView.setNestedScrollingEnabled(false);
        // Returning here skips both the detail load and the animator setup, so the love animators
        // stay null; onClick checks them for null before starting them.
        if ((TextUtils.isEmpty(contentId) || TextUtils.isEmpty(itemId))) {
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        setPageId("1064");
        presenter.loadDetail(itemId, contentId, goodSource);

        // Keyframes 1 → 1.5 → 1 → 1.2 → 1 give a double bounce of the love button, all within 200
        // ms.
        scaleXAnimator = ObjectAnimator.ofFloat(llLove, "scaleX", 1.f, 1.5f, 1.f, 1.2f, 1.f);
        scaleYAnimator = ObjectAnimator.ofFloat(llLove, "scaleY", 1.f, 1.5f, 1.f, 1.2f, 1.f);
        scaleXAnimator.setInterpolator(new AccelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateInterpolator());

        scaleXAnimator.setDuration(200);
        scaleYAnimator.setDuration(200);

    }

    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        ViewComponentImpl.builder()
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .build()
                .inject(this);
    }

    @Override
    public void initReqAction() {

    }

    @OnClick({R.id.title_back, R.id.ll_share, R.id.ll_love, R.id.ll_buy, R.id.tv_again})
    public void onClick(View view) {
        switch (view.getId()) {
            // The retry button falls through to back, so it closes the page rather than reloading
            // it.
            case R.id.tv_again:
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_share:
                UiHelper.openItemWithActivity(this, itemId, activityId, goodSource, "1");
                EventTracker.reportEventWithParams(this, "click_app_superragedissemination_share", new NameValue("comID", itemId));
                break;
            case R.id.ll_love:
                // A page not yet liked requests coupon info; the presenter is expected to call
                // setLiked afterwards, which flips the icon and the flag. An already liked page
                // just bounces, and an animation already running is not restarted.
                if (!isLiked) {
                    presenter.loadCouponInfo(itemId, contentId, goodSource);
                } else {
                    if (scaleXAnimator != null && !scaleXAnimator.isRunning()) scaleXAnimator.start();
                    if (scaleYAnimator != null && !scaleYAnimator.isRunning()) scaleYAnimator.start();
                }
                break;
            case R.id.ll_buy:
                UiHelper.openItemDetailSimple(this, itemId, activityId,goodSource,"superragedissemination");
                EventTracker.reportEventWithParams(this, "click_app_superragedissemination_tobuy", new NameValue("comID", itemId));
                break;
        }

    }

    @Override
    public void showDetail(BaoKuanDetailEntity entity) {

        // A null detail shows the empty view and leaves the shadow layer visible, because llShad
        // is only hidden on success.
        if (entity == null) {
            llEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            llShad.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(entity.getVideoUrl())) {
                videoView.setVisibility(View.VISIBLE);
                videoView.setCoverImage(entity.getVideoCoverImg());
                videoView.setPlaySource(entity.getVideoUrl());
                videoView.setVideoListener(this);
            } else {
                videoView.setVisibility(View.GONE);
                onCloseClick();
            }
            if (TextUtils.isEmpty(entity.getTip())) {
                llNotice.setVisibility(View.GONE);
            } else {
                llNotice.setVisibility(View.VISIBLE);
                showNotice(entity.getTip());
            }

            String watchText = String.format(getString(R.string.have_watch), entity.getWatchCount());
            videoView.setVideoInfo(entity.getTitle(), watchText);
            this.tvTitle.setText(entity.getTitle());
            this.tvWatch.setText(watchText);

            // The like state, activityId and goodSource from the server replace the local values,
            // so later share, buy and download actions use them.
            isLiked = (entity.getIsLike() == 1);
            activityId = entity.getActivityId();
            goodSource = entity.getGoodSource();
            ivLove.setImageResource(isLiked ? R.drawable.ic_baokuan_like_pro : R.drawable.ic_baokuan_like_nor);

            // The share-link row appears only when both the link and its text are non-empty;
            // showing it lowers scrollOffset from 4 to 3.
            if (!TextUtils.isEmpty(entity.getShareLink()) && !TextUtils.isEmpty(entity.getShareText())) {
                scrollOffset = 3;
                llToCloud.setVisibility(View.VISIBLE);
                tvToCloud.setText(entity.getShareText());
                llToCloud.setOnClickListener(v -> openShareLink(entity, v));
            } else {
                llToCloud.setVisibility(View.GONE);
            }

            BountyBean bounty = entity.getBounty();
            if (bounty == null || TextUtils.isEmpty(bounty.getTime())) {
                mTvBountyTime.setVisibility(View.GONE);
            } else {
                mTvBountyTime.setVisibility(View.VISIBLE);
                mTvBountyTime.setText(bounty.getTime());
            }

            // Receives the list before messageList is assigned; both refer to the same entity
            // list, and only share reads messageList.
            startGoodsTimer(entity.getList());
            bindGoods(entity.getGoodsItem());

            this.messageList = entity.getList();
            llDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadShare(itemId, goodSource);
                    EventTracker.reportEventWithParams(BkChatRoomActivity.this, "click_app_superragedissemination_download", new NameValue("comID", itemId));
                }
            });

            // The pop list is requested only after a detail is shown, so a failed or empty detail
            // never starts the pop timer.
            presenter.loadPopList();

            // The browse event is reported once per activity, because the flag is set true right
            // after the first successful detail.
            if (!isFirstPageLoadingFinish()) {
                //浏览超拼页事件
                EventTracker.reportEventWithParams(this, "browse_app_superragedissemination");
            }
            setFirstPageLoadingFinish(true);
        }
    }

    /**
     * The view argument is unused; it only matches the click-listener lambda in showDetail.
     */
    final void openShareLink(BaoKuanDetailEntity entity, View view) {
        UiHelper.openUrlFromContext(this, entity.getShareLink());
    }

    private void bindGoods(BaoKuanGoodsItemEntity goodsItem) {
        // A null goods item leaves the card's views as they are in the layout.
        if (goodsItem == null) return;
        FrescoUtils.loadImage(sdvCoverImage, goodsItem.getGoodsImage());
        tvPrice.setText(goodsItem.getPrice());
        tvOriginPrice.setText(goodsItem.getOriginPrice());
        // OR-ing in the strike-through flag keeps the existing paint flags while drawing the
        // original price crossed out.
        tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvAmount.setText(String.format(getString(R.string.coupon_text_with_num), goodsItem.getAmount()));
        // Agents see getFee and everyone else sees getUpFee; the buy and share labels always show
        // the same amount.
        tvBuyFee.setText(String.format(getString(R.string.rmb_num), XsjApp.getInstance().isAgent() ? goodsItem.getFee() : goodsItem.getUpFee()));
        tvShareFee.setText(String.format(getString(R.string.rmb_num), XsjApp.getInstance().isAgent() ? goodsItem.getFee() : goodsItem.getUpFee()));
    }

    private void showNotice(String notice) {

        tvContent.setText(notice);
        // Posted so the notice view has been laid out and getWidth returns its measured width
        // rather than 0.
        rlMainNni.post(new Runnable() {
            @Override
            public void run() {
                int w = rlMainNni.getWidth();
                int h = rlMainNni.getHeight();
                int top = rlMainNni.getTop();
                int sw = DisplayUtils.getInstance(BkChatRoomActivity.this).getScreenWidth();
                if (marqueeAnimator != null) {
                    marqueeAnimator.cancel();
                }
                // Moving from the screen width to minus the view width makes the notice enter at
                // the right edge and leave fully off the left, once every 5 s and forever. For
                // example, with a 1080 px screen and an 800 px notice, it slides from 1080 to
                // −800.
                marqueeAnimator = ObjectAnimator.ofFloat(rlMainNni, "translationX", sw, -w);
                marqueeAnimator.setDuration(5000);
                marqueeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                marqueeAnimator.setInterpolator(new LinearInterpolator());
                marqueeAnimator.start();
            }
        });

    }

    @Override
    public void share(ZoneShareEntity entity) {
        // Share material comes first from the entity's images plus its video URL. Only when that
        // gives nothing does it fall back to the chat messages, where type 2 contributes an image
        // URL and type 3 a video URL.
        List<String> strings = new ArrayList<>();

        if (entity != null) {
            if (entity.getShareImages() != null && entity.getShareImages().size() > 0) {
                strings.addAll(entity.getShareImages());
            }
            if (!TextUtils.isEmpty(entity.getVideoUrl())) {
                strings.add(entity.getVideoUrl());
            }
        }

        if (strings.size() < 1 && messageList != null && messageList.size() > 0) {
            for (GoodMessageItemEntity shareItem : messageList) {
                if (shareItem.getType() == 2) {
                    strings.add(shareItem.getImageUrl());
                } else if (shareItem.getType() == 3) {
                    strings.add(shareItem.getVideoUrl());
                }
            }
        }

        // With no material from either source, a toast is shown instead of opening the share
        // helper.
        if (strings.size() > 0) {
            ZoneShareHelper.create(BkChatRoomActivity.this, new ZoneShareEntity(strings)).startShare();
        } else {
            showToast("无素材可下载");
        }
    }

    private void startPopTimer() {
        // The layout manager and adapter are created fresh on each call, so popRecyclerView's
        // earlier adapter is replaced.
        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(this);
        popRecyclerView.setLayoutManager(layoutManager);
        popAdapter = new MessagePopAdapter(this);
        popRecyclerView.setAdapter(popAdapter);
        // The first item appears after 1 s, then one more each second; observeOn moves each tick
        // to the main thread so the adapter and views can be touched.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        popDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Disposes the timer once every held item has been shown; nothing in this
                        // class starts it again afterwards.
                        if (popIndex == popItems.size()) {
                            popDisposable.dispose();
                            return;
                        }
                        popAdapter.addItem(popItems.get(popIndex));
                        popAdapter.notifyItemInserted(popIndex + scrollOffset);
                        if (popRecyclerView != null) {
                            popRecyclerView.smoothScrollToPosition(popIndex + scrollOffset);
                        }
                        popIndex++;

                        // Example: with 10 items, after the 8th item popIndex is 8, which is
                        // greater than 10 − 3 = 7, so the second page is requested.
                        if (popIndex > popItems.size() - pageSize) {
                            //第二页数据
                            presenter.loadPopListSecond();
                        }

                        // After each insert, the last visible row fades 0.8 → 0.6 and the one
                        // above it fades 0.4 → 0 over 1 s, so older rows dim as new ones arrive.
                        int last = layoutManager.findLastVisibleItemPosition();
                        if (layoutManager.findViewByPosition(last) != null) {
                            fadeView(layoutManager.findViewByPosition(last), 0.8f, 0.6f);
                        }
                        if (layoutManager.findViewByPosition(last - 1) != null) {
                            fadeView(layoutManager.findViewByPosition(last - 1), 0.4f, 0.0f);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new RuntimeException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void fadeView(View view, float from, float to) {
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(1000).start();
    }

    private void startGoodsTimer(final List<GoodMessageItemEntity> list) {
        // A null or empty list leaves goodsRecyclerView without an adapter and starts no timer.
        if (list == null || list.size() < 1) {
            return;
        }
        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(this);
        goodsRecyclerView.setLayoutManager(layoutManager);

        goodsAdapter = new BkChatMsgAdapter(this);
        goodsRecyclerView.setAdapter(goodsAdapter);
        // The first message appears after 1 s and the rest every 3 s. For example, 4 messages
        // appear at 1, 4, 7 and 10 s, and the tick at 13 s disposes the timer.
        Observable.interval(1, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        goodsDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (goodsIndex == list.size()) {
                            goodsDisposable.dispose();
                            return;
                        }
                        goodsAdapter.addMessage(list.get(goodsIndex));
                        if (goodsAdapter.getMessages() != null && goodsAdapter.getMessages().size() > 0 && goodsRecyclerView != null) {
                            // scrollToPosition jumps straight to the newest message without
                            // animating.
                            goodsRecyclerView.scrollToPosition(goodsAdapter.getMessages().size() - 1);
                        }
                        goodsIndex++;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showError2(int code, String message) {
        // Any presenter error, whatever its code, only shows the empty view.
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPopList(PopListEntity entity) {
        // An empty or missing first page hides the pop list and never starts its timer.
        if (entity == null || entity.getUserList() == null || entity.getUserList().size() <= 0) {
            popRecyclerView.setVisibility(View.GONE);
        } else {
            popItems = entity.getUserList();
            startPopTimer();
        }
    }

    @Override
    public void appendPopList(PopListEntity entity) {
        // An empty second page is ignored; otherwise its users join the list the pop timer is
        // already reading.
        if (entity == null || entity.getUserList() == null || entity.getUserList().size() <= 0) {
        } else {
            popItems.addAll(entity.getUserList());
        }
    }

    @Override
    public void setLiked() {
        isLiked = true;
        ivLove.setImageResource(R.drawable.ic_baokuan_like_pro);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_bk_chat_room;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public View getStatusBar() {
        return findViewById(R.id.status_bar);
    }

    @Override
    public void setStatusBarTextColor() {
        //ignore
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCloseClick() {
        rlToolBar.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        videoView.destory();
        statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF0B3D));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            // Forwards onStop to the player so playback stops while the page is not visible.
            videoView.onStop();
        }
    }

    @Override
    public void finish() {
        // Cleanup follows super.finish: the timers are disposed so they stop touching the views,
        // then the player is destroyed and the presenter unsubscribed.
        super.finish();

        if (popDisposable != null && !popDisposable.isDisposed()) {
            popDisposable.dispose();
        }
        if (goodsDisposable != null && !goodsDisposable.isDisposed()) {
            goodsDisposable.dispose();
        }

        if (videoView != null) {
            videoView.destory();
        }
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        // The marquee repeats forever, so it is cancelled here before the views are torn down.
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
        super.onDestroy();
    }
}
