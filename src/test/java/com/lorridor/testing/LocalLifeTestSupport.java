package com.lorridor.testing;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.activity.MainActivity;

/**
 * The way into local life: the home tab's menu switched to "生活", one of its cards
 * tapped, and the screen its link starts, resolved through the manifest.
 */
public final class LocalLifeTestSupport {

    private LocalLifeTestSupport() {
    }

    /** On the started app's home tab, taps the menu's "生活" switch, then its card with this title, and opens the screen it starts. */
    public static <T extends Activity> T openLifeCard(MainActivity main, String title) {
        View home = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        tap(home, "生活");
        StoreFlow.drainStarted();
        tap(home, title);
        return AppTestSupport.openNextStarted();
    }

    /** Taps the view showing this text, as a finger on it would: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text + " shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.idle();
    }

    /** The shown TextView whose text is exactly this, or null. */
    public static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
