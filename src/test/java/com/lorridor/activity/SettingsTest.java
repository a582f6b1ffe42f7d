package com.lorridor.activity;

import static com.lorridor.testing.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.fragment.NewMineFragment;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ApiError;
import backend.BackendServer;
import backend.StartArea;

/**
 * The account's own pages from the program's start: the mine tab's settings button opens the
 * settings (xsj://setting_index), and from there the nickname, account security, privacy and push
 * pages; log-out; the guides a new coupon order opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main;
    private BackendServer.Route replacedInit;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    /** Logs out as the app does; the next test starts the stand-in with fresh state. */
    @After
    public void tearDown() {
        if (replacedInit != null) {
            BackendServer.route(StartArea.INIT, replacedInit);
        }
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    @Test
    public void changedNicknameIsSavedAndShowsOnTheMineTab() throws Exception {
        start("10001");
        UserInfoSettingActivity settings = openSettings();
        assertEquals("拾光小铺", text(settings, R.id.tv_nickname));

        settings.findViewById(R.id.ll_nickname).performClick();
        ChangeNameActivity change = AppTestSupport.openNextStarted();
        EditText name = change.findViewById(R.id.et_nickname);
        assertEquals("拾光小铺", name.getText().toString());
        name.setText("拾光杂货");
        change.findViewById(R.id.tv_save).performClick();
        AppTestSupport.idle();

        assertTrue(change.isFinishing());
        assertEquals("拾光杂货", text(settings, R.id.tv_nickname));
        assertTrue(AppTestSupport.visibleTexts(reopenMineTab()).contains("拾光杂货"));
    }

    @Test
    public void nicknameOfWrongLengthOrTakenIsRefusedAndKept() throws Exception {
        start("10001");
        UserInfoSettingActivity settings = openSettings();
        settings.findViewById(R.id.ll_nickname).performClick();
        ChangeNameActivity change = AppTestSupport.openNextStarted();
        EditText name = change.findViewById(R.id.et_nickname);

        name.setText("");
        change.findViewById(R.id.tv_save).performClick();
        AppTestSupport.idle();
        assertEquals("昵称格式不正确", ShadowToast.getTextOfLatestToast());

        // another user's name: the stand-in refuses it and the screen shows why
        name.setText("小林");
        change.findViewById(R.id.tv_save).performClick();
        AppTestSupport.idle();
        assertEquals("该昵称已被使用", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals("拾光小铺", text(settings, R.id.tv_nickname));

        // the user gives up: a swipe from the page's left edge, below the save button, closes it
        View page = change.getWindow().getDecorView();
        int y = page.getHeight() - 20;
        long down = SystemClock.uptimeMillis();
        long time = down;
        page.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int x = 25; x <= page.getWidth() * 2 / 3; x += 20) {
            page.dispatchTouchEvent(MotionEvent.obtain(down, time += 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(down, time += 16, MotionEvent.ACTION_UP, page.getWidth() * 2 / 3, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(change.isFinishing());
        assertTrue(AppTestSupport.visibleTexts(reopenMineTab()).contains("拾光小铺"));
    }

    @Test
    public void logOutReturnsTheTabsToTheGuestState() throws Exception {
        start("10001");
        UserInfoSettingActivity settings = openSettings();

        settings.findViewById(R.id.tv_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), "退出").performClick();
        AppTestSupport.idle();

        assertTrue(settings.isFinishing());
        assertFalse(XsjApp.getInstance().isLogin());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        List<String> opened = startedLinks();
        assertTrue(opened.contains("xsj://index"));
        assertTrue(opened.contains("xsj://wechat_login"));
        List<String> texts = AppTestSupport.visibleTexts(reopenMineTab());
        assertTrue(texts.contains("登录/注册"));
        assertFalse(texts.contains("拾光小铺"));
    }

    @Test
    public void accountSecurityShowsTheAccountAndUnbindsWechat() throws Exception {
        start("10001");
        AccountSecurityActivity security = openAccountSecurity();
        assertEquals("审核中", text(security, R.id.tv_name));
        assertTrue(security.findViewById(R.id.ll_phone).isShown());
        assertEquals("已授权", text(security, R.id.tv_wechat_auth_status));

        security.findViewById(R.id.ll_wechat_auth).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), "解除绑定").performClick();
        AppTestSupport.idle();
        assertEquals("未授权", text(security, R.id.tv_wechat_auth_status));

        // the stand-in keeps it: a new log-in's init reports the account unbound
        AppTestSupport.logIn(main, "10001");
        assertFalse(XsjApp.getInstance().isBindWechat());
        assertEquals("未授权", text(openAccountSecurity(), R.id.tv_wechat_auth_status));
    }

    @Test
    public void privacySwitchesAreSavedAndReadBackAndPushOpensTheSystemSettings() throws Exception {
        start("10001");
        UserInfoSettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_secret).performClick();
        SecretSetActivity secret = AppTestSupport.openNextStarted();
        SwitchCompat contact = secret.findViewById(R.id.sc_contact);
        SwitchCompat goodsPush = secret.findViewById(R.id.goods_push_setting);
        assertFalse(contact.isChecked());
        assertTrue(goodsPush.isChecked());

        contact.setChecked(true);
        goodsPush.setChecked(false);
        AppTestSupport.idle();
        secret.finish();
        settings.finish();

        // read back: the contact switch from the stand-in (via the settings), the push switch kept locally
        settings = openSettings();
        settings.findViewById(R.id.tv_secret).performClick();
        secret = AppTestSupport.openNextStarted();
        assertTrue(((SwitchCompat) secret.findViewById(R.id.sc_contact)).isChecked());
        assertFalse(((SwitchCompat) secret.findViewById(R.id.goods_push_setting)).isChecked());

        settings.findViewById(R.id.tv_push).performClick();
        PushTipActivity push = AppTestSupport.openNextStarted();
        SwitchCompat notifications = push.findViewById(R.id.cb_push_setting);
        assertEquals(NotificationManagerCompat.from(push).areNotificationsEnabled(), notifications.isChecked());
        // showing the stored state opens nothing; only the user's toggle goes to the system settings
        assertNull(shadowOf(app()).getNextStartedActivity());
        notifications.toggle();
        Intent system = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.getAction());
        assertEquals(app().getPackageName(), system.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void newerVersionInInitShowsTheUpgradeDialogAndDownloadsTheApk() throws Exception {
        String apk = BackendServer.url() + "/apk/lorridor_3.3.5.apk";
        replacedInit = BackendServer.route(StartArea.INIT, request -> {
            JsonObject init = (JsonObject) replacedInit.answer(request);
            JsonObject version = init.getAsJsonObject("appVersion");
            version.addProperty("latestVersion", 335);
            JsonObject upgrade = version.getAsJsonObject("upgrade");
            upgrade.addProperty("versionName", "3.3.5");
            upgrade.addProperty("versionInfo", "新增好省电话");
            upgrade.addProperty("show", true);
            upgrade.addProperty("isDownload", true);
            upgrade.addProperty("url", apk);
            return init;
        });
        start(null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HsAlertDialog);
        List<String> texts = AppTestSupport.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.contains("发现新版本 3.3.5"));
        assertTrue(texts.contains("新增好省电话"));
        findText(dialog.getWindow().getDecorView(), "立即更新").performClick();

        assertFalse(dialog.isShowing());
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        long id = SpUtils.getLong2("upgrade_download_id", 0L);
        assertEquals(Uri.parse(apk), shadowOf(shadowOf(downloads).getRequest(id)).getUri());
    }

    @Test
    public void aboutUsChecksTheVersionOpensTheAgreementAndClearsTheCache() throws Exception {
        start(null);
        clickMenuItem(openMineTab(), "关于我们");
        AboutUsActivity about = AppTestSupport.openNextStarted();
        assertEquals("Version 3.3.4.1", text(about, R.id.tv_version));

        // the rows' clicks are debounced until the main looper runs
        about.findViewById(R.id.tv_check_version).performClick();
        AppTestSupport.idle();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.tv_agreement).performClick();
        AppTestSupport.idle();
        Intent agreement = shadowOf(app()).getNextStartedActivity();
        assertEquals("xsj://simple_web", agreement.getScheme() + "://" + agreement.getData().getHost());
        assertEquals(XsjApp.getInstance().getWebviewConfig().getUserProtocol(), agreement.getData().getQueryParameter("url"));

        File cached = new File(FileUtils.getCacheDirectory(about), "page.cache");
        Files.write(cached.toPath(), new byte[4096]);
        about.findViewById(R.id.ll_clear_cache).performClick();
        AppTestSupport.idle();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", text(about, R.id.tv_cache_size));
        assertFalse(cached.exists());
    }

    @Test
    public void newCouponOrderOpensItsGuideOnceAndTheGuideGoesOnToWithdrawal() throws Exception {
        start("10003");
        openMineTab();

        OtherGuideActivity guide = AppTestSupport.openNextStarted();
        guide.findViewById(R.id.tv_miandan).performClick();
        assertTrue(guide.isFinishing());
        WithdrawDepositGuideActivity withdraw = AppTestSupport.openNextStarted();
        withdraw.findViewById(R.id.tv_jump).performClick();
        assertTrue(withdraw.isFinishing());

        reopenMineTab();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // ---- the program's joins ----

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private void drainStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the start's own openings
        }
    }

    /** The start, with the given user logged in (null: a guest). */
    private void start(String userId) throws ApiError {
        main = AppTestSupport.launchMain();
        if (userId != null) {
            AppTestSupport.logIn(main, userId);
        }
        drainStarted();
    }

    private List<String> startedLinks() {
        List<String> links = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            links.add(intent.getDataString());
        }
        return links;
    }

    private AccountSecurityActivity openAccountSecurity() {
        openSettings().findViewById(R.id.ll_account_security).performClick();
        return AppTestSupport.openNextStarted();
    }

    /** Clicks the mine tab's menu item whose name is the given text. */
    private static void clickMenuItem(View tab, String title) {
        View view = findText(tab, title);
        assertNotNull("no menu item " + title, view);
        while (view.getId() != R.id.item_layout) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private View openMineTab() {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_mine")));
        AppTestSupport.idle();
        return ((NewMineFragment) main.getSupportFragmentManager().findFragmentByTag("4")).getView();
    }

    /** Leaves the mine tab and comes back to it, as after closing a screen opened from it. */
    private View reopenMineTab() {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://action_main")));
        AppTestSupport.idle();
        return openMineTab();
    }

    /** The mine tab's settings button, then the screen its link opens. */
    private UserInfoSettingActivity openSettings() {
        View tab = openMineTab();
        drainStarted();
        tab.findViewById(R.id.tv_set).performClick();
        return AppTestSupport.openNextStarted();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
