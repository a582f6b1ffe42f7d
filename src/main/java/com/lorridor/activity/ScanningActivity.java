/*
 * Runs a barcode scanning screen that opens the camera onto a preview surface, draws a viewfinder
 * and acts on text passed to handleDecodeResult. The camera can open only once the preview surface
 * exists. hasSurface records this, and initCamera is called by onResume or by surfaceCreated,
 * whichever finds the surface ready. initCamera opens the driver and creates the ScanningHandler,
 * and onPause quits the handler and closes the driver, so each resume rebuilds both.
 */
package com.lorridor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.btech.UrlPattern;
import com.btech.scanning.camera.CameraManager;
import com.btech.scanning.decoding.InactivityTimer;
import com.btech.scanning.decoding.ScanningHandler;
import com.btech.scanning.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import java.io.IOException;
import java.util.Vector;
import java.util.regex.Matcher;

/**
 * 扫码页面，打开相机预览并绘制取景框。
 * 实现 SurfaceHolder.Callback，在预览 Surface 创建时打开相机。
 */

public class ScanningActivity extends Activity implements SurfaceHolder.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private InactivityTimer inactivityTimer;
    private ScanningHandler handler;
    /**
     * decodeFormats and characterSet are only ever set to null in this class, so ScanningHandler
     * receives null for both.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume opens the
     * camera at once or waits for the callback.
     */
    private boolean hasSurface;
    private ViewfinderView viewfinderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6779, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The content view has to be set before the findViewById calls here and in onResume.
        // CameraManager.init, just below, must run before any CameraManager.get in initCamera or
        // onPause.
        setContentView(R.layout.activity_scanning);

        //初始化 CameraManager
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // Surface 已存在（例如从其他页面返回），直接打开相机
            initCamera(surfaceHolder);
        } else {
            // Surface 尚未创建，等待 surfaceCreated 回调
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * 离开页面时停止解码并释放相机。
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object []{}, this, changeQuickRedirect, false, 6781, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // handler stays null when the camera failed to open, hence the check. Nulling it lets the
        // next initCamera build a fresh one.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        // 释放相机
        CameraManager.get().closeDriver();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6782, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * 扫描结果
     */
    public void handleDecodeResult(Result rawResult, Bitmap barcode) {
        if (PatchProxy.proxy(new Object[]{rawResult, barcode}, this, changeQuickRedirect, false, 6783, new Class[]{Result.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        inactivityTimer.onActivity();
        String score = rawResult.getText();
        if (TextUtils.isEmpty(score)) {
            Toast.makeText(ScanningActivity.this, getResources().getString(R.string.scan_failed), Toast.LENGTH_SHORT).show();
        } else {
            Matcher m = UrlPattern.WEB_URL.matcher(score);
            if (score.startsWith("xsj://")) {
                Uri uri = Uri.parse(score);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(getPackageName());
                startActivity(intent);
            } else if (m.find()) {
                // Only the matched part, m.group(), is opened; text with words around a web
                // address opens just the address.
                UiHelper.openWebWithShare(ScanningActivity.this, m.group(), "", 1);
            } else if (score.startsWith("www")) {
                UiHelper.openWebWithShare(ScanningActivity.this, score, "", 1);
            } else {
                Toast.makeText(ScanningActivity.this, score, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 打开相机，并初始化 ScanningHandler
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 6784, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // If opening fails, the user is told and the method returns without a handler, so no
        // decoding runs until the next successful open.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(ScanningActivity.this, getResources().getString(R.string.scan_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        // A handler left from an earlier open is reused. After onPause it is null, so a new one is
        // built for the reopened camera.
        if (handler == null) {
            handler = new ScanningHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 6785, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The guard keeps a repeated creation callback from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for a new surfaceCreated instead of opening the
        // camera on a surface that is gone.
        hasSurface = false;

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null after onPause and whenever the camera failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewfinderView.drawViewfinder();

    }

}
