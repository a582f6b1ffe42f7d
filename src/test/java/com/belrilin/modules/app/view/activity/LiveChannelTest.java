package com.belrilin.modules.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrilin.modules.app.view.viewholder.LiveChannelTopViewHolder;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.TopicWebViewActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ApiError;
import backend.BackendServer;
import backend.WebArea;

/**
 * The live channel, from the program's start: the tutor page's "直播频道" link (xsj://app/live/index)
 * opens LiveChannelActivity, which lists the backend's rooms, the rooms on top first, page by page;
 * a room on air opens its live page (680 gives its address) in LiveChannelWebActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    private String host;
    private LiveChannelActivity live;
    private BackendServer.Route replaced;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "直播频道");
        live = WebPages.start(WebPages.next(tutor), LiveChannelActivity.class);
    }

    @After
    public void tearDown() {
        if (replaced != null) {
            BackendServer.route(WebArea.LIVE_ROOM, replaced);
        }
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void channelListsTheRoomsAndARoomOnAirOpensItsLivePage() {
        // The background the screen loads by its fixed id (2131231710) is the channel's picture.
        assertEquals("live_channel_bg", live.getResources().getResourceEntryName(2131231710));
        assertTrue(AppTestSupport.visibleTexts(live.commonRecyclerView).contains("夏日穿搭专场"));
        assertEquals(3, live.adapter.getCustomItemCount());

        // The user taps the room's title: the room's row holds it and opens the room.
        LiveChannelTopViewHolder top = (LiveChannelTopViewHolder) live.commonRecyclerView.getRecyclerView()
                .findViewHolderForAdapterPosition(0);
        AppTestSupport.clickText(top.itemView, "夏日穿搭专场");
        Intent room = WebPages.next(live);
        assertEquals("xsj://app/zhibo/web", room.getDataString());
        LiveChannelWebActivity page = WebPages.start(room, LiveChannelWebActivity.class);
        assertEquals(host + "/h5s/live?roomId=90001", shadowOf(WebPages.systemView(page.webView)).getLastLoadedUrl());
    }

    @Test
    public void loadingMoreAppendsTheNextPageAndTheLastNamesNoNext() {
        // Scrolled down, the first room not on top shows below the top ones.
        live.commonRecyclerView.getRecyclerView().scrollToPosition(1);
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(live.commonRecyclerView).contains("零食囤货节"));

        LiveChannelActivity.loadMore(live);
        AppTestSupport.idle();
        assertEquals(4, live.adapter.getCustomItemCount());
        assertEquals("", live.wp);
    }

    @Test
    public void roomTheBackendRefusesOpensNothingAndSaysWhy() {
        replaced = BackendServer.route(WebArea.LIVE_ROOM, request -> {
            throw new ApiError(1003, "直播间不存在");
        });
        WebPages.drain(live);
        ((LiveChannelTopViewHolder) live.commonRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(0))
                .mLlMain.performClick();
        AppTestSupport.idle();
        assertEquals(null, shadowOf(live).getNextStartedActivity());
        assertEquals("直播间不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
