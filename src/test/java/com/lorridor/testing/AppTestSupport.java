package com.lorridor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.belrilin.modules.coupon.view.activity.SplashActivity;
import com.belrilin.ui.TabConfigView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.LoginResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.Users;

/**
 * Starts the app as the launcher does (SplashActivity, then MainActivity) against the backend
 * stand-in, and waits for its network calls to settle.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend stand-in (once per run) and returns its URL. */
    public static String startBackend() {
        return BackendServer.start();
    }

    /**
     * Runs the main looper until the app is quiet: nothing due on the main thread and no new
     * request answered by the backend for a while (at most 20 s).
     */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 20_000;
        int quiet = 0;
        int handled = BackendServer.handled();
        while (quiet < 8 && System.currentTimeMillis() < deadline) {
            main.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            int now = BackendServer.handled();
            quiet = now == handled && main.isIdle() ? quiet + 1 : 0;
            handled = now;
        }
    }

    /**
     * The user's start: the permissions Splash asks for are granted, Splash runs, its privacy
     * dialog (first start) is agreed to, and the MainActivity it opens is started and returned.
     */
    public static MainActivity launchMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.tv_save) != null) {
            privacy.findViewById(R.id.tv_save).performClick();
            idle();
        }
        Intent main = startedActivity(splash, MainActivity.class);
        if (main == null) {
            throw new AssertionError("Splash did not open MainActivity");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** The intent of the first activity of this class that the given activity started, or null. */
    public static Intent startedActivity(Activity from, Class<? extends Activity> target) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Taps MainActivity's bottom tab at this index: its TabConfigView, which carries the tab's own
     * click rules or the TabWidget's, then idles.
     */
    public static void clickBottomTab(MainActivity main, int index) {
        TabConfigView tab = bottomTabs(main).get(index);
        if (tab.hasOnClickListeners()) {
            tab.performClick();
        } else {
            ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        }
        idle();
    }

    /** MainActivity's bottom tabs (their TabConfigViews), left to right. */
    public static List<TabConfigView> bottomTabs(MainActivity main) {
        List<TabConfigView> tabs = new ArrayList<>();
        collectTabs(main.findViewById(android.R.id.tabhost), tabs);
        return tabs;
    }

    private static void collectTabs(View view, List<TabConfigView> tabs) {
        if (view instanceof TabConfigView) {
            tabs.add((TabConfigView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTabs(group.getChildAt(i), tabs);
            }
        }
    }

    /** The texts the user sees under this view: shown TextViews with text, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Logs a user the stand-in knows in as the log-in screens do on success: the log-in answer is
     * kept (MainActivity.dealLoginSuccess), then init (519) is asked again for the user and applied.
     */
    public static void logIn(MainActivity main, String userId) throws ApiError {
        JsonObject login = Users.logIn(userId, BackendServer.url());
        main.dealLoginSuccess(new Gson().fromJson(login, LoginResp.class));
        NetworkClient.getInstance().get(519, InitResp.class, (success, result) -> {
            if (success) {
                InitResponseApplier.applyInitResp((InitResp) result, main);
            }
        });
        idle();
    }

    /**
     * Opens the screen of the next activity the app started: its intent resolved through the
     * manifest, the activity it names started with it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing opened");
        }
        ResolveInfo screen = app.getPackageManager().resolveActivity(intent, 0);
        if (screen == null) {
            throw new AssertionError("no screen for " + intent);
        }
        try {
            Class<? extends Activity> type = Class.forName(screen.activityInfo.name).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown TextView under this view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the mine tab by its route, taps its menu item with this title and opens the screen the
     * item's link starts (resolved through the manifest).
     */
    public static <T extends Activity> T openMineMenuItem(MainActivity main, String title) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("xsj://action_mine")));
        idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the start's own openings
        }
        View item = findText(tab, title);
        if (item == null) {
            throw new AssertionError("no menu item " + title);
        }
        while (item.getId() != R.id.item_layout) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle();
        return openNextStarted();
    }
}
