package com.velvovan.activity;

import static com.lorridor.testing.StoreFlow.click;
import static com.lorridor.testing.StoreFlow.dialog;
import static com.lorridor.testing.StoreFlow.next;
import static com.lorridor.testing.StoreFlow.texts;
import static com.lorridor.testing.StoreFlow.toast;
import static com.lorridor.testing.StoreFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import com.belrilin.modules.zy.view.activity.ZyShopActivity;
import com.lorridor.R;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * Sharing a venue from the program's start: the store tab's 花间女装专场 brand opens its shop,
 * whose share button opens the share list (the venue and its goods, picked up to nine), which
 * shares their images to another app or saves them to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp", shadows = ShareListTest.GalleryImages.class)
public class ShareListTest {

    /**
     * The system gallery's MediaStore.Images.Media.insertImage(resolver, path, ...): on SDK 35 it
     * decodes with ImageDecoder, which Robolectric's default graphics can't, and Robolectric has no
     * media provider; here the saved image stays where it is and its file URI is answered.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryImages {
        @Implementation
        protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description) {
            return Uri.fromFile(new File(imagePath)).toString();
        }
    }

    private String host;
    private MainActivity main;

    @Before
    public void setUp() {
        host = AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
        StoreFlow.logIn(main, host, "10001");
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private ShareListActivity openShareList() {
        click(StoreFlow.openStoreTab(main), "春装上新");
        ZyShopActivity shop = next(ZyShopActivity.class);
        waitFor(() -> texts(shop).contains("高腰牛仔裤"));
        shop.findViewById(R.id.tv_share).performClick();
        StoreFlow.settle();
        ShareListActivity share = next(ShareListActivity.class);
        waitFor(() -> texts(share).contains("高腰牛仔裤"));
        return share;
    }

    /** Ticks (true) or clears (false) every pick box of the list, as a finger would. */
    private static void pickAll(ShareListActivity share, boolean picked) {
        for (CheckBox box : checkBoxes(share.findViewById(R.id.recycler_view), new ArrayList<>())) {
            if (box.isChecked() != picked) {
                box.performClick();
            }
        }
        StoreFlow.settle();
    }

    private static void shareTo(ShareListActivity share, String target) {
        share.findViewById(R.id.tv_btn_share).performClick();
        StoreFlow.settle();
        click(dialog().getWindow().getDecorView(), target);
    }

    @Test
    public void venueAndItsGoodsAreSharedToAnotherAppAndOneGoodsToWeChat() {
        ShareListActivity share = openShareList();
        // the venue and its three goods (the goods shared before are not picked at first)
        pickAll(share, true);
        assertTrue(texts(share).contains("立即分享（4/9）"));

        // WeChat takes one goods at a time (the init's switch): the sheet says so and stays
        StoreFlow.drainStarted();
        shareTo(share, "微信好友");
        assertEquals(share.getString(R.string.wx_share_imgs_toast), toast());
        click(dialog().getWindow().getDecorView(), "更多");
        waitFor(() -> shadowOf(StoreFlow.app()).peekNextStartedActivity() != null);
        Intent chooser = StoreFlow.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(4, images.size());
        assertTrue(caption(share).startsWith("花间女装专场"));
        assertTrue(caption(share).contains("高腰牛仔裤 ¥79.00"));

        // one goods alone goes to WeChat through its SDK, its caption copied
        pickAll(share, false);
        View row = StoreFlow.findText(share.getWindow().getDecorView(), "针织开衫");
        while (row.findViewById(R.id.checkbox) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.checkbox).performClick();
        shareTo(share, "微信好友");
        waitFor(() -> "花间女装专场\n针织开衫 ¥69.00".equals(caption(share)));
    }

    private static String caption(ShareListActivity share) {
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void imagesAreSavedToTheGalleryAndNothingPickedIsRefused() {
        // a phone that has shared nothing of the venue yet: the venue and its goods are all picked
        CacheManager.get(StoreFlow.app()).clear();
        ShareListActivity share = openShareList();
        assertTrue(texts(share).contains("立即分享（4/9）"));
        shareTo(share, "保存到手机");
        waitFor(() -> "图片已保存到相册".equals(toast()));

        // the same pick shared once more goes out as it is: the venue and its three goods
        StoreFlow.drainStarted();
        shareTo(share, "更多");
        waitFor(() -> shadowOf(StoreFlow.app()).peekNextStartedActivity() != null);
        Intent send = StoreFlow.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(4, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // nothing picked: the screen asks for something to share
        pickAll(share, false);
        click(share.getWindow().getDecorView(), "立即分享（0/9）");
        assertEquals("请选择分享内容", toast());
    }

    private static ArrayList<CheckBox> checkBoxes(View view, ArrayList<CheckBox> found) {
        if (view instanceof CheckBox) {
            found.add((CheckBox) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                checkBoxes(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
