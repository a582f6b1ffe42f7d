package com.lorridor.module.college.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.TopicWebViewActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import backend.ApiError;
import backend.BackendServer;
import backend.CollegeArea;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The business college from the program's start: an agent's tap on MainActivity's category tab
 * opens xsj://app/college/index (the college copy in com.lorridor.module.college), its menu and
 * course groups open a group's courses by category, a course opens its page, and the group page's
 * search finds courses by keyword and keeps the keywords as history.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    private MainActivity main;
    private BackendServer.Route indexRoute;

    @Before
    public void setUp() throws ApiError {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10001");
        StoreFlow.drainStarted();
    }

    @After
    public void tearDown() {
        if (indexRoute != null) {
            BackendServer.route(CollegeArea.INDEX, indexRoute);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private CollegeIndexActivity openIndex() {
        AppTestSupport.clickBottomTab(main, 3);
        return AppTestSupport.openStarted(CollegeIndexActivity.class);
    }

    private CollegeItemActivity openGroup(String menuTitle) {
        CollegeIndexActivity index = openIndex();
        AppTestSupport.clickText(index.recyclerView, menuTitle);
        return AppTestSupport.openStarted(CollegeItemActivity.class);
    }

    /** The user scrolls the list to its end; the screen asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.idle();
    }

    @Test
    public void agentOpensTheCollegeAGroupsCoursesAndACourse() {
        CollegeIndexActivity index = openIndex();
        List<String> shown = AppTestSupport.visibleTexts(index.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("新手入门", "高手课堂", "进阶训练营",
                "新课上线：季节性选品", "本周推荐", "第一次分享商品", "看懂优惠券和佣金", "建一个高活跃的群")));
        assertEquals(View.VISIBLE, index.adapter.headView.bannerView.getVisibility());

        AppTestSupport.clickText(index.recyclerView, "新手入门");
        CollegeItemActivity group = AppTestSupport.openStarted(CollegeItemActivity.class);
        assertEquals("新手入门", group.titleView.getText().toString());
        assertEquals(2, group.tabLayout.getTabCount());
        assertEquals("分享技巧", group.tabLayout.getTabAt(1).getText().toString());
        List<String> courses = AppTestSupport.pageTexts(group.viewPager);
        assertTrue(courses.toString(), courses.containsAll(Arrays.asList("如何注册和登录", "绑定淘宝账号", "查看我的收益")));
        assertFalse(courses.contains("朋友圈文案技巧"));

        AppTestSupport.clickText(group.viewPager, "绑定淘宝账号");
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the course opened nothing", intent);
        assertTrue(intent.getDataString(), intent.getData().getQueryParameter("url").endsWith("/h5s/college_course.html?id=c2"));
        assertTrue(intent.getBooleanExtra("bundle_hide_web_title", false));
        ResolveInfo screen = app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(TopicWebViewActivity.class.getName(), screen.activityInfo.name);
    }

    @Test
    public void searchFindsCoursesByKeywordPagesAndKeepsHistory() {
        CollegeItemActivity group = openGroup("高手课堂");
        group.rightImage.performClick();
        AppTestSupport.idle();
        SearchCourseActivity search = AppTestSupport.openStarted(SearchCourseActivity.class);
        assertEquals("1", search.courseSource);
        search.searchInput.setText("技巧");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();

        SearchCourseResultActivity result = AppTestSupport.openStarted(SearchCourseResultActivity.class);
        assertEquals("技巧", result.searchInput.getText().toString());
        List<String> found = AppTestSupport.visibleTexts(result.recyclerView);
        assertTrue(found.toString(), found.containsAll(Arrays.asList("朋友圈文案技巧", "分享图片的小技巧", "标题改写技巧", "群内活动技巧")));
        assertFalse(found.contains("爆款商品怎么挑"));
        scrollToEnd(result.recyclerView);
        assertEquals(5, result.adapter.items.size());
        assertEquals("朋友圈文案技巧", result.adapter.items.get(0).getTitle());
        assertEquals("带新人的技巧", result.adapter.items.get(4).getTitle());

        AppTestSupport.returnTo(search);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(View.VISIBLE, search.historyContainer.getVisibility());
        assertEquals("技巧", AppTestSupport.visibleTexts(search.historyLayout).get(0));
        search.findViewById(R.id.tv_clear).performClick();
        AppTestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(View.GONE, search.historyContainer.getVisibility());
    }

    @Test
    public void emptyKeywordIsRefusedAndAKeywordWithoutCoursesShowsTheEmptyView() {
        CollegeItemActivity group = openGroup("新手入门");
        group.rightImage.performClick();
        AppTestSupport.idle();
        SearchCourseActivity search = AppTestSupport.openStarted(SearchCourseActivity.class);
        search.searchInput.setText("   ");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        search.searchInput.setText("直播带货");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        SearchCourseResultActivity result = AppTestSupport.openStarted(SearchCourseResultActivity.class);
        assertEquals(View.VISIBLE, result.emptyView.getVisibility());
        assertEquals(View.GONE, result.recyclerView.getVisibility());
    }

    @Test
    public void courseAboveTheAgentsLevelShowsItsUnlockConditionAndOpensNothing() {
        CollegeItemActivity group = openGroup("进阶训练营");
        AppTestSupport.clickText(group.viewPager, "代理团队管理");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("升级为4级代理后解锁"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        AppTestSupport.clickText(group.viewPager, "带新人的技巧");
        assertNotNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void indexAndCategoryListsLoadTheNextPageOnScroll() {
        CollegeIndexActivity index = openIndex();
        AppTestSupport.clickText(index.recyclerView, "新手入门");
        CollegeItemActivity group = AppTestSupport.openStarted(CollegeItemActivity.class);
        RecyclerView list = group.viewPager.findViewById(R.id.recycler_view);
        scrollToEnd(list);
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleTexts(list).contains("提现到支付宝"));

        assertEquals(3, index.adapter.items.size());
        scrollToEnd(index.recyclerView);
        assertEquals(4, index.adapter.items.size());
        assertEquals("进阶训练营", index.adapter.items.get(3).getTitle());
    }

    @Test
    public void aPullWhileTheNextPageLoadsEndsWithThatPage() {
        CompletableFuture<Void> nextPage = new CompletableFuture<>();
        BackendServer.Route courses = BackendServer.route(CollegeArea.ITEM_LIST, null);
        BackendServer.route(CollegeArea.ITEM_LIST, request -> {
            if (!request.param("wp", "").isEmpty()) {
                nextPage.join();
            }
            return courses.answer(request);
        });
        try {
            CollegeItemActivity group = openGroup("新手入门");
            RecyclerView list = group.viewPager.findViewById(R.id.recycler_view);
            PtrFrameLayout frame = (PtrFrameLayout) list.getParent();
            scrollToEnd(list);
            list.scrollToPosition(0);
            AppTestSupport.idle();
            AppTestSupport.pull(frame, list);
            nextPage.complete(null);
            AppTestSupport.idle();
            assertEquals(5, list.getAdapter().getItemCount());
            assertFalse("the refresh header stays open", frame.isRefreshing());
        } finally {
            nextPage.complete(null);
            BackendServer.route(CollegeArea.ITEM_LIST, courses);
        }
    }

    @Test
    public void refusedIndexShowsTheErrorCoverAndReloadShowsTheCollege() {
        indexRoute = BackendServer.route(CollegeArea.INDEX, request -> {
            throw new ApiError(2001, "服务繁忙");
        });
        CollegeIndexActivity index = openIndex();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, index.netErrorView.getVisibility());

        BackendServer.route(CollegeArea.INDEX, indexRoute);
        indexRoute = null;
        index.netErrorView.findViewById(R.id.tv_reload_btn).performClick();
        AppTestSupport.idle();
        assertEquals(View.GONE, index.netErrorView.getVisibility());
        assertTrue(AppTestSupport.visibleTexts(index.recyclerView).contains("本周推荐"));
    }
}
