package com.belrilin.modules.fx.view.activity;

import static com.lorridor.testing.IncomeTestSupport.content;
import static com.lorridor.testing.IncomeTestSupport.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrilin.ui.dialog.MentorWechatDialog;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.ui.widget.tablayout.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The agent's income overview and team, from the mine tab: the earnings card opens the income by
 * period, summed by the stand-in from the commission orders (data/income_orders.json); the team
 * block opens the members by invite level (data/income_team.json). The screen is tall enough for
 * every row of a list to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FxIncomeAndTeamTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10001");
    }

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    @Test
    public void todaysEarningsOpenTheIncomeOverviewOnTodayWithOwnAndTeamCommission() {
        View tab = IncomeTestSupport.openMineTab(main);
        String cardMonth = ((TextView) tab.findViewById(R.id.tv_month)).getText().toString();
        // the earnings card sums the same orders as the overview (today and settled: below)
        assertEquals("¥17.68", ((TextView) tab.findViewById(R.id.tv_today)).getText().toString());
        assertEquals("207.18", ((TextView) tab.findViewById(R.id.tv_income)).getText().toString());
        tab.findViewById(R.id.ll_today).performClick();

        FxOverViewActivity overview = openStarted(FxOverViewActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(content(overview));
        // settled to date: own 32.90 + 25.90 + 39.90 + 89.90 + 4.00, team 12.99 + 1.59
        assertTrue(texts.contains("207.18"));
        // this month's page is laid out beside today's
        assertTrue(cardMonth + " " + texts, texts.contains(cardMonth.substring(1)));
        // today: own 5.90 (taobao) + 6.40 (jd), the invalid pdd order left out; team 5.38 (taobao)
        int today = texts.indexOf("17.68");
        assertTrue(today > 0);
        List<String> page = texts.subList(today, texts.size());
        assertEquals(List.of("我的收益", "淘宝", "1", "¥5.90", "京东", "1", "¥6.40", "拼多多", "0", "¥0.00"),
                page.subList(page.indexOf("我的收益"), page.indexOf("我的收益") + 10));
        assertEquals(List.of("团队收益", "淘宝", "1", "¥5.38"), page.subList(page.indexOf("团队收益"), page.indexOf("团队收益") + 4));
    }

    @Test
    public void theIncomeOverviewKeepsTodaysPageWhenTheScreenIsRecreated() {
        IncomeTestSupport.openMineTab(main).findViewById(R.id.ll_today).performClick();
        ActivityController<FxOverViewActivity> overview = GoodsTestSupport.open(main, FxOverViewActivity.class);
        // as on a rotation: Android restores the pages from their saved state
        overview.recreate();
        AppTestSupport.idle();
        List<String> texts = AppTestSupport.visibleTexts(content(overview.get()));
        int today = texts.indexOf("17.68");
        assertTrue(texts.toString(), today > 0);
        assertEquals(List.of("订单数", "我的收益", "淘宝", "1", "¥5.90"), texts.subList(today + 1, today + 6));
    }

    @Test
    public void teamBlockOpensTheDirectInviteesAndAMembersTeamOpensTheirInvitees() {
        View tab = IncomeTestSupport.openMineTab(main);
        // the team: 3 invited by the user, 3 invited by those
        assertTrue(AppTestSupport.visibleTexts(tab).contains("6人"));
        IncomeTestSupport.clickMenuItem(tab, "我的团队");

        FxTeamActivity team = openStarted(FxTeamActivity.class);
        View direct = page(team, 0);
        List<String> texts = AppTestSupport.visibleTexts(direct);
        assertTrue(texts.toString(), texts.contains("周小满"));
        assertTrue(texts.toString(), texts.contains("陈一鸣"));
        assertTrue(texts.toString(), texts.contains("李想"));
        assertFalse(texts.contains("王可可"));
        assertTrue(AppTestSupport.visibleTexts(page(team, 1)).containsAll(List.of("王可可", "赵晴", "孙悦")));

        // the first row (most earned this month) is 周小满, whose team size opens her team
        assertTrue(texts.indexOf("周小满") < texts.indexOf("团队人数"));
        assertTrue(texts.indexOf("团队人数") < texts.indexOf("陈一鸣"));
        View teamSize = IncomeTestSupport.findText(direct, "团队人数");
        while (!teamSize.hasOnClickListeners()) {
            teamSize = (View) teamSize.getParent();
        }
        teamSize.performClick();
        FxInviteDetailActivity detail = openStarted(FxInviteDetailActivity.class);
        texts = AppTestSupport.visibleTexts(content(detail));
        assertTrue(texts.toString(), texts.contains("王可可"));
        assertTrue(texts.contains("赵晴"));
        assertFalse(texts.contains("孙悦"));
    }

    @Test
    public void teamSearchFindsMembersOfTheChosenLevelByName() {
        IncomeTestSupport.clickMenuItem(IncomeTestSupport.openMineTab(main), "我的团队");
        FxTeamActivity team = openStarted(FxTeamActivity.class);
        team.findViewById(R.id.iv_order_search).performClick();
        FxTeamSearchActivity search = openStarted(FxTeamSearchActivity.class);

        ((EditText) search.findViewById(R.id.et_search_key)).setText("陈");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        List<String> texts = AppTestSupport.visibleTexts(content(search));
        assertTrue(texts.toString(), texts.contains("陈一鸣"));
        assertFalse(texts.contains("周小满"));

        // 赵晴 was invited by 周小满: no direct invitee of the user's, the "other" tab has her
        ((EditText) search.findViewById(R.id.et_search_key)).setText("赵");
        AppTestSupport.idle();
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        assertTrue(search.findViewById(R.id.ll_empty).isShown());
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(content(search)).contains("赵晴"));
    }

    @Test
    public void mineTabShowsTheMentorsWechatOnce() {
        // the app keeps "shown" per user in preferences that outlive a test: start as on a new device
        SpUtils.putBoolean2("10001", true);
        IncomeTestSupport.openMineTab(main);
        assertEquals(1, mentorDialogs().size());
        Dialog mentor = mentorDialogs().get(0);
        assertTrue(mentor.isShowing());
        List<String> texts = AppTestSupport.visibleTexts(mentor.getWindow().getDecorView());
        assertTrue(texts.contains("Hi，拾光小铺"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("amy_tutor")));
        mentor.findViewById(R.id.tv_copy_wechat).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        mentor.dismiss();

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_main")));
        AppTestSupport.idle();
        IncomeTestSupport.openMineTab(main);
        assertEquals(List.of(mentor), mentorDialogs());
    }

    private static List<Dialog> mentorDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof MentorWechatDialog)
                .collect(Collectors.toList());
    }

    /** The team list page of this tab (0 direct invitees, 1 the others, 2 team leaders). */
    private static View page(FxTeamActivity team, int tab) {
        for (Fragment fragment : team.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("teamType", -1) == tab) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }
}
