package com.belrilin.utils.share;

import static com.lorridor.testing.AppTestSupport.findShownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;
import com.lorridor.testing.MediaStoreImages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Data;
import backend.ZoneArea;

/**
 * Sharing a share-zone post from the start: the post's share button asks the backend stand-in for
 * its share content (text, pictures) and opens the share sheet; "more" hands the pictures to
 * Android's chooser, "save" writes them to the gallery folder, WeChat targets an app the phone
 * doesn't have; a guest is sent to log in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaStoreImages.class)
public class ZoneShareTest {

    private static final String FULL_POST = "p101";
    private static final String BASIC_POST = "p102";
    private static final String SINGLE_PICTURE_POST = "p103";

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

    /** Logs the user in as the log-in screens do on success, then opens the share-zone tab. */
    private void logInAndOpenZone(String userId) throws Exception {
        AppTestSupport.logIn(main, userId);
        AppTestSupport.clickBottomTab(main, 1);
        WebPages.drain(main);
    }

    private JsonObject post(String id) {
        for (JsonElement post : Data.read("zone", host).getAsJsonObject().getAsJsonArray("preferred")) {
            if (post.getAsJsonObject().get("id").getAsString().equals(id)) {
                return post.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + id);
    }

    /** Taps the share button of the post's row and returns the share sheet it opens (or null). */
    private Dialog tapShare(String postId) {
        String text = post(postId).get("content").getAsString();
        View row = findShownText(main.getWindow().getDecorView(), text);
        RecyclerView list = shownList(main.getWindow().getDecorView());
        for (int position = 0; row == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppTestSupport.idle();
            row = findShownText(main.getWindow().getDecorView(), text);
        }
        assertNotNull("post " + postId + " not shown", row);
        while (row.findViewById(R.id.rl_share) == null) {
            row = (View) row.getParent();
        }
        int shown = ShadowDialog.getShownDialogs().size();
        row.findViewById(R.id.rl_share).performClick();
        AppTestSupport.idle();
        // The zone's lists hear the share on the EventBus, which outlives a test's app: the sheet is
        // the one this test's MainActivity shows.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs.subList(shown, dialogs.size())) {
            if (dialog.isShowing() && ownerOf(dialog) == main) {
                return dialog;
            }
        }
        return null;
    }

    private static Context ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The first shown list of posts under root (the current category's page). */
    private static RecyclerView shownList(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen the app starts; the share code prepares the pictures in the background first. */
    private Intent nextStarted() {
        long deadline = System.currentTimeMillis() + 20_000;
        Intent intent;
        do {
            AppTestSupport.idle();
            intent = shadowOf(main).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(XsjApp.getInstance()).getNextStartedActivity();
            }
        } while (intent == null && System.currentTimeMillis() < deadline);
        assertNotNull("nothing was started", intent);
        return intent;
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : "";
    }

    @Test
    public void aPostsPicturesGoToTheChooserAndToTheGalleryWithItsText() throws Exception {
        logInAndOpenZone("10001");
        JsonObject post = post(FULL_POST);
        Dialog sheet = tapShare(FULL_POST);
        assertNotNull(sheet);
        List<String> entries = AppTestSupport.visibleTexts(sheet.getWindow().getDecorView());
        assertTrue(entries.toString(), entries.containsAll(List.of("微信好友", "朋友圈", "保存图片", "更多")));

        // "More": the post's pictures, as the phone's pictures, go to Android's chooser for any app.
        sheet.findViewById(R.id.ll_more).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        assertNull(send.getComponent());
        ArrayList<Uri> pictures = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(post.getAsJsonArray("images").size(), pictures.size());
        assertEquals(post.get("content").getAsString(), clipboardText());

        // "Save pictures": each picture the stand-in serves lands in the gallery folder as it is.
        List<byte[]> served = new ArrayList<>();
        for (JsonElement image : post.getAsJsonArray("images")) {
            String url = image.getAsJsonObject().get("niceImg").getAsString();
            served.add(Files.readAllBytes(new File(Data.dir(), url.substring(host.length() + 1)).toPath()));
        }
        tapShare(FULL_POST).findViewById(R.id.ll_save).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "com.belrilin.save");
        long deadline = System.currentTimeMillis() + 20_000;
        while (!sameFiles(folder, served) && System.currentTimeMillis() < deadline) {
            AppTestSupport.idle();
        }
        assertTrue(java.util.Arrays.toString(folder.list()), sameFiles(folder, served));
    }

    /** Whether the folder holds exactly these files' contents, one file each. */
    private static boolean sameFiles(File folder, List<byte[]> contents) throws Exception {
        File[] files = folder.listFiles();
        if (files == null || files.length != contents.size()) {
            return false;
        }
        for (File file : files) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (contents.stream().noneMatch(content -> Arrays.equals(content, bytes))) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void wechatTakesOnePictureOnlyAndABasicPostOffersNoSaveOrMore() throws Exception {
        logInAndOpenZone("10001");
        // init switches WeChat chat shares to the WeChat SDK, which sends one picture only.
        tapShare(FULL_POST).findViewById(R.id.ll_wechat).performClick();
        awaitToast(main.getString(R.string.wx_share_imgs_toast));
        // One picture goes to the SDK, which finds no WeChat on the phone; the text is copied to paste there.
        String single = post(SINGLE_PICTURE_POST).get("content").getAsString();
        tapShare(SINGLE_PICTURE_POST).findViewById(R.id.ll_wechat).performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!single.equals(clipboardText()) && System.currentTimeMillis() < deadline) {
            AppTestSupport.idle();
        }
        assertEquals(single, clipboardText());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The stand-in answers share type 2 for this post: the basic sheet, WeChat only.
        Dialog basic = tapShare(BASIC_POST);
        assertNotNull(basic);
        List<String> entries = AppTestSupport.visibleTexts(basic.getWindow().getDecorView());
        assertTrue(entries.toString(), entries.containsAll(List.of("微信好友", "朋友圈")));
        assertFalse(entries.contains("保存图片"));
        assertFalse(entries.contains("更多"));
    }

    private static void awaitToast(String text) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!text.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
            AppTestSupport.idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsSentToLogInAndNothingIsAskedForTheShare() {
        BackendServer.Route share = BackendServer.route(ZoneArea.GOODS_SHARE, null);
        List<String> asked = new ArrayList<>();
        BackendServer.route(ZoneArea.GOODS_SHARE, request -> {
            asked.add(request.param("id"));
            return share.answer(request);
        });
        try {
            AppTestSupport.clickBottomTab(main, 1);
            WebPages.drain(main);
            assertNull(tapShare(FULL_POST));
            assertEquals("xsj://wechat_login", nextStarted().getDataString());
            assertTrue(asked.isEmpty());
        } finally {
            BackendServer.route(ZoneArea.GOODS_SHARE, share);
        }
    }
}
