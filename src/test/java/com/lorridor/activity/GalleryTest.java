package com.lorridor.activity;

import static com.lorridor.testing.AppTestSupport.findShownText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.WebPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Data;

/**
 * Viewing a post's pictures from the start: a picture of a share-zone post opens the full-screen
 * gallery (xsj://gallery) at that picture; its long-press menu saves the picture as served to the
 * phone's Pictures folder, and a picture already there is not written again.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** Long-presses the shown picture and taps "下载图片" in its menu; returns the toast that follows. */
    private static String saveShownPicture(GalleryActivity gallery) {
        return saveShownPicture(gallery, () -> { });
    }

    /** The same, with {@code meanwhile} done right after the tap, while the picture downloads. */
    private static String saveShownPicture(GalleryActivity gallery, Runnable meanwhile) {
        ViewPager pager = gallery.findViewById(R.id.vp_gallery);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull(page);
        ShadowToast.reset();
        page.findViewById(R.id.iv_gallery_item).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        findShownText(menu.getWindow().getDecorView(), "下载图片").performClick();
        meanwhile.run();
        long deadline = System.currentTimeMillis() + 20_000;
        do {
            AppTestSupport.idle();
        } while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPostsPictureOpensFullScreenAndIsSavedToThePhonesPictures() throws Exception {
        String host = AppTestSupport.startBackend();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.clickBottomTab(main, 1);
        JsonObject post = Data.read("zone", host).getAsJsonObject().getAsJsonArray("preferred").get(0).getAsJsonObject();
        View row = findShownText(main.getWindow().getDecorView(), post.get("content").getAsString());
        assertNotNull(row);
        while (row.findViewById(R.id.pic_wall_view) == null) {
            row = (View) row.getParent();
        }
        WebPages.drain(main);
        ((ViewGroup) row.findViewById(R.id.pic_wall_view)).getChildAt(1).performClick();
        GalleryActivity gallery = WebPages.start(WebPages.next(main), GalleryActivity.class);

        int pictures = post.getAsJsonArray("images").size();
        assertEquals("2\t/\t" + pictures, ((TextView) gallery.findViewById(R.id.tv_page_num)).getText().toString());
        assertEquals(gallery.getString(R.string.photo_save_success), saveShownPicture(gallery));
        String url = post.getAsJsonArray("images").get(1).getAsJsonObject().get("niceImg").getAsString();
        File[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(new File(Data.dir(), url.substring(host.length() + 1)).toPath()),
                Files.readAllBytes(saved[0].toPath()));

        // the same picture again: the file stays as it is and the user is told it is there
        long written = saved[0].lastModified();
        assertEquals(gallery.getString(R.string.photo_already_exist), saveShownPicture(gallery));
        assertEquals(written, saved[0].lastModified());

        // the user swipes on while a picture downloads: the file is named after the picture downloaded
        ViewPager pager = gallery.findViewById(R.id.vp_gallery);
        pager.setCurrentItem(0, false);
        AppTestSupport.idle();
        assertEquals(gallery.getString(R.string.photo_save_success), saveShownPicture(gallery, () -> {
            shadowOf(Looper.getMainLooper()).idle();
            pager.setCurrentItem(1, false);
        }));
        assertEquals(2, new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles().length);
    }
}
