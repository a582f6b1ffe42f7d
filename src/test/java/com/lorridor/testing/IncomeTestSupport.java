package com.lorridor.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.IncomeArea;

/**
 * The way into the income, withdrawal, order, team and agent screens: a user logged in as the
 * log-in screens do it, the mine tab, and the screen a click there starts, resolved through the
 * manifest as Android resolves it.
 */
public final class IncomeTestSupport {

    private IncomeTestSupport() {
    }

    /** Logs out as the app does, so no user or sign is left to the next test. */
    public static void logOut() {
        NetworkClient.getInstance().logout("");
    }

    /** Opens the mine tab by its route and returns its view. */
    public static View openMineTab(MainActivity main) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_mine")));
        AppTestSupport.idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        assertNotNull(tab);
        StoreFlow.drainStarted();
        return tab;
    }

    /** Clicks the mine tab's menu item with this title, as a finger on its cell would. */
    public static void clickMenuItem(View tab, String title) {
        View view = findText(tab, title);
        assertNotNull("no menu item " + title, view);
        while (view.getId() != R.id.item_layout) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The screen the last click started: its intent resolved through the manifest to the expected
     * activity, which is then created, shown and left to load.
     */
    public static <T extends Activity> T openStarted(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent, target);
        assertEquals(expected.getName(), target.activityInfo.name);
        intent.setClassName(app(), target.activityInfo.name);
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        AppTestSupport.idle();
        return activity;
    }

    /** The shown TextView with exactly this text under the view, or null. */
    public static TextView findText(View view, String text) {
        return AppTestSupport.findShownText(view, text);
    }

    /** Binds this Alipay account on the bind page with the SMS code the stand-in sent the user. */
    public static void bindAlipay(Activity bind, String account, String userId) {
        ((EditText) bind.findViewById(R.id.et_alipay_account)).setText(account);
        bind.findViewById(R.id.tv_get_captcha).performClick();
        AppTestSupport.idle();
        ((EditText) bind.findViewById(R.id.et_code)).setText(IncomeArea.sentCaptcha(userId));
        bind.findViewById(R.id.tv_bind).performClick();
        AppTestSupport.idle();
    }

    public static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
