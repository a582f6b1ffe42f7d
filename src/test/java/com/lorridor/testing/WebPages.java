package com.lorridor.testing;

import static com.lorridor.testing.AppTestSupport.findShownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.TopicWebViewActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.ApiError;
import backend.Data;

/**
 * The web containers as the user meets them: the H5 page behind the Mine tab's "导师微信" row, a
 * link tapped on a page (handed to the container's WebViewClient as the web view does), and a
 * page's call into the JS bridge (delivered through the bridge's own JS interface, the way its
 * script sends it), with the bridge's answer read back from the script the page is given.
 */
public final class WebPages {

    private WebPages() {
    }

    /** Logs the user in with the stand-in as the log-in screens do on success. */
    public static void logIn(MainActivity main, String userId) throws ApiError {
        AppTestSupport.logIn(main, userId);
    }

    /** The user's tap on the Mine tab's "导师微信" row, then the H5 page it opens. */
    public static TopicWebViewActivity openTutorPage(MainActivity main) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_mine")));
        AppTestSupport.idle();
        drain(main);
        View row = findShownText(main.getWindow().getDecorView(), "导师微信");
        assertNotNull("no 导师微信 row", row);
        while (row.getId() != R.id.item_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppTestSupport.idle();
        return start(next(main), TopicWebViewActivity.class);
    }

    /** The next screen the activity (or the application) opened. */
    public static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(XsjApp.getInstance()).getNextStartedActivity();
        }
        assertNotNull("nothing opened", intent);
        return intent;
    }

    /** Forgets what the activity opened so far. */
    public static void drain(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // not this test's
        }
    }

    /** Resolves the intent through the manifest, checks it names this screen, and starts it. */
    public static <T extends Activity> T start(Intent intent, Class<T> screen) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent, info);
        assertEquals(screen.getName(), info.activityInfo.name);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.idle();
        return activity;
    }

    /** The page the stand-in serves at this URL. */
    public static String page(String url) {
        String path = Uri.parse(url).getPath();
        String html = Data.page(path.substring("/h5s/".length()), AppTestSupport.startBackend());
        assertNotNull("no page " + url, html);
        return html;
    }

    /** The href of the page's link with this text. */
    public static String link(String pageUrl, String text) {
        Matcher matcher = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(page(pageUrl));
        assertTrue("no link " + text, matcher.find());
        return matcher.group(1).replace("&amp;", "&");
    }

    /** The user taps the link with this text on the page the web view shows. */
    public static void tapLink(WebView webView, String text) {
        String href = link(shadowOf(webView).getLastLoadedUrl(), text);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, href);
        AppTestSupport.idle();
    }

    /** The web view reports that the page it shows has loaded (its client's page callbacks). */
    public static void finishLoading(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        AppTestSupport.idle();
    }

    /** The system web view under an X5 web view (the X5 core isn't there, so it runs on the system's). */
    public static WebView systemView(com.tencent.smtt.sdk.WebView x5) {
        return (WebView) x5.getView();
    }

    /** The page calls a bridge handler with this data and a callback, as the bridge's script sends it. */
    public static void callBridge(WebView webView, String handler, String data) throws Exception {
        Object receiver = shadowOf(webView).getJavascriptInterface("AndroidJsBridge");
        assertNotNull("no JS bridge on the page", receiver);
        JSONObject message = new JSONObject();
        message.put("handlerName", handler);
        message.put("data", data);
        message.put("callbackId", "js_cb_1");
        Method send = receiver.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(receiver, message.toString());
        AppTestSupport.idle();
    }

    /** The bridge's answer to the page's call (the script it last gave the page), or null. */
    public static String bridgeAnswer(WebView webView) throws Exception {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "_handleMessageFromNative(";
        if (js == null || !js.contains(prefix)) {
            return null;
        }
        String quoted = js.substring(js.indexOf(prefix) + prefix.length(), js.lastIndexOf(");"));
        JSONObject message = new JSONObject(new JSONObject("{\"m\":" + quoted + "}").getString("m"));
        assertEquals("js_cb_1", message.getString("responseId"));
        return message.getString("responseData");
    }
}
