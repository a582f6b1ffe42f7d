/*
 * Live channel list screen. A presenter loads the first page and hands it to showChannelInfo,
 * which fills the adapter's top and bottom lists and stores the wp cursor. Pull-to-refresh reloads
 * the first page, load-more passes the stored wp to request the next page, and showChannel appends
 * those rows and advances wp. Scroll callbacks start the video in visible rows once scrolling
 * stops and release videos while the list moves. Pausing releases all videos, and back press first
 * goes to the player.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.contract.LiveChannelContract;
import com.belrilin.modules.app.entity.LiveChannelBean;
import com.belrilin.modules.app.view.adapter.LiveChannelAdapter;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

import com.belrilin.CustomJzvd.VideoAutoPlayUtils;
import com.belrilin.modules.app.data.LiveChannelModel;
import com.belrilin.modules.app.presenter.LiveChannelPresenter;
import com.lorridor.common.utils.DisplayUtils;

/**
 * 直播频道页面，直播列表
 */

public class LiveChannelActivity extends MVPBaseActivity implements LiveChannelContract.View {

    /**
     * Assigned in onCreate and null before that; requestPage and loadList check for null so early
     * calls do nothing.
     */
    public LiveChannelPresenter presenter;
    /**
     * Paging cursor from the latest response, replaced by showChannelInfo and showChannel and
     * passed to requestNextPage; it is null until the first page arrives.
     */
    public String wp;
    /**
     * Kept so the scroll listener can read the first and last visible positions.
     */
    public LinearLayoutManager layoutManager;
    public LiveChannelAdapter adapter;

    @BindView(R.id.iv_back)
    public ImageView mImgBack;
    @BindView(R.id.sdv_bg)
    public SimpleDraweeView mSdvBg;
    @BindView(R.id.common_recycler_view)
    public CommonRecyclerView commonRecyclerView;


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_channel;
    }

    @Override
    public void initReqAction() {
        requestPage(true);
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public String returnPageName() {
        return "直播频道";
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player consumed the press, and then the activity
        // is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before requestPage below, or its null check would turn the first request
        // into a no-op.
        presenter = new LiveChannelPresenter(new LiveChannelModel(), this);

        mImgBack.setOnClickListener(v -> this.finish());

        FrescoUtils.loadImage(mSdvBg, "res://com.lorridor.sqb/2131231710");

        // The response handlers use adapter, which is assigned later in this method, so results
        // must be delivered after onCreate returns.
        requestPage(true);

        layoutManager = new LinearLayoutManager(this);
        commonRecyclerView.setLayoutManager(layoutManager);
        // Refresh passes false, so no placeholder covers the list that is already shown.
        commonRecyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {
            @Override
            public void onLoadMore() {
                loadMore(LiveChannelActivity.this);
            }

            @Override
            public void onRefresh() {
                fetchPage(LiveChannelActivity.this, false);
            }
        });
        adapter = new LiveChannelAdapter(this);
        commonRecyclerView.setAdapter(adapter);
        // getRecyclerView() may return null, and the scroll listener is attached only when a view
        // exists.
        if (commonRecyclerView.getRecyclerView() != null) {
            commonRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Playback starts only when the list settles to IDLE, over the current
                    // first..last visible range, so nothing starts during a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && getLayoutManager(LiveChannelActivity.this) != null) {
                        VideoAutoPlayUtils.playVideoOnScroll(recyclerView, R.id.videoplayer,
                                getLayoutManager(LiveChannelActivity.this).findFirstVisibleItemPosition(),
                                getLayoutManager(LiveChannelActivity.this).findLastVisibleItemPosition());
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //大于0表示正在向上滑动，小于0表示正在向下滑动
                    if (dy != 0 && getLayoutManager(LiveChannelActivity.this) != null) {
                        VideoAutoPlayUtils.releaseVideoOnScroll(getLayoutManager(LiveChannelActivity.this).findFirstVisibleItemPosition(),
                                getLayoutManager(LiveChannelActivity.this).findLastVisibleItemPosition(), 0.2f);
                    }
                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        //页面暂停后释放视频
        Jzvd.releaseAllVideos();
    }

    /**
     * 请求第一页
     */
    private void requestPage(boolean needPlaceholder) {
        if (null != presenter) {
            presenter.requestFirstPage(needPlaceholder);
        }
    }

    private void loadList() {
        if (null != presenter) {
            // Passes the cursor from the last page; if no page has arrived yet, wp is still null.
            presenter.requestNextPage(wp);
        }
    }

    @Override
    public void showChannelInfo(LiveChannelBean bean) {
        if (null != bean) {
            // Only when both lists are null does the empty view appear; non-null but empty lists
            // take the else branch and show an empty list.
            if (null == bean.getTopList() && null == bean.getList()) {
                //未有直播
                commonRecyclerView.showEmpty(R.drawable.ic_live_empty, "当前没有直播");
                commonRecyclerView.getRecyclerView().setVisibility(View.GONE);
                commonRecyclerView.setRefresh(false);
            } else {
                commonRecyclerView.getRecyclerView().setVisibility(View.VISIBLE);
                commonRecyclerView.hideEmpty();
                // A non-empty top list gives items an 11dp top margin; otherwise they get 15dp.
                if (bean.getTopList() != null && bean.getTopList().size() > 0) {
                    commonRecyclerView.setItemTopMargin(DisplayUtils.getInstance(this).dpToPx(11));
                } else {
                    commonRecyclerView.setItemTopMargin(DisplayUtils.getInstance(this).dpToPx(15));
                }

                // Stored before the adapter is filled so a later load-more continues after this
                // page.
                wp = bean.getWp();
                commonRecyclerView.setRefresh(false);

                adapter.setTopList(bean.getTopList());
                adapter.setBottomList(bean.getList());
                // isEnd() true means no further pages, so the adapter is told there is nothing
                // more to load.
                adapter.setHasMore(!bean.isEnd());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showChannel(LiveChannelBean bean) {
        if (null != bean) {
            // Only the bottom list grows here; the top list, margins and empty-view state stay as
            // showChannelInfo left them.
            wp = bean.getWp();
            adapter.appendBottomList(bean.getList());
            adapter.setHasMore(!bean.isEnd());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * These static helpers let the anonymous listeners reach the private methods and the layout
     * manager through an explicit activity reference.
     */
    public static void fetchPage(LiveChannelActivity activity, boolean needPlaceholder) {
        activity.requestPage(needPlaceholder);
    }

    public static void loadMore(LiveChannelActivity activity) {
        activity.loadList();
    }

    public static LinearLayoutManager getLayoutManager(LiveChannelActivity activity) {
        return activity.layoutManager;
    }

}
