/*
 * Displays a QR code for the "qr_link" URI parameter, generated at runtime with the push drawable
 * as its logo. A night overlay covers the code when night mode is stored as on. An empty link or a
 * failed bitmap closes the activity at once. init looks up the two image views that onCreate then
 * fills.
 */
package com.lorridor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.utils.QrCodeUtils;

public class QRCodeActivity extends BaseActivity {

    private ImageView nightCoverView;
    private ImageView qrImageView;
    private String qrLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrLink = mUriParams.get("qr_link");
        setTextTitle(getString(R.string.qr_code));
        // With no link there is nothing to encode, so the screen closes immediately.
        if (TextUtils.isEmpty(qrLink)) {

            this.finish();
        } else {

            // The requested size is the screen width minus 200 pixels, e.g. 880 on a screen 1080
            // pixels wide.
            Bitmap bitmap = QrCodeUtils.createQrCodeWithLogo(qrLink,
                    DisplayUtils.getInstance(this).getScreenWidth() - 200,
                    BitmapFactory.decodeResource(this.getResources(), R.drawable.push)
            );
            if (bitmap != null) {
                qrImageView.setImageBitmap(bitmap);
                // The cover is shown only when the stored "night_mode" flag is true; a missing
                // flag counts as false.
                if (SpUtils.getBoolean2("night_mode", false)) {
                    nightCoverView.setVisibility(View.VISIBLE);
                } else {
                    nightCoverView.setVisibility(View.GONE);
                }
            } else {
                this.finish();
            }
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both image views are assigned only here, and onCreate needs them set before it draws the
        // bitmap.
        qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
        nightCoverView = (ImageView) findViewById(R.id.iv_night_cover);
    }

}
