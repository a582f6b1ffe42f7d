package com.belrilin.modules.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.WebArea;

/**
 * A partner's CPS mall, from the program's start: the home menu's "携程旅行" entry carries a CPS id,
 * so its tap asks the backend for the partner's page (654) and opens it in CpsWebActivity
 * (xsj://app/web/cps) with the tip, rule and share bar the backend gives; sharing asks for the
 * share text (668), which carries the sharer's invite code, and copies it.
 */
@RunWith(RobolectricTestRunner.class)
public class CpsWebTest {

    private String host;
    private MainActivity main;
    private BackendServer.Route replaced;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        WebPages.drain(main);
    }

    @After
    public void tearDown() {
        if (replaced != null) {
            BackendServer.route(WebArea.CPS_INFO, replaced);
        }
        NetworkClient.getInstance().logout("");
    }

    private void tapPartner() {
        partner().performClick();
        AppTestSupport.idle();
    }

    private View partner() {
        View entry = find(main.getWindow().getDecorView(), "携程旅行");
        assertNotNull("no 携程旅行 in the home menu", entry);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        return entry;
    }

    @Test
    public void menuPartnerOpensItsCpsPageAndShareCopiesTheSharersText() throws Exception {
        WebPages.logIn(main, "10001");
        tapPartner();
        Intent intent = WebPages.next(main);
        assertEquals("xsj://app/web/cps", intent.getDataString());
        CpsWebActivity cps = WebPages.start(intent, CpsWebActivity.class);
        assertEquals(host + "/h5s/ctrip", shadowOf(WebPages.systemView(cps.webView)).getLastLoadedUrl());
        List<String> texts = AppTestSupport.visibleTexts(cps.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("通过本页下单酒店机票，订单完成后返佣金"));
        // the "highest" popup hides itself after two seconds of the looper's clock, which the
        // screen's first frames may already have used up
        assertEquals("酒店最高返", cps.tvNotice.getText().toString());

        cps.mTvShareBack.performClick();
        AppTestSupport.idle();
        ClipboardManager clipboard = (ClipboardManager) cps.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("携程旅行下单返佣金 " + host + "/h5s/ctrip?code=SG8K2P",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the user taps the partner again and leaves before the backend answers: nothing opens or shows
        WebPages.drain(main);
        int toasts = ShadowToast.shownToastCount();
        partner().performClick();
        main.finish();
        AppTestSupport.idle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void guestIsAskedToLogInFirst() {
        tapPartner();
        assertEquals("xsj://wechat_login", WebPages.next(main).getDataString());
    }

    @Test
    public void partnerTheBackendRefusesOpensNothingAndSaysWhy() throws Exception {
        WebPages.logIn(main, "10001");
        replaced = BackendServer.route(WebArea.CPS_INFO, request -> {
            throw new ApiError(1003, "活动已结束");
        });
        WebPages.drain(main);
        tapPartner();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
