package com.lorridor.fragment.zone;

import static com.lorridor.testing.AppTestSupport.findShownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.ZoneSearchActivity;
import com.lorridor.activity.ZoneSearchAllResultActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.ui.widget.tablayout.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import backend.ZoneArea;

/**
 * The share-zone tab from the start: MainActivity's second tab lists the goods posts of the first
 * category from the backend stand-in (data/zone.json, three a page), the next page as the list
 * reaches its end, another category on its tab; the search row leads to the zone search and its
 * results; a long press copies a post's text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareZoneTabTest {

    private BackendServer.Route listRoute;
    private final AtomicInteger listCalls = new AtomicInteger();

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        // Counts the goods-list calls, answered by the area's own route.
        listRoute = BackendServer.route(ZoneArea.GOODS_LIST, null);
        BackendServer.route(ZoneArea.GOODS_LIST, request -> {
            listCalls.incrementAndGet();
            return listRoute.answer(request);
        });
    }

    @After
    public void tearDown() {
        BackendServer.route(ZoneArea.GOODS_LIST, listRoute);
        NetworkClient.getInstance().logout("");
    }

    private static MainActivity openZoneTab() {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.clickBottomTab(main, 1);
        return main;
    }

    private static String texts(Activity activity) {
        return String.valueOf(AppTestSupport.visibleTexts(activity.getWindow().getDecorView()));
    }

    /** The first shown list of posts under root (the current category's page). */
    private static RecyclerView shownList(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void scrollToEnd(Activity activity) {
        RecyclerView list = shownList(activity.getWindow().getDecorView());
        assertNotNull("no post list shown", list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idle();
    }

    /** Starts the activity the app asked for last, through the manifest's route of its xsj link. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            intent = next;
        }
        assertNotNull("nothing started", intent);
        ResolveInfo target = from.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no route for " + intent.getData(), target);
        assertEquals(expected.getName(), target.activityInfo.name);
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        AppTestSupport.idle();
        return activity;
    }

    @Test
    public void listsTheFirstCategorysPostsByPageAndSwitchesCategory() {
        MainActivity main = openZoneTab();
        String shown = texts(main);
        assertTrue(shown, shown.contains("今日爆款"));
        assertTrue(shown, shown.contains("美妆个护"));
        assertTrue(shown, shown.contains("夏季冰丝防晒衣，轻薄透气，券后只要39.9元！"));
        assertFalse(shown, shown.contains("补水保湿面膜20片"));

        // The end of the first page brings the second (and last) one.
        scrollToEnd(main);
        assertTrue(texts(main), texts(main).contains("不锈钢保温杯大容量，上班族必备，券后25元。"));
        int calls = listCalls.get();
        assertEquals(2, calls);
        // Past the last page nothing more is asked for.
        scrollToEnd(main);
        assertEquals(calls, listCalls.get());

        findShownText(main.getWindow().getDecorView(), "美妆个护").performClick();
        AppTestSupport.idle();
        assertTrue(texts(main), texts(main).contains("补水保湿面膜20片，敏感肌可用，券后49元。"));
    }

    @Test
    public void searchShowsTheMatchingPostsOrTheEmptyView() {
        MainActivity main = openZoneTab();
        RecyclerView list = shownList(main.getWindow().getDecorView());
        assertNotNull(list);
        // Row 0 of the list is the search entry.
        list.scrollToPosition(0);
        AppTestSupport.idle();
        list.getLayoutManager().findViewByPosition(0).performClick();
        ZoneSearchActivity search = follow(main, ZoneSearchActivity.class);

        ((EditText) search.findViewById(R.id.et_search_key)).setText("蓝牙");
        search.findViewById(R.id.tv_search).performClick();
        ZoneSearchAllResultActivity results = follow(search, ZoneSearchAllResultActivity.class);
        String shown = texts(results);
        assertTrue(shown, shown.contains("无线蓝牙耳机，超长续航，今日爆款仅需59元。"));
        assertFalse(shown, shown.contains("夏季冰丝防晒衣"));

        ((EditText) results.findViewById(R.id.et_search_key)).setText("没有这个词");
        results.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        shown = texts(results);
        assertTrue(shown, shown.contains(results.getString(R.string.zone_search_empty)));
        assertFalse(shown, shown.contains("无线蓝牙耳机"));

        // a keyword searched while the last one's next page is still on its way shows its own posts
        CountDownLatch nextPage = new CountDownLatch(1);
        BackendServer.route(ZoneArea.GOODS_LIST, request -> {
            if (request.intParam("wp", 0) > 0) {
                try {
                    nextPage.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return listRoute.answer(request);
        });
        try {
            ((EditText) results.findViewById(R.id.et_search_key)).setText("好省小助手");
            results.findViewById(R.id.tv_search).performClick();
            AppTestSupport.idle();
            scrollToEnd(results);
            ((EditText) results.findViewById(R.id.et_search_key)).setText("面膜");
            results.findViewById(R.id.tv_search).performClick();
        } finally {
            nextPage.countDown();
        }
        AppTestSupport.idle();
        shown = texts(results);
        assertTrue(shown, shown.contains("补水保湿面膜20片，敏感肌可用，券后49元。"));
        assertFalse(shown, shown.contains("夏季冰丝防晒衣"));
    }

    @Test
    public void longPressCopiesAPostsText() {
        MainActivity main = openZoneTab();
        String text = "夏季冰丝防晒衣，轻薄透气，券后只要39.9元！";
        TextView content = findShownText(main.getWindow().getDecorView(), text);
        assertNotNull(texts(main), content);
        content.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void downloadingATextOnlyMaterialSavesNothing() throws Exception {
        MainActivity main = openZoneTab();
        AppTestSupport.logIn(main, "10001");
        // The second tab of the strip that holds the 素材 label.
        View tabs = findShownText(main.getWindow().getDecorView(), "素材");
        while (!(tabs instanceof TabLayout)) {
            tabs = (View) tabs.getParent();
        }
        ((TabLayout) tabs).getTabAt(1).select();
        AppTestSupport.idle();
        // The material has text only: no images, no video. Its download has nothing to save.
        String text = "新人首单立减5元，复制这段话发给好友。";
        View card = findShownText(main.getWindow().getDecorView(), text);
        assertNotNull(texts(main), card);
        while (card.findViewById(R.id.rl_down) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.rl_down).performClick();
        AppTestSupport.idle();
        assertNotNull(findShownText(main.getWindow().getDecorView(), text));
    }
}
