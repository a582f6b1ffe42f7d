package com.lorridor.activity;

import static com.lorridor.testing.IncomeTestSupport.content;
import static com.lorridor.testing.IncomeTestSupport.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Becoming an agent, from the mine tab of a user who is none (10004, of an activated app rather
 * than this one): the "become an agent" card takes the upgrade-role scheme, which opens the
 * earning page, whose buttons lead to the agents' income ranking and to the agent application.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentApplyTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        String host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10004");
    }

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private IncomeActitiy openEarningPage() {
        IncomeTestSupport.openMineTab(main).findViewById(R.id.iv_card).performClick();
        return openStarted(IncomeActitiy.class);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void joinCardLeadsToTheApplicationWhichThenWaitsForReview() {
        IncomeActitiy earning = openEarningPage();
        TextView apply = earning.findViewById(R.id.btn_right);
        assertEquals("立即申请", apply.getText().toString());
        apply.performClick();

        AgentApplyActivity form = openStarted(AgentApplyActivity.class);
        View root = content(form);
        assertTrue(root.findViewById(R.id.ll_input_info).isShown());
        // an incomplete form is not sent
        root.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_agent_account, "xiaolin");
        type(root, R.id.et_agent_password, "secret");
        AppTestSupport.idle();
        root.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入QQ号或者微信号", ShadowToast.getTextOfLatestToast());
        assertTrue(root.findViewById(R.id.ll_input_info).isShown());

        type(root, R.id.et_agent_wechat, "xiaolin_wx");
        AppTestSupport.idle();
        root.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(root.findViewById(R.id.ll_input_info).isShown());
        assertTrue(root.findViewById(R.id.ll_apply_wait).isShown());
    }

    @Test
    public void inviteFriendsOpensThePartnerPageWithItsTrialEntry() {
        IncomeTestSupport.clickMenuItem(IncomeTestSupport.openMineTab(main), "邀请好友");
        AgentInvitedActivity partner = openStarted(AgentInvitedActivity.class);
        assertTrue(AppTestSupport.visibleTexts(content(partner)).contains("合伙人"));
        assertTrue(partner.findViewById(R.id.ll_test_agent).isShown());
        assertFalse(partner.findViewById(R.id.tv_only_pay).isShown());
        // the entry reads 邀请好友 and opens the invite page
        AppTestSupport.clickText(partner.findViewById(R.id.ll_test_agent), "邀请好友");
        openStarted(NewShareActivity.class);
    }

    @Test
    public void rankingButtonShowsTodaysTopEarners() {
        IncomeActitiy earning = openEarningPage();
        TextView ranking = earning.findViewById(R.id.btn_left);
        assertEquals("查看收入榜单", ranking.getText().toString());
        ranking.performClick();

        IncomeListActivity list = openStarted(IncomeListActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(content(list));
        // today: 周小满 26.90, 拾光小铺 5.90 + 6.40; the invalid order counts for nobody
        assertEquals(List.of("周**", "¥26.90", "拾**", "¥12.30"), texts.subList(texts.indexOf("周**"), texts.indexOf("周**") + 4));
    }
}
