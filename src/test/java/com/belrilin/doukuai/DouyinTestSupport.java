package com.belrilin.doukuai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountActivity;
import com.belrilin.doukuai.ui.douyinauthorization.DouYinAuthorizationActivity;
import com.belrilin.doukuai.ui.home.DKMainActivity;
import com.belrilin.doukuai.ui.homepage.ShakeFastHomePageActivity;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.Foreground;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.testing.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.ApiError;
import backend.BackendServer;

/** The way into the Douyin tools, as a user takes it, and what the tools' tests look for on their screens. */
public final class DouyinTestSupport {

    private DouyinTestSupport() {
    }

    /**
     * From the start: the user logs in, taps the Mine tab's "抖音快手" and comes to the tools' home,
     * through the welcome page ("立即开启") while it has not been seen.
     */
    public static DKMainActivity openHome(String userId) throws ApiError {
        // Foreground (static) follows the activities of the first application it saw; the home's
        // rankings open from its current activity: this test's application registers anew, as a
        // real start does.
        Foreground.instance = null;
        Foreground.register(RuntimeEnvironment.getApplication());
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, userId);
        AppTestSupport.clickBottomTab(main, 4);
        AppTestSupport.clickText(main.getSupportFragmentManager().findFragmentByTag("4").getView(), "抖音快手");
        DKMainActivity home = AppTestSupport.openStarted(DKMainActivity.class);
        if (home.isFinishing()) {
            ShakeFastHomePageActivity welcome = AppTestSupport.openStarted(ShakeFastHomePageActivity.class);
            welcome.findViewById(R.id.tv_open).performClick();
            AppTestSupport.idle();
            home = AppTestSupport.openStarted(DKMainActivity.class);
        }
        return home;
    }

    /** Taps the account card atop the home (its name or avatar) and opens "我的抖音账号". */
    public static DouYinMyAccountActivity openAccounts(DKMainActivity home) {
        home.getBinding().homeTopView.getMBinding().label.performClick();
        AppTestSupport.idle();
        return AppTestSupport.openStarted(DouYinMyAccountActivity.class);
    }

    /**
     * What the Douyin SDK's entry (DouYinEntryActivity) does with a granted authorisation, which
     * the SDK's stand-in never grants: the code and the kind (0 add, 1 renew) go to the app's
     * authorisation route; the screen that route leads to is opened.
     */
    public static DouYinAuthorizationActivity authorisationGranted(String code, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("type", type);
        UrlRouter.openSchemeWithExtras(RuntimeEnvironment.getApplication(), "xsj://app/douyin/authorization", bundle);
        return AppTestSupport.openStarted(DouYinAuthorizationActivity.class);
    }

    /** The first binding of this type under root (its views laid out) that which accepts. */
    public static <B extends ViewDataBinding> B binding(View root, Class<B> type, Predicate<B> which) {
        B found = find(root, type, which);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " as asked under " + root);
        }
        return found;
    }

    private static <B extends ViewDataBinding> B find(View view, Class<B> type, Predicate<B> which) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding) && which.test(type.cast(binding))) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                B found = find(((ViewGroup) view).getChildAt(i), type, which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets time pass until the condition holds (at most 20 s): the main thread's clock moves on
     * (delayed work, animations) and tasks that poll the backend each second get their answers.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited 20 s in vain");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            AppTestSupport.idle();
        }
    }

    /** After a test: logged out, and the backend stopped, so the next start has fresh state (linked accounts, tasks). */
    public static void reset() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }
}
