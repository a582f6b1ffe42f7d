package com.lorridor.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.SearchHsActivity;
import com.lorridor.ui.widget.tablayout.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.ApiError;

/**
 * The steps the search and goods tests share: logging a user in as the log-in screens leave it,
 * following the link a tap opened to the screen the manifest routes it to, finding and tapping
 * what the user sees.
 */
public final class GoodsTestSupport {

    private GoodsTestSupport() {
    }

    /**
     * Starts the app, then ends the screens the start finished (the splash) as the system does,
     * and drops what the start itself opened.
     */
    public static MainActivity launchMain() {
        List<Activity> started = new ArrayList<>();
        Application.ActivityLifecycleCallbacks recorder = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                started.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        XsjApp.getInstance().registerActivityLifecycleCallbacks(recorder);
        MainActivity main = AppTestSupport.launchMain();
        XsjApp.getInstance().unregisterActivityLifecycleCallbacks(recorder);
        Instrumentation system = new Instrumentation();
        for (Activity activity : started) {
            if (activity.isFinishing() && !activity.isDestroyed()) {
                system.callActivityOnPause(activity);
                system.callActivityOnStop(activity);
                system.callActivityOnDestroy(activity);
            }
        }
        WebPages.drain(main);
        return main;
    }

    /**
     * Logs a user the stand-in knows in and keeps the answer as the log-in screens do on success,
     * then applies init (519) for the user, as they do next.
     */
    public static void logIn(MainActivity main, String userId) {
        try {
            AppTestSupport.logIn(main, userId);
        } catch (ApiError e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The intent of the last screen opened from this activity, or null (the activity and the
     * application share one queue of started screens).
     */
    public static Intent lastStarted(Activity from) {
        Intent intent = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            intent = next;
        }
        return intent;
    }

    /**
     * Resolves the screen just opened through the manifest, checks it is the expected one and
     * starts it with the intent it was given.
     */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = lastStarted(from);
        assertNotNull("nothing was opened", intent);
        ResolveInfo target = from.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no route for " + intent.getData(), target);
        assertEquals(expected.getName(), target.activityInfo.name);
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        AppTestSupport.idle();
        return controller;
    }

    /**
     * Searches the word from the home's search bar (the search screen, then its results) and
     * returns the results screen.
     */
    public static SearchAllResultActivity searchFromHome(MainActivity main, String word) {
        AppTestSupport.clickBottomTab(main, 0);
        main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.search_btn).performClick();
        SearchHsActivity search = open(main, SearchHsActivity.class).get();
        ((EditText) search.findViewById(R.id.et_search_key)).setText(word);
        AppTestSupport.idle();
        search.findViewById(R.id.tv_search).performClick();
        return open(search, SearchAllResultActivity.class).get();
    }

    /** Selects the results' platform tab of this title. */
    public static void selectTab(SearchAllResultActivity results, String title) {
        TabLayout tabs = results.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                AppTestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The shown TextView whose text is exactly this, or null. */
    public static TextView findText(View view, String text) {
        return AppTestSupport.findShownText(view, text);
    }

    /** Taps the list row that shows this text, as a finger on the row would. */
    public static void clickRow(Activity activity, String text) {
        View row = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppTestSupport.idle();
    }

    /** Opens the Mine tab by its route and taps its menu item with this title. */
    public static void clickMineMenu(MainActivity main, String title) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_mine")));
        AppTestSupport.idle();
        View item = findText(main.getWindow().getDecorView(), title);
        assertNotNull("no menu item " + title, item);
        while (item.getId() != R.id.item_layout) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppTestSupport.idle();
    }

    /** The texts the activity shows. */
    public static String texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView()).toString();
    }
}
