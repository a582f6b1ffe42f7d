package com.lorridor.testing;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrilin.modules.coupon.view.activity.SplashActivity;
import com.belrilin.ui.TabConfigView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.LoginResp;
import com.lorridor.activity.SqbGetCaptchaActivity;
import com.lorridor.activity.SqbLoginActivity;
import com.lorridor.activity.WechatLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.Users;
import backend.LoginArea;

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
     * The user comes back to this activity from the screens it opened (they finished): Android
     * pauses and resumes it, and its fragments refresh as on any return.
     */
    public static void returnTo(Activity activity) {
        ActivityReflector lifecycle = reflector(ActivityReflector.class, activity);
        lifecycle.performPause();
        lifecycle.performResume(true, "returnTo");
        idle();
    }

    /**
     * Opens the screen the app asked for last (from this activity, else from the application's
     * context) as Android does: its intent resolved through the manifest to the expected activity,
     * which is then started.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            intent = next;
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next = shadowOf(app).getNextStartedActivity(); intent == null && next != null; next = shadowOf(app).getNextStartedActivity()) {
            intent = next;
        }
        if (intent == null) {
            throw new AssertionError("nothing opened from " + from.getClass().getSimpleName());
        }
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        if (target == null || !expected.getName().equals(target.activityInfo.name)) {
            throw new AssertionError(intent + " opens " + (target == null ? "nothing" : target.activityInfo.name));
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Logs in with this phone through the screens, as a user does: the Mine tab's log-in entry, the
     * WeChat log-in screen's other way (phone), the phone, then the SMS code the backend sent to it
     * typed on the number pad. Back on MainActivity, which is returned to.
     */
    public static void logInWithPhone(MainActivity main, String phone) {
        clickBottomTab(main, 4);
        main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.tv_login_register).performClick();
        WechatLoginActivity wechat = follow(main, WechatLoginActivity.class);
        wechat.findViewById(R.id.tv_phone_login).performClick();
        idle();
        SqbLoginActivity login = follow(wechat, SqbLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_sqb_phone)).setText(phone);
        login.findViewById(R.id.tv_jump_captcha).performClick();
        idle();
        SqbGetCaptchaActivity captcha = follow(login, SqbGetCaptchaActivity.class);
        typeOnNumberPad(captcha.findViewById(R.id.key_board), LoginArea.smsCode(phone));
        if (!XsjApp.getInstance().isLoggedIn()) {
            throw new AssertionError("not logged in: " + ShadowToast.getTextOfLatestToast());
        }
        returnTo(main);
    }

    /** Types the digits on the log-in screen's number pad (rows 1-3, 4-6, 7-9, then 0 in the middle). */
    public static void typeOnNumberPad(ViewGroup pad, String digits) {
        for (char digit : digits.toCharArray()) {
            int key = digit == '0' ? 10 : digit - '1';
            ((ViewGroup) pad.getChildAt(key / 3)).getChildAt(key % 3).performClick();
        }
        idle();
    }

    /** Asserts that the views ids stand top to bottom in page: the first at its top, each at or below the one before. */
    public static void assertStacked(View page, int... ids) {
        int[] at = new int[2];
        page.getLocationOnScreen(at);
        int above = at[1];
        for (int id : ids) {
            View view = page.findViewById(id);
            view.getLocationOnScreen(at);
            if (id == ids[0] ? at[1] != above : at[1] < above) {
                throw new AssertionError(view.getResources().getResourceEntryName(id) + " at " + at[1] + ", above it " + above);
            }
            above = at[1] + view.getHeight();
        }
    }

    /** The TextView under root whose text is text: the first shown one, else the first hidden one; or null. */
    public static TextView findText(View root, String text) {
        TextView shown = findText(root, text, true);
        return shown != null ? shown : findText(root, text, false);
    }

    private static TextView findText(View root, String text, boolean shownOnly) {
        if (root instanceof TextView && (!shownOnly || root.isShown()) && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text's nearest clickable view (the text itself or the row, card or cell holding it), then idles. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" under " + root);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Starts the screen that the app opened last (its latest started intent, the ones before it
     * dropped), as Android does: through the manifest's route of the intent, which must lead to
     * expected.
     */
    public static <T extends Activity> T openStarted(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            intent = next;
        }
        if (intent == null) {
            throw new AssertionError("nothing was opened");
        }
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        if (target == null || !expected.getName().equals(target.activityInfo.name)) {
            throw new AssertionError(intent + " leads to " + (target == null ? "no screen" : target.activityInfo.name));
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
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

    /** The texts of the pager's current page: the page of the fragment it shows (the pages beside it are laid out too). */
    public static List<String> pageTexts(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (FragmentManager.findFragment(page).getUserVisibleHint()) {
                return visibleTexts(page);
            }
        }
        throw new AssertionError("no page shown");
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

    /** The first shown TextView under root whose text is text, or null. */
    public static TextView findShownText(View root, String text) {
        return findText(root, text, true);
    }

    /**
     * The user's finger pulling this list down by 300 px from near its top. The frame's timed
     * steps are made instant: the test's clock stands still, so a timed step would never end.
     */
    public static void pull(PtrFrameLayout frame, View list) {
        frame.setDurationToClose(0);
        frame.setDurationToCloseHeader(0);
        frame.setLoadingMinTime(0);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View root = list.getRootView();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        for (int dy = 30; dy <= 300; dy += 30) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, at[0] + 10, at[1] + 10 + dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 310, 0));
        idle();
    }

    /** Scrolls the list to its last row, as a finger would. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        list.scrollBy(0, 1);
        idle();
    }
}
