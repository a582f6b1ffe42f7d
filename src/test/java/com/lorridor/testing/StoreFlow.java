package com.lorridor.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ApiError;
import backend.BackendServer;

/**
 * The self-run store's tests walk as the user does: from the app's start to the store tab, then
 * screen by screen, each started intent resolved through the manifest to the activity that gets
 * it. The network answers come on other threads, so the main looper's clock is stepped while
 * waiting.
 */
public final class StoreFlow {

    private StoreFlow() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the user in with the stand-in as MineTabTest does: the log-in answer kept, then init applied. */
    public static void logIn(MainActivity main, String host, String userId) {
        try {
            AppTestSupport.logIn(main, userId);
        } catch (ApiError e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the store tab (MainActivity's third) and waits for its first page of activities. */
    public static View openStoreTab(MainActivity main) {
        drainStarted();
        AppTestSupport.clickBottomTab(main, 2);
        assertEquals(2, ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        View tab = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        waitFor(() -> findText(tab, "花间女装专场") != null && findText(tab, "限时秒杀") != null);
        drainStarted();
        return tab;
    }

    /** The next activity the app started, resolved through the manifest to the given screen, and started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = nextIntent();
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent, target);
        assertEquals(screen.getName(), target.activityInfo.name);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The next intent the app started (from the application or an activity's context). */
    public static Intent nextIntent() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    /** A screen an activity started for its result: the request, and the screen started from it. */
    public static <T extends Activity> T forResult(Activity from, Class<T> screen, ShadowActivity.IntentForResult[] request) {
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing was opened for a result", request[0]);
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, request[0].intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the result a screen finished with back to the screen that asked for it, as Android does. */
    public static void deliver(Activity from, ShadowActivity.IntentForResult request, Activity child) {
        shadowOf(from).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    public static void drainStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the openings so far are not the step under test
        }
    }

    /** Tells the stand-in, as the payment provider's servers do, that the order's charge is paid. */
    public static void payNotice(String host, String path, String orderNo) {
        try (InputStream in = new URL(host + path + "?orderNo=" + orderNo).openStream()) {
            in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- waiting ----

    /** Runs the main looper's clock on until the app is quiet: no new request answered for a few frames. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        int handled = BackendServer.handled();
        while (quiet < 6 && System.currentTimeMillis() < end) {
            step();
            int now = BackendServer.handled();
            quiet = now == handled && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            handled = now;
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out waiting");
    }

    // ---- looking ----

    public static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    /** The shown text view under this view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        return AppTestSupport.findShownText(view, text);
    }

    /** Clicks the shown text, or the nearest clickable view around it (a row, a card). */
    public static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The view of a pop-up window the activity shows (the window holding the given id), or null. */
    public static View popup(Activity activity, int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }

    /** The latest dialog shown, if it is showing, else null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The text of the latest toast (the app's own toast layout included), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast_message);
        if (message != null) {
            return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
