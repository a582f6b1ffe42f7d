package com.belrilin.doukuai.ui.douyinauthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrilin.doukuai.DouyinTestSupport;
import com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountActivity;
import com.belrilin.doukuai.ui.home.DKMainActivity;
import com.lorridor.databinding.ActivityDouyinMyAccountBinding;
import com.lorridor.sqb.douyinapi.DouYinEntryActivity;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;

/**
 * Authorising a Douyin account (the SDK's stand-in never authorises): the authorisation route,
 * as the SDK's entry hands a granted code on, links the account it was issued for, or renews
 * one, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DouYinAuthorizationActivityTest {

    @After
    public void tearDown() {
        DouyinTestSupport.reset();
    }

    @Test
    public void anUnauthorisedUserIsAuthorisedOnceTheAuthorisationRouteLinksTheAccount() throws Exception {
        DKMainActivity home = DouyinTestSupport.openHome("10002");
        assertEquals(0, home.getViewModel().getAuthUserInfo().get().getStatus());

        DouYinAuthorizationActivity callback = DouyinTestSupport.authorisationGranted("dy_code_7003", 0);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
        AppTestSupport.idle();
        // the home hears of it: the new account is the default one
        assertEquals(1, home.getViewModel().getAuthUserInfo().get().getStatus());
        assertTrue(AppTestSupport.visibleTexts(home.getWindow().getDecorView()).contains("小林的日常"));
    }

    @Test
    public void refusedCodesRenewalAndTheAccountLimit() throws Exception {
        DKMainActivity home = DouyinTestSupport.openHome("10001");

        // Douyin calls the SDK's entry back: the stand-in's answer is a cancelled authorisation
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get();
        assertEquals("您已取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        DouYinAuthorizationActivity refused = DouyinTestSupport.authorisationGranted("dy_code_unknown", 0);
        assertEquals("授权失败，请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // the expired account is renewed by its own code (kind 1)
        DouYinMyAccountActivity accounts = DouyinTestSupport.openAccounts(home);
        View root = accounts.getWindow().getDecorView();
        assertTrue(AppTestSupport.visibleTexts(root).contains("已过期"));
        DouyinTestSupport.authorisationGranted("dy_code_7002", 1);
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(root).contains("剩余30天"));
        assertTrue(!AppTestSupport.visibleTexts(root).contains("已过期"));

        // a third account fills the limit: adding another is refused before Douyin is asked
        DouyinTestSupport.authorisationGranted("dy_code_7003", 0);
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(root).contains("小林的日常"));
        ActivityDouyinMyAccountBinding binding = accounts.getBinding();
        binding.firstButton.performClick();
        AppTestSupport.idle();
        assertEquals("最多可授权3个抖音账号", ShadowToast.getTextOfLatestToast());
    }
}
