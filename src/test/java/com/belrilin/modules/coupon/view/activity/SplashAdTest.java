package com.belrilin.modules.coupon.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.StartArea;

/**
 * The ad slots over the ad SDKs' stand-ins, which never have an ad: the start's splash slot that
 * the backend's init names (GDT, then the aggregation layer as its fallback) closes into the home,
 * and the mine tab's banner, shown for a logged-in user, opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private BackendServer.Route init;

    @After
    public void tearDown() {
        BackendServer.route(StartArea.INIT, init);
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void theSplashSlotFindsNoAdInEitherLayerAndTheMineBannerOpensNothing() throws Exception {
        String host = AppTestSupport.startBackend();
        init = BackendServer.route(StartArea.INIT, null);
        BackendServer.route(StartArea.INIT, request -> {
            JsonObject answer = (JsonObject) init.answer(request);
            // A returning user (the privacy policy agreed to before): the start shows its ad slot.
            answer.addProperty("isPrivacyAgreement", 1);
            answer.addProperty("threeAdType", 23);
            answer.addProperty("mineAdSrc", host + "/img/home_banner1.png");
            return answer;
        });

        MainActivity main = AppTestSupport.launchMain();
        // Each layer that had no ad leaves its line in the app's ad log before the splash closes.
        List<String> failures = adFailures();
        assertEquals(failures.toString(), List.of("广点通广告", "迅雷广告"), failures.subList(failures.size() - 2, failures.size()));

        AppTestSupport.logIn(main, "10001");
        AppTestSupport.clickBottomTab(main, 4);
        View banner = main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.sdv_ad_mine);
        assertEquals(View.VISIBLE, banner.getVisibility());
        StoreFlow.drainStarted();
        banner.performClick();
        AppTestSupport.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The ad SDKs named in the failure log files, oldest first. */
    private static List<String> adFailures() throws Exception {
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hs_alilog").listFiles();
        assertTrue("no ad log", files != null);
        Arrays.sort(files);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            String line = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            names.add(line.replaceAll(".*\"three_name\":\"([^\"]*)\".*", "$1").trim());
        }
        return names;
    }
}
