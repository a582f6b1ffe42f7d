package com.belrilin.doukuai.ui.accountmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belrilin.doukuai.DouyinTestSupport;
import com.belrilin.doukuai.ui.home.DKMainActivity;
import com.lorridor.databinding.VhDoukuaiMyAccountItemBindingImpl;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * "我的抖音账号", opened from the account card on the tools' home: the user's linked accounts with
 * the days their authorisation has left, the default one, and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DouYinMyAccountActivityTest {

    @After
    public void tearDown() {
        DouyinTestSupport.reset();
    }

    @Test
    public void linkedAccountsAnExpiredOneCannotBeDefaultAndDeletingTheDefaultPassesItOn() throws Exception {
        DKMainActivity home = DouyinTestSupport.openHome("10001");
        DouYinMyAccountActivity accounts = DouyinTestSupport.openAccounts(home);
        View root = accounts.getWindow().getDecorView();
        List<String> texts = AppTestSupport.visibleTexts(root);
        assertTrue(texts.contains("已授权2个抖音账号，最多可授权3个"));
        assertTrue(texts.containsAll(List.of("拾光好物", "剩余26天", "已设为默认", "拾光美食记", "已过期", "设为默认")));

        item(root, "拾光美食记").mboundView4.performClick();
        AppTestSupport.idle();
        assertEquals("授权已过期，请重新授权", ShadowToast.getTextOfLatestToast());

        item(root, "拾光好物").mboundView5.performClick();
        AppTestSupport.idle();
        texts = AppTestSupport.visibleTexts(root);
        assertFalse(texts.contains("拾光好物"));
        assertTrue(texts.containsAll(List.of("拾光美食记", "已设为默认")));
        // the home hears of the new default: expired, so the user is no longer authorised
        assertEquals(0, home.getViewModel().getAuthUserInfo().get().getStatus());
    }

    private static VhDoukuaiMyAccountItemBindingImpl item(View root, String nickName) {
        return DouyinTestSupport.binding(root, VhDoukuaiMyAccountItemBindingImpl.class,
                item -> nickName.equals(item.mAccountItem.getNickName()));
    }
}
