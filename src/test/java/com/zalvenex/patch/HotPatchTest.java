package com.zalvenex.patch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.lorridor.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Data;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Hot patches: the start's hot-fix call names the patch of this version, and a push can name
 * another; the patch is downloaded from the backend to external storage, its MD5 checked, copied
 * to the cache and checked again, then handed to Robust (whose stand-in loads nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class HotPatchTest {

    @Test
    public void theStartsHotFixCallDownloadsChecksAndCopiesThePatchOfThisVersion() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.launchMain();

        assertEquals(List.of("onPatchFetched: true, isNet=true, patch=1", "onPatchApplied: false, patch=1"), patchRun(1));
        byte[] patch = Files.readAllBytes(new File(Data.dir(), "patches/patch_1.jar").toPath());
        assertArrayEquals(patch, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "robust/patch_1.jar").toPath()));
        Application app = RuntimeEnvironment.getApplication();
        assertArrayEquals(patch, Files.readAllBytes(new File(app.getCacheDir(), "robust/patch_1").toPath()));
    }

    @Test
    public void aPushedPatchWithTheWrongMd5IsRejectedAndOneForAnotherVersionIgnored() throws Exception {
        String host = AppTestSupport.startBackend();
        AppTestSupport.launchMain();
        patchRun(1);
        Application app = RuntimeEnvironment.getApplication();
        // Only the app's own broadcasts reach the hot-fix action.
        List<Integer> hotFixFlags = new ArrayList<>();
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.getIntentFilter().hasAction("load_hox_fix")) {
                hotFixFlags.add(receiver.flags);
            }
        }
        assertEquals(List.of(Context.RECEIVER_NOT_EXPORTED), hotFixFlags);

        push(app, "{\"action\":\"load_fix_hot_action\",\"isLoadHotFix\":true,\"appVersionCode\":3340,\"fixVersion\":\"3\","
                + "\"downloadUrl\":\"" + host + "/patches/patch_1.jar\",\"md5\":\"0087093cdcf7e56ec208dcf9f08390d8\"}");
        push(app, "{\"action\":\"load_fix_hot_action\",\"isLoadHotFix\":true,\"appVersionCode\":3341,\"fixVersion\":\"2\","
                + "\"downloadUrl\":\"" + host + "/patches/patch_1.jar\",\"md5\":\"00000000000000000000000000000000\"}");

        assertEquals(List.of("onPatchFetched: false, isNet=true, patch=2", "onPatchApplied: false, patch=2"), patchRun(2));
        File sd = new File(Environment.getExternalStorageDirectory(), "robust");
        // The other version's patch on the card is replaced by the pushed one, which is not copied.
        assertFalse(new File(sd, "patch_1.jar").exists());
        assertTrue(new File(sd, "patch_2.jar").exists());
        assertFalse(new File(app.getCacheDir(), "robust/patch_2").exists());
    }

    /** The push (JPush's custom message) that names a patch. */
    private static void push(Application app, String message) {
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        AppTestSupport.idle();
    }

    /** The fetch and apply reports of the runs so far, once this many runs have ended (at most 10 s). */
    private static List<String> patchRun(int runs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        List<String> reports = new ArrayList<>();
        while (System.currentTimeMillis() < deadline) {
            reports.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HotFix")) {
                if (item.msg.startsWith("onPatchFetched") || item.msg.startsWith("onPatchApplied")) {
                    reports.add(item.msg);
                }
            }
            if (reports.size() >= 2 * runs) {
                return reports.subList(2 * runs - 2, reports.size());
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the patch runs did not end: " + reports);
    }
}
