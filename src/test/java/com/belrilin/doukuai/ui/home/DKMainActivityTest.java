package com.belrilin.doukuai.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belrilin.doukuai.DouyinTestSupport;
import com.belrilin.doukuai.bean.HotUserInfo;
import com.belrilin.doukuai.bean.HotVideoItem;
import com.belrilin.doukuai.bean.VideoInfo;
import com.belrilin.doukuai.star.StarRankActivity;
import com.belrilin.doukuai.ui.hotvideo.HotVideoRankActivity;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.databinding.ActStarRankBinding;
import com.lorridor.databinding.ActivityDkBindingImpl;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The Douyin tools' home from the program's start (the Mine tab's "抖音快手"), the first time
 * through the welcome page, and the two rankings it opens: hot videos and hot stars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DKMainActivityTest {

    @After
    public void tearDown() {
        DouyinTestSupport.reset();
    }

    @Test
    public void homeShowsTheDefaultAccountCoursesAndTopRanksAfterTheWelcomePage() throws Exception {
        SpUtils.putInt2("dk_welcome", 0);
        DKMainActivity home = DouyinTestSupport.openHome("10001");

        assertEquals(1, SpUtils.getInt2("dk_welcome", 0));
        List<String> texts = AppTestSupport.visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.contains("拾光好物"));
        assertTrue(texts.contains("三步剪出带货短视频"));
        // the stars gaining most fans first, the hottest videos first
        List<HotUserInfo> stars = home.getViewModel().getHotStars();
        assertEquals("好物研究所", stars.get(0).getNickname());
        assertTrue(texts.contains(stars.get(0).getfansIncr()));
        assertEquals("+1.9万", stars.get(0).getfansIncr());
        List<VideoInfo> videos = home.getViewModel().getHotVideos();
        assertEquals(3, videos.size());
        assertEquals("一分钟学会做芝士焗饭", videos.get(0).getTitle());
    }

    @Test
    public void hotVideoRankingPagesToItsEnd() throws Exception {
        DKMainActivity home = DouyinTestSupport.openHome("10001");
        ((ActivityDkBindingImpl) home.getBinding()).mboundView21.performClick();
        AppTestSupport.idle();
        HotVideoRankActivity rank = AppTestSupport.openStarted(HotVideoRankActivity.class);

        List<String> texts = AppTestSupport.visibleTexts(rank.getWindow().getDecorView());
        assertTrue(texts.contains("最近更新 2024-06-01"));
        assertEquals(List.of("一分钟学会做芝士焗饭", "百元内的宝藏保温杯", "露营装备一次配齐"), titles(rank));

        // what the list's refresh layout runs when the user scrolls to its end
        rank.getViewModel().loadMoreData();
        DouyinTestSupport.waitUntil(() -> titles(rank).size() == 5);
        assertEquals("五分钟快手早餐", titles(rank).get(4));
        // the last page: the list's footer
        assertTrue(rank.getViewModel().getItems().contains(""));
    }

    @Test
    public void hotStarRankingByFansGainedOrFansAndByCategory() throws Exception {
        DKMainActivity home = DouyinTestSupport.openHome("10001");
        ((ActivityDkBindingImpl) home.getBinding()).mboundView15.performClick();
        AppTestSupport.idle();
        StarRankActivity rank = AppTestSupport.openStarted(StarRankActivity.class);
        ActStarRankBinding binding = rank.getBinding();

        List<String> all = AppTestSupport.pageTexts(binding.starPager);
        assertTrue(all.containsAll(List.of("涨粉数", "好物研究所", "拾光好物", "拾光美食记")));
        assertTrue(all.indexOf("好物研究所") < all.indexOf("拾光美食记"));

        // the food category: its stars only
        binding.starPager.setCurrentItem(1);
        AppTestSupport.idle();
        List<String> food = AppTestSupport.pageTexts(binding.starPager);
        assertTrue(food.containsAll(List.of("拾光美食记", "厨房里的小王", "一人食日记")));
        assertTrue(!food.contains("好物研究所"));

        // the fans ranking: most fans first
        binding.tabLayout.getTabAt(1).select();
        DouyinTestSupport.waitUntil(() -> AppTestSupport.pageTexts(binding.starPager).contains("粉丝数"));
        List<String> byFans = AppTestSupport.pageTexts(binding.starPager);
        assertTrue(byFans.indexOf("厨房里的小王") < byFans.indexOf("拾光美食记"));
    }

    private static List<String> titles(HotVideoRankActivity rank) {
        return rank.getViewModel().getItems3().stream().map(HotVideoItem::getTitle).collect(Collectors.toList());
    }
}
