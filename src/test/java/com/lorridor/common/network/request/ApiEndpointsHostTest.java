package com.lorridor.common.network.request;

import static org.junit.Assert.assertEquals;

import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;

import backend.BackendServer;

/**
 * The host setting (sf_data "sp_app_server_url", read when ApiEndpoints loads). Each case loads its
 * own copy of ApiEndpoints, so the copy the app shares keeps the value it froze.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiEndpointsHostTest {

    private static final String NAME = "com.lorridor.common.network.request.ApiEndpoints";

    @Before
    public void setUp() {
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        CommonModule.getInstance().setToken(null);
    }

    /** A fresh ApiEndpoints: its static fields are computed now, from the current setting. */
    private static Class<?> freshApiEndpoints() throws Exception {
        ClassLoader parent = ApiEndpointsHostTest.class.getClassLoader();
        byte[] bytes;
        try (InputStream in = parent.getResourceAsStream(NAME.replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        ClassLoader own = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!NAME.equals(name)) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : defineClass(name, bytes, 0, bytes.length);
                }
            }
        };
        return Class.forName(NAME, true, own);
    }

    private static Object call(Class<?> endpoints, String method, Object... args) throws Exception {
        for (Method m : endpoints.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    private static Object field(Class<?> endpoints, String name) throws Exception {
        return endpoints.getField(name).get(null);
    }

    @Test
    public void unsetKeepsEveryHost() throws Exception {
        SpUtils.remove2("sp_app_server_url");
        Class<?> endpoints = freshApiEndpoints();
        assertEquals("https://app.shop.example", field(endpoints, "primaryBaseUrl"));
        assertEquals("http://dispatch.shop.example", field(endpoints, "secondaryBaseUrl"));
        assertEquals("https://app.shop.example/api/4/app/initNew", call(endpoints, "buildApiUrl", 519));
        assertEquals("http://dsp.shop.example/api/1/dsp/init", call(endpoints, "buildApiUrl", 605));
        assertEquals("https://pay.store.market.example/v1/sqb/goods/newOrder", call(endpoints, "buildApiUrl", 498));
        assertEquals("https://store.market.example/v1/sqb/activity/searchList", call(endpoints, "buildApiUrl", 468));
        assertEquals("https://store.market.example/", call(endpoints, "getApiPrefix", 468));
        assertEquals("https://store.market.example/", call(endpoints, "getApiRootUrl"));
        assertEquals("https://store.market.example", call(endpoints, "selectHostUrl"));
    }

    @Test
    public void settingPointsEveryHostAtTheServer() throws Exception {
        String server = BackendServer.start();
        SpUtils.putString4("sp_app_server_url", server);
        Class<?> endpoints = freshApiEndpoints();
        assertEquals(server, field(endpoints, "primaryBaseUrl"));
        assertEquals(server, field(endpoints, "secondaryBaseUrl"));
        assertEquals(server + "/api/", field(endpoints, "apiBaseUrl"));
        assertEquals(server + "/api/4/app/initNew", call(endpoints, "buildApiUrl", 519));
        assertEquals(server + "/api/1/dsp/init", call(endpoints, "buildApiUrl", 605));
        assertEquals(server + "/v1/sqb/goods/newOrder", call(endpoints, "buildApiUrl", 498));
        assertEquals(server + "/v1/sqb/activity/searchList", call(endpoints, "buildApiUrl", 468));
        assertEquals(server + "/", call(endpoints, "getApiPrefix", 468));
        assertEquals(server + "/", call(endpoints, "getApiPrefix", 605));
        assertEquals(server + "/", call(endpoints, "getApiRootUrl"));
        assertEquals(server, call(endpoints, "selectHostUrl"));
        // The store host the init answer gives (zyBaseURL) is re-hosted the same way.
        CommonModule.getInstance().setToken("https://store.market.example");
        assertEquals(server + "/v1/sqb/activity/searchList", call(endpoints, "buildApiUrl", 468));
    }
}
