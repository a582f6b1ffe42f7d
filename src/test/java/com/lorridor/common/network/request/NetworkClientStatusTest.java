package com.lorridor.common.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.Status;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.database.XsjDatabaseHelper;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.network.bean.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.Consumer;

import backend.ApiError;
import backend.BackendServer;

/**
 * What NetworkClient does with each status code of the reply (1001 success, 1002 log-out, 4000 log
 * in, 5001 upgrade), against the backend stand-in answering code 642's path with the test's own
 * status.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientStatusTest {

    private static final int CODE = 642;
    private static final String PATH = "/api/4/user/getUserInfo";

    private Application app;
    private BackendServer.Route areaRoute;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BaseApplication.appContext = app;
        SpUtils.putString4("sp_app_server_url", BackendServer.start());
        XsjDatabaseHelper.openDatabase();
    }

    @After
    public void tearDown() {
        BackendServer.route(PATH, areaRoute);
    }

    /** Calls code 642 with the route answering; returns {success, result} as the callback got them. */
    private Object[] call(BackendServer.Route route) throws InterruptedException {
        return call(route, callback -> NetworkClient.getInstance().get(CODE, BaseResp.class, callback));
    }

    private Object[] call(BackendServer.Route route, Consumer<NetworkCallback> send) throws InterruptedException {
        BackendServer.Route replaced = BackendServer.route(PATH, route);
        areaRoute = areaRoute == null ? replaced : areaRoute;
        final Object[][] reply = new Object[1][];
        send.accept((success, result) -> reply[0] = new Object[]{success, result});
        long end = System.currentTimeMillis() + 10000;
        while (reply[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no callback", reply[0]);
        return reply[0];
    }

    private Intent lastBroadcast(String action) {
        Intent found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void status1001HandsTheResultToTheCallback() throws Exception {
        JsonObject result = new JsonObject();
        result.addProperty("state", 2);
        result.addProperty("msg", "已绑定");
        Object[] reply = call(request -> result);
        assertEquals(true, reply[0]);
        assertEquals(2, ((BaseResp) reply[1]).getState());
        assertEquals("已绑定", ((BaseResp) reply[1]).getMsg());
    }

    @Test
    public void replyGsonCannotMapStillHandsTheResultOn() throws Exception {
        // "demotion" as a string is no CacheBean, so the JSONObject fallback parses the reply.
        JsonObject reply = JsonParser.parseString("{\"status\":{\"code\":1001,\"msg\":\"\",\"demotion\":\"\"},"
                + "\"result\":{\"state\":2}}").getAsJsonObject();
        Object[] got = call(request -> new BackendServer.Bare(reply));
        assertEquals(true, got[0]);
        assertEquals(2, ((BaseResp) got[1]).getState());
        BaseResp sync = (BaseResp) NetworkClient.getInstance().executeSync(CODE, HttpType.GET, BaseResp.class, null);
        assertEquals(2, sync.getState());
        String photo = File.createTempFile("avatar", ".jpg").getPath();
        Object[] upload = call(request -> new BackendServer.Bare(reply), callback -> NetworkClient.getInstance()
                .uploadImage("avatar", photo, BaseResp.class, "http://app.example" + PATH, callback, null));
        assertEquals(2, ((BaseResp) upload[1]).getState());
    }

    @Test
    public void status1002LogsOut() throws Exception {
        CommonModule.getInstance().setUserInfo(new UserInfo());
        NetworkClient.getInstance().setSign("signed-in");
        Object[] reply = call(request -> {
            throw new ApiError(1002, "登录已过期");
        });
        assertEquals(false, reply[0]);
        assertEquals("登录已过期", reply[1]);
        assertNull(CommonModule.getInstance().getUserInfo());
        assertEquals("", NetworkClient.getInstance().getSign());
        assertNotNull(lastBroadcast("user_login_action"));
        assertEquals("登录已过期", lastBroadcast("show_no_login_action").getStringExtra("msg"));
        // The failure is logged in the app's own folder, not on shared storage.
        File[] logs = new File(app.getFilesDir(), "hs_alilog").listFiles();
        assertTrue(logs != null && logs.length > 0);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "hs_alilog").exists());
    }

    @Test
    public void status4000OpensTheWechatLogin() throws Exception {
        Object[] reply = call(request -> {
            throw new ApiError(4000, "请先登录");
        });
        assertEquals(false, reply[0]);
        assertEquals("请先登录", reply[1]);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("xsj://wechat_login", started.getDataString());
    }

    @Test
    public void status5001AsksForTheUpgrade() throws Exception {
        JsonObject navigate = new JsonObject();
        navigate.addProperty("canclose", 0);
        navigate.addProperty("link", "xsj://upgrade");
        navigate.addProperty("tipMsg", "请升级到最新版本");
        Object[] reply = call(request -> {
            throw new ApiError(5001, "版本过低", navigate);
        });
        assertEquals(false, reply[0]);
        assertEquals("版本过低", reply[1]);
        Status.NavigateEntity sent = (Status.NavigateEntity) lastBroadcast("show_upgrade_dialog_action").getSerializableExtra("navigate");
        assertEquals("xsj://upgrade", sent.getLink());
        assertEquals("请升级到最新版本", sent.getTipMsg());
    }
}
