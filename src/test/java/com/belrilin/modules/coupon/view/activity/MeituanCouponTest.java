package com.belrilin.modules.coupon.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.widget.EditText;

import com.belrilin.modules.locallife.view.activity.LocalLifeFlashSaleActivity;
import com.belrilin.modules.locallife.view.activity.LocalLifeSearchActivity;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.IncomeTestSupport;
import com.lorridor.testing.LocalLifeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A Meituan coupon's page, opened from a local shop's coupon or a flash-sale deal, and its share
 * button: the stand-in's poster in the share dialog for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MeituanCouponTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private static void share(MeituanDetailActivity page) {
        page.findViewById(R.id.tv_share).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void aShopsCouponOpensItsMeituanPageWhichSharesThePoster() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10001");
        LocalLifeSearchActivity search = LocalLifeTestSupport.openLifeCard(main, "本地生活");
        ((EditText) search.findViewById(R.id.et_search_key)).setText("火锅");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();
        LocalLifeTestSupport.tap(search.getWindow().getDecorView(), "蜀香川味火锅(三里屯店)");
        Activity shop = AppTestSupport.openNextStarted();
        LocalLifeTestSupport.tap(shop.getWindow().getDecorView(), "抢购");

        MeituanDetailActivity page = AppTestSupport.openNextStarted();
        String url = Uri.parse(page.getIntent().getDataString()).getQueryParameter("url");
        assertTrue(url, url.endsWith("/h5/meituan/coupon?id=c100101"));
        share(page);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no share dialog", dialog);
        List<String> texts = AppTestSupport.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("微信好友", "朋友圈", "保存图片")));
    }

    @Test
    public void aGuestsShareIsRefused() {
        LocalLifeFlashSaleActivity sale = LocalLifeTestSupport.openLifeCard(AppTestSupport.launchMain(), "限时秒杀");
        LocalLifeTestSupport.tap(sale.getWindow().getDecorView(), "立抢可省");
        MeituanDetailActivity page = AppTestSupport.openNextStarted();

        share(page);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
