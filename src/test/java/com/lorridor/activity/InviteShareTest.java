package com.lorridor.activity;

import static com.lorridor.testing.AppTestSupport.findShownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.MediaStoreImages;
import com.lorridor.testing.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Data;

/**
 * Inviting friends from the start: the mine tab's "邀请海报" opens the invite page (xsj://app/mine/
 * shareImage), which shows the user's invite code and the posters the backend stand-in draws for
 * it; a poster is saved to the phone with its QR code of the invite link, or handed to QQ or any
 * app through Android's chooser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaStoreImages.class)
public class InviteShareTest {

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    /** Logs the user in as the log-in screens do on success and returns the user's invite code. */
    private String logIn(String userId) throws Exception {
        AppTestSupport.logIn(main, userId);
        for (JsonElement user : Data.read("users", host).getAsJsonArray()) {
            if (user.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return user.getAsJsonObject().getAsJsonObject("app").get("code").getAsString();
            }
        }
        throw new AssertionError("no user " + userId);
    }

    /** Taps the mine tab's poster entry and starts the screen its link routes to in the manifest. */
    private NewShareActivity openInvitePage() {
        AppTestSupport.clickBottomTab(main, 4);
        WebPages.drain(main);
        View item = findShownText(main.getWindow().getDecorView(), "邀请海报");
        assertNotNull(item);
        while (item.getId() != R.id.item_layout) {
            item = (View) item.getParent();
        }
        item.performClick();
        return WebPages.start(nextStarted(), NewShareActivity.class);
    }

    /** Taps "分享邀请海报" and, in the share sheet it opens, the target named text. */
    private static void sharePosterTo(NewShareActivity page, String text) {
        page.findViewById(R.id.tv_share_invitation_img).performClick();
        AppTestSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View cell = findShownText(sheet.getWindow().getDecorView(), text);
        assertNotNull(text, cell);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
    }

    private Intent nextStartedOrNull() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent != null ? intent : shadowOf(XsjApp.getInstance()).getNextStartedActivity();
    }

    /** The next screen started by the app or the page; the poster is fetched in the background first. */
    private Intent nextStarted(android.app.Activity... others) {
        long deadline = System.currentTimeMillis() + 20_000;
        Intent intent;
        do {
            AppTestSupport.idle();
            intent = nextStartedOrNull();
            for (int i = 0; intent == null && i < others.length; i++) {
                intent = shadowOf(others[i]).getNextStartedActivity();
            }
        } while (intent == null && System.currentTimeMillis() < deadline);
        assertNotNull("nothing was started", intent);
        return intent;
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void thePosterCarriesTheUsersCodeAndItsQrCodeIsSavedToThePhone() throws Exception {
        String code = logIn("10001");
        NewShareActivity page = openInvitePage();
        assertEquals(code, ((TextView) page.findViewById(R.id.my_invitation_code)).getText().toString());
        JsonObject posters = Data.read("share_posters", host).getAsJsonObject();
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(posters.getAsJsonArray("posters").size(), pager.getAdapter().getCount());
        page.findViewById(R.id.tv_copy_invitation_code).performClick();
        AppTestSupport.idle();
        assertEquals(code, clipboardText());

        sharePosterTo(page, "保存到手机");
        long deadline = System.currentTimeMillis() + 20_000;
        while (!"图片保存成功".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
            AppTestSupport.idle();
        }
        File[] saved = new File(Environment.getExternalStorageDirectory(), "qrcode").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        BufferedImage poster = ImageIO.read(saved[0]);
        int width = poster.getWidth();
        int height = poster.getHeight();
        int[] pixels = poster.getRGB(0, 0, width, height, null, 0, width);
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText();
        assertEquals(posters.get("inviteLink").getAsString().replace("{code}", code), scanned);
    }

    @Test
    public void thePosterGoesToAnyAppThroughTheChooserAndQqIsNotInstalled() throws Exception {
        String code = logIn("10001");
        NewShareActivity page = openInvitePage();
        String doc = Data.read("share_posters", host).getAsJsonObject().getAsJsonArray("posters").get(0)
                .getAsJsonObject().get("doc").getAsString();

        sharePosterTo(page, "更多");
        Intent chooser = nextStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getComponent());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(picture), String.valueOf(picture).startsWith("content://media/"));
        // the poster's text, with the user's code, is copied to paste beside it
        assertEquals(doc.replace("{code}", code), clipboardText());

        sharePosterTo(page, "QQ");
        send = nextStarted(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", send.getComponent().getPackageName());
        assertNull("QQ is not on the phone", main.getPackageManager().resolveActivity(send, 0));
    }
}
