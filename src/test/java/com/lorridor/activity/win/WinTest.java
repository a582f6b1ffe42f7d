package com.lorridor.activity.win;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.bean.ShareWInBean;
import com.lorridor.common.network.request.NetworkClient;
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

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The lucky draw (0元抽奖) from the program's start: the mine tab's item opens the open draws; a
 * draw is joined with tickets for codes, which my draws then show; past winners are listed; a draw
 * the user won takes a prize address, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class WinTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    /** Taps the list row (or any clickable) that shows this text, scrolling the lists to it. */
    private static void tapText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = AppTestSupport.findText(root, text);
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int position = 0; view == null && position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                AppTestSupport.idle();
                view = AppTestSupport.findText(root, text);
            }
        }
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.idle();
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The screen of the next started activity of this class, the others the app started passed by. */
    private static <T extends Activity> T open(Class<T> type) {
        while (true) {
            Activity next = AppTestSupport.openNextStarted();
            if (type.isInstance(next)) {
                return type.cast(next);
            }
        }
    }

    /** Joins the draw shown with this title, picking the given number of tickets, and opens the result. */
    private WinResultActivity join(WinActivity draws, String title, int tickets) {
        tapText(draws, title);
        WinItemDetailActivity detail = open(WinItemDetailActivity.class);
        detail.findViewById(R.id.tv_win).performClick();
        AppTestSupport.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 1; i < tickets; i++) {
            picker.findViewById(R.id.tv_add).performClick();
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.idle();
        return open(WinResultActivity.class);
    }


    private static void showTab(MyWinActivity mine, int tab) {
        ((ViewPager) mine.findViewById(R.id.viewpager)).setCurrentItem(tab);
        AppTestSupport.idle();
    }

    @Test
    public void joiningADrawSpendsTicketsForCodesThatMyDrawsShow() throws Exception {
        AppTestSupport.logIn(main, "10001");
        WinActivity draws = AppTestSupport.openMineMenuItem(main, "0元抽奖");
        List<String> texts = StoreFlow.texts(draws);
        assertTrue(texts.toString(), texts.contains("蓝牙降噪耳机"));
        assertTrue(texts.contains("抽奖券 3 张"));

        // past winners
        draws.findViewById(R.id.ll_record).performClick();
        AppTestSupport.idle();
        RecordActivity winners = open(RecordActivity.class);
        List<String> page = AppTestSupport.pageTexts((ViewPager) winners.findViewById(R.id.viewpager));
        assertTrue(page.toString(), page.contains("阿青"));
        // the empty text hides with its group under a list that has rows
        assertFalse(page.toString(), page.contains("暂无记录，去抽奖"));
        // the rules, and sharing from them for tickets
        draws.findViewById(R.id.ll_coupon).performClick();
        AppTestSupport.idle();
        WinRuleWebViewActivity rules = open(WinRuleWebViewActivity.class);
        rules.findViewById(R.id.tv_share).performClick();
        AppTestSupport.idle();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("xsj://win_share", share.getDataString());
        assertEquals(3, ((ShareWInBean) share.getSerializableExtra("bundle_date")).getCount());

        WinResultActivity result = join(draws, "蓝牙降噪耳机", 3);
        texts = StoreFlow.texts(result);
        assertTrue(texts.toString(), texts.contains("恭喜获得3个抽奖码"));
        assertTrue(texts.contains("抽奖码：100038、100039、100040"));

        result.findViewById(R.id.tv_btn_left).performClick();
        AppTestSupport.idle();
        MyWinActivity mine = open(MyWinActivity.class);
        texts = StoreFlow.texts(mine);
        assertTrue(texts.toString(), texts.contains("抽奖券剩余 0 张"));
        assertTrue(texts.contains("蓝牙降噪耳机"));
        assertTrue(texts.contains("已获得 3 个抽奖码"));
        page = AppTestSupport.pageTexts((ViewPager) mine.findViewById(R.id.viewpager));
        assertFalse(page.toString(), page.contains("去抽奖"));

        // back on the draws, the list stands in its refresh frame and a pull on it reloads it
        RecyclerView list = draws.findViewById(R.id.recycler_view);
        PtrFrameLayout frame = draws.findViewById(R.id.ptr_frame_layout);
        assertSame(frame, list.getParent());
        list.scrollToPosition(0);
        AppTestSupport.pull(frame, list);
        assertTrue(StoreFlow.texts(draws).contains("抽奖券 0 张"));
    }

    @Test
    public void aFullDrawLeavesTicketsAndTheWonDrawTakesThePrizeAddress() throws Exception {
        AppTestSupport.logIn(main, "10001");
        WinActivity draws = AppTestSupport.openMineMenuItem(main, "0元抽奖");
        // one code is left in this draw
        WinResultActivity result = join(draws, "电动牙刷套装", 3);
        assertTrue(StoreFlow.texts(result).contains("因为名额已满，2 张抽奖券未使用"));

        result.findViewById(R.id.tv_btn_left).performClick();
        AppTestSupport.idle();
        MyWinActivity mine = open(MyWinActivity.class);
        showTab(mine, 3);
        tapText(mine, "前往领奖");
        InputAdressActivity input = open(InputAdressActivity.class);
        assertTrue(StoreFlow.texts(input).contains("中奖码  100012"));

        ((EditText) input.findViewById(R.id.et_adress)).setText("林青");
        ((EditText) input.findViewById(R.id.et_detail_adress)).setText("杭州市西湖区文三路90号");
        input.findViewById(R.id.tv_apply).performClick();
        AppTestSupport.idle();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());

        ((EditText) input.findViewById(R.id.et_phone)).setText("13800138000");
        input.findViewById(R.id.tv_apply).performClick();
        // the page checks with the stand-in every 2 s until the address is confirmed
        long deadline = System.currentTimeMillis() + 10_000;
        while (!input.isFinishing() && System.currentTimeMillis() < deadline) {
            AppTestSupport.idle();
        }
        assertTrue(input.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // back on the result, my draws again: the won draw now has its address
        result.findViewById(R.id.tv_btn_left).performClick();
        AppTestSupport.idle();
        mine = open(MyWinActivity.class);
        showTab(mine, 3);
        tapText(mine, "收货地址");
        AdressActivity address = open(AdressActivity.class);
        assertEquals("杭州市西湖区文三路90号", ((TextView) address.findViewById(R.id.et_detail_adress)).getText().toString());
        assertEquals("13800138000", ((TextView) address.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void aUserWithoutTicketsIsSentToShareForThem() throws Exception {
        AppTestSupport.logIn(main, "10002");
        WinActivity draws = AppTestSupport.openMineMenuItem(main, "0元抽奖");
        assertTrue(StoreFlow.texts(draws).contains("抽奖券 0 张"));
        tapText(draws, "蓝牙降噪耳机");
        WinItemDetailActivity detail = open(WinItemDetailActivity.class);
        detail.findViewById(R.id.tv_win).performClick();
        AppTestSupport.idle();

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("xsj://win_share", share.getDataString());
        assertEquals(1, ((ShareWInBean) share.getSerializableExtra("bundle_date")).getType());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0));
    }
}
