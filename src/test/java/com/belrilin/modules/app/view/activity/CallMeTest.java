package com.belrilin.modules.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belrilin.utils.LocationHelper;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import backend.SettingsArea;

/**
 * The call-back page ("好省电话") from the program's start: the mine tab's item opens
 * xsj://app/phone/call; the balance and notice come from the stand-in; a number typed on the
 * keypad is sent with where the call is made, and the call state screen shows the stand-in's tip.
 */
@RunWith(RobolectricTestRunner.class)
public class CallMeTest {

    private MainActivity main;
    private final Map<String, String> sent = new HashMap<>();
    private BackendServer.Route submit;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        // what reaches the stand-in, on its way to the stand-in's own handler
        submit = BackendServer.route(SettingsArea.CALL_ME_SUBMIT, request -> {
            for (String name : new String[]{"mobile", "url", "xlatsSign"}) {
                sent.put(name, request.param(name));
            }
            return submit.answer(request);
        });
        main = AppTestSupport.launchMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    @Test
    public void callBackRequestReachesTheBackendAndTheCallScreenShowsItsTip() throws Exception {
        AppTestSupport.logIn(main, "10001");
        CallMeActivity page = openCallMe();
        assertEquals("30.00", text(page, R.id.tv_money));
        assertEquals("话费按通话时长扣除，未接通不扣费", text(page, R.id.tv_notice));

        locateAt(30.27, 120.15);
        dial(page, "13800138000");
        assertEquals("13800138000", ((EditText) page.findViewById(R.id.et_phone)).getText().toString());
        page.findViewById(R.id.img_call).performClick();
        AppTestSupport.idle();

        assertEquals("13800138000", sent.get("mobile"));
        // where the call is made, as the page converts the fix to AMap's coordinates
        assertEquals(30.27, Double.parseDouble(sent.get("url")), 0.01);
        assertEquals(120.15, Double.parseDouble(sent.get("xlatsSign")), 0.01);
        CallPhoneStateActivity state = AppTestSupport.openNextStarted();
        assertEquals("系统正在呼叫 13800138000，请留意来电，接听后即可拨打", text(state, R.id.tv_state_tip));

        // the phone rings: the call screen closes itself
        shadowOf((TelephonyManager) state.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        state.sendBroadcast(new Intent(CallPhoneStateActivity.phoneStateAction));
        AppTestSupport.idle();
        assertTrue(state.isFinishing());
    }

    @Test
    public void shortNumberOrNoBalanceIsRefusedAndNothingIsSent() throws Exception {
        AppTestSupport.logIn(main, "10002");
        CallMeActivity page = openCallMe();
        locateAt(30.27, 120.15);

        dial(page, "1380013800");
        page.findViewById(R.id.img_call).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        // the stand-in's balance for this user is 0
        assertEquals("0.00", text(page, R.id.tv_money));
        dial(page, "0");
        page.findViewById(R.id.img_call).performClick();
        AppTestSupport.idle();
        assertEquals("当前话费余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- the program's joins ----

    /**
     * The host has no location service: the AMap client the page's LocationHelper holds is one
     * that reports this fix to the listener the page sets.
     */
    private static void locateAt(double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field client = LocationHelper.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        client.set(LocationHelper.getInstance(app), new AMapLocationClient(app) {
            private AMapLocationListener listener;

            @Override
            public void setLocationOption(AMapLocationClientOption option) {
            }

            @Override
            public void setLocationListener(AMapLocationListener locationListener) {
                listener = locationListener;
            }

            @Override
            public void startLocation() {
                AMapLocation location = new AMapLocation("network");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                location.setErrorCode(0);
                listener.onLocationChanged(location);
            }

            @Override
            public void stopLocation() {
            }
        });
    }

    /** Types the number on the page's keypad. */
    private static void dial(CallMeActivity page, String number) {
        int[] keys = {R.id.ll_number_zero, R.id.ll_number_one, R.id.ll_number_two, R.id.ll_number_three,
                R.id.ll_number_four, R.id.ll_number_five, R.id.ll_number_six, R.id.ll_number_seven,
                R.id.ll_number_eight, R.id.ll_number_nine};
        for (char digit : number.toCharArray()) {
            page.findViewById(keys[digit - '0']).performClick();
            // the keys' clicks are debounced until the main looper runs
            ShadowLooper.idleMainLooper();
        }
    }

    /** The mine tab's menu item "好省电话", then the screen its link opens. */
    private CallMeActivity openCallMe() {
        return AppTestSupport.openMineMenuItem(main, "好省电话");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
