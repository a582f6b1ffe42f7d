package com.belrilin.modules.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Converting a pasted goods link into the user's rebate link (Mine's "一键转链", TransformActivity):
 * the stand-in converts the links of goods it sells and refuses any other.
 */
@RunWith(RobolectricTestRunner.class)
public class TransformActivityTest {

    @After
    public void tearDown() {
        GoodsTestSupport.logOut();
    }

    private static TransformActivity open() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10001");
        GoodsTestSupport.clickMineMenu(main, "一键转链");
        return GoodsTestSupport.open(main, TransformActivity.class).get();
    }

    private static void transform(TransformActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_transform_content)).setText(text);
        screen.findViewById(R.id.btn_transform).performClick();
        AppTestSupport.idle();
    }

    private static String title(TransformActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_trans_title)).getText().toString();
    }

    @Test
    public void aGoodsLinkBecomesTheUsersRebateLink() {
        TransformActivity screen = open();
        transform(screen, "好物推荐 https://item.taobao.com/item.htm?id=600020 快来");
        assertEquals("转链成功", title(screen));
        assertEquals("好物推荐 https://s.click.taobao.com/t?e=mm_10001_0001_600020 快来",
                ((EditText) screen.findViewById(R.id.et_transform_content)).getText().toString());
        assertTrue(GoodsTestSupport.texts(screen).contains("机械键盘青轴有线"));
    }

    @Test
    public void emptyTextAndLinksTheStandInDoesNotSellAreRefused() {
        TransformActivity screen = open();
        transform(screen, "");
        assertEquals("请输入要转链的链接", ShadowToast.getTextOfLatestToast());

        transform(screen, "https://item.taobao.com/item.htm?id=999999");
        assertEquals("转链失败", title(screen));
        transform(screen, "https://www.example.com/goods/600020");
        assertEquals("转链失败", title(screen));
    }
}
