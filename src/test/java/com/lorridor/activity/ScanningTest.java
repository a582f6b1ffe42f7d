package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.btech.scanning.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorridor.R;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.NotificationHelper;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The QR scanner as a push's link opens it (nothing else that runs links to xsj://scanning): the
 * camera's preview frames are decoded, an app link opens its screen (here a goods detail), a web
 * address opens in the web container and any other text is only shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningTest {

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        ReflectionHelpers.setStaticField(NotificationHelper.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
    }

    @Test
    public void aScannedAppLinkOpensItsScreen() throws Exception {
        AppTestSupport.logIn(main, "10001");
        ScanningActivity scanner = openScannerFromPush();
        StoreFlow.drainStarted();

        scan(scanner, "xsj://item_detail?itemId=600002&activityId=800002");
        ItemDetailActivity detail = AppTestSupport.openStarted(ItemDetailActivity.class);
        assertTrue(AppTestSupport.visibleTexts(detail.getWindow().getDecorView()).contains("高腰显瘦直筒牛仔裤女"));
    }

    @Test
    public void aFrameWithoutACodeKeepsScanningOtherTextIsOnlyShownAndAWebAddressOpensInTheWebContainer() throws Exception {
        ScanningActivity scanner = openScannerFromPush();
        StoreFlow.drainStarted();
        scan(scanner, null);
        scan(scanner, "ABC-123 兑换码");
        assertEquals("ABC-123 兑换码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Back on the scanner, it scans again.
        AppTestSupport.returnTo(scanner);
        scan(scanner, "https://www.example.com/goods");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertTrue(web.getDataString(), web.getDataString().startsWith("xsj://simple_web?url=https%3A%2F%2Fwww.example.com%2Fgoods"));
        assertEquals(TopicWebViewActivity.class.getName(), app.getPackageManager().resolveActivity(web, 0).activityInfo.name);
    }

    /** A push whose link is the scanner: its notification is tapped and the scanner's surface made. */
    private ScanningActivity openScannerFromPush() throws Exception {
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "{\"title\":\"扫码领券\",\"msg\":\"扫一扫\",\"link\":\"xsj://scanning\"}"));
        AppTestSupport.idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        notification.contentIntent.send();
        ScanningActivity scanner = AppTestSupport.openStarted(ScanningActivity.class);
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());
        }
        AppTestSupport.idle();
        return scanner;
    }

    /** The camera's next preview frame shows this QR code (null: none), and the scanner decodes it. */
    private void scan(ScanningActivity scanner, String code) throws Exception {
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        if (code != null) {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.height, size.height,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int left = (size.width - size.height) / 2;
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.height; x++) {
                    if (matrix.get(x, y)) {
                        frame[y * size.width + left + x] = 0;
                    }
                }
            }
        }
        int toasts = ShadowToast.shownToastCount();
        shadowOf(camera).invokePreviewCallback(frame);
        long deadline = System.currentTimeMillis() + 5_000;
        do {
            Thread.sleep(50);
            AppTestSupport.idle();
        } while (code != null && ShadowToast.shownToastCount() == toasts && shadowOf(app).peekNextStartedActivity() == null
                && System.currentTimeMillis() < deadline);
    }
}
