package com.belrilin.modules.coupon.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.view.activity.AliVideoActivity;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.ShareSqbActivity;
import com.lorridor.activity.TopicWebViewActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.ApiError;
import backend.BackendServer;
import backend.Data;
import backend.WebArea;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The best-seller chat room, from the program's start: the tutor page's "爆款群聊" link opens
 * BkChatRoomActivity, which shows the room the backend gives (title, tip, the goods' price) and
 * plays its messages one by one; a video message opens the product video (AliVideoActivity over
 * the player stand-in); its share opens the goods' share screen on the backend's share info,
 * whose share bar gives way to the keyboard. A like is kept by the backend; a room it refuses
 * shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class BkChatRoomTest {

    private String host;
    private MainActivity main;
    private final TestScheduler clock = new TestScheduler();
    private BackendServer.Route replaced;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        WebPages.logIn(main, "10001");
        // The room plays its messages on a timer: the test moves its clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        if (replaced != null) {
            BackendServer.route(WebArea.CHATROOM, replaced);
        }
        NetworkClient.getInstance().logout("");
    }

    private BkChatRoomActivity openRoom() {
        TopicWebViewActivity tutor = WebPages.openTutorPage(main);
        WebPages.tapLink(tutor.findViewById(R.id.web_view), "爆款群聊");
        return WebPages.start(WebPages.next(tutor), BkChatRoomActivity.class);
    }

    @Test
    public void roomShowsItsGoodsPlaysAVideoMessageAndSharesTheGoods() {
        BkChatRoomActivity room = openRoom();
        JsonObject data = Data.read("web_chatroom", host).getAsJsonObject().getAsJsonArray("rooms").get(0).getAsJsonObject();
        List<String> texts = AppTestSupport.visibleTexts(room.getWindow().getDecorView());
        assertTrue(texts.contains(data.get("title").getAsString()));
        assertTrue(texts.contains(data.get("tip").getAsString()));
        assertTrue(texts.contains("¥19.9"));
        assertFalse(room.findViewById(R.id.ll_empty).isShown());

        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        // The next frame lays the new messages out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView messages = room.findViewById(R.id.goods_recycler_view);
        assertEquals(2, messages.getAdapter().getItemCount());
        messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_video).performClick();

        Intent video = WebPages.next(room);
        String url = data.getAsJsonArray("list").get(1).getAsJsonObject().get("videoUrl").getAsString();
        assertEquals(url, video.getStringExtra("bundle_url"));
        AliVideoActivity player = WebPages.start(video, AliVideoActivity.class);
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_view).getVisibility());
        // a turn of the screen leaves one screen on-off listener, the new page's
        player.recreate();
        AppTestSupport.idle();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)).count());

        // The room's share opens the goods' share screen on what the backend gives for it (533):
        // the text with the sharer's link, the comment (with the fee when ticked), cover and picture.
        room.findViewById(R.id.ll_share).performClick();
        ShareSqbActivity share = WebPages.start(WebPages.next(room), ShareSqbActivity.class);
        JsonObject goods = Data.read("home_goods", host).getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals(data.get("itemId"), goods.get("itemId"));
        String sale = "券后" + goods.get("price").getAsString() + "，原价¥" + goods.get("originPrice").getAsString();
        texts = AppTestSupport.visibleTexts(share.getWindow().getDecorView());
        assertTrue(texts.contains("分享商品"));
        assertTrue(texts.contains(goods.get("title").getAsString() + "\n" + host + "/h5s/item?itemId=600001&code=SG8K2P"));
        assertTrue(texts.contains(sale));
        assertTrue(texts.contains("1/2"));
        // An agent is not asked to join.
        assertFalse(texts.contains("去加入"));
        share.findViewById(R.id.ck_fee).performClick();
        texts = AppTestSupport.visibleTexts(share.getWindow().getDecorView());
        assertTrue(texts.contains(sale + "，" + goods.get("feeText").getAsString()));
        // The keyboard up (the screen's lower half gone) hides the share bar.
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setHeight(display.getHeight() / 2);
        share.getWindow().getDecorView().requestLayout();
        AppTestSupport.idle();
        assertFalse(share.findViewById(R.id.ll_wechat).isShown());
    }

    @Test
    public void likeIsKeptByTheBackendForTheNextVisit() {
        BkChatRoomActivity room = openRoom();
        ImageView love = room.ivLove;
        assertEquals(R.drawable.ic_baokuan_like_nor, shadowOf(love.getDrawable()).getCreatedFromResId());
        room.findViewById(R.id.ll_love).performClick();
        AppTestSupport.idle();
        assertEquals(R.drawable.ic_baokuan_like_pro, shadowOf(love.getDrawable()).getCreatedFromResId());

        BkChatRoomActivity again = openRoom();
        ImageView loved = again.ivLove;
        assertEquals(R.drawable.ic_baokuan_like_pro, shadowOf(loved.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void roomTheBackendRefusesShowsTheEmptyView() {
        replaced = BackendServer.route(WebArea.CHATROOM, request -> {
            throw new ApiError(1003, "群聊已结束");
        });
        BkChatRoomActivity room = openRoom();
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("群聊已结束", ShadowToast.getTextOfLatestToast());
    }
}
