/*
 * Renders text as a square black-and-white QR bitmap with ZXing, optionally with a scaled logo
 * pasted over the centre. The overloads without a size use 500 pixels. Both paths encode into a
 * BitMatrix and map set modules to opaque black and the rest to opaque white in a row-major int
 * array. That array is then copied into an ARGB_8888 bitmap. The logo path uses the static
 * logoSize field and overwrites it on every call.
 */
package com.lorridor.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * Half the side length of the logo square; createQrCodeWithLogo sets it to size / 10 before
     * reading it.
     */
    private static int logoSize = 50; //logo图大小

    public static Bitmap createQrCode(String content) {
        return createQrCode(content, 500);
    }

    public static Bitmap createQrCode(String content, int size) {
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            // The UTF-8 hint lets non-ASCII content encode correctly; on WriterException the
            // method logs the trace and returns null.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hashtable);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        // Index y * size + x lays the rows end to end, matching the stride of size
                        // passed to setPixels below.
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e1) {
            e1.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createQrCodeWithLogo(String content, Bitmap logo) {
        return createQrCodeWithLogo(content, 500, logo);
    }

    public static Bitmap createQrCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap bitmap = null;
        try {
            // With the default size 500 this gives 50, so the logo covers about a 100-pixel square
            // in the middle.
            logoSize = size / 10;
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Highest error-correction level, so the code can still be decoded while its centre is
            // hidden by the logo.
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hashtable);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int offsetX = width / 2;
            int offsetY = height / 2;
            //缩放
            Matrix matrix1 = new Matrix();
            // Scales the logo to exactly 2 * logoSize on each side, for example 100 by 100 for
            // size 500, whatever its original aspect ratio.
            matrix1.setScale(logoSize * 2f / logo.getWidth(), logoSize * 2f / logo.getHeight());
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix1, false);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Strict comparisons select the open square around the centre: for size 500, x
                    // and y run from 201 to 299 and map to logo coordinates 1 to 99.
                    if (x > offsetX - logoSize && x < offsetX + logoSize && y > offsetY - logoSize && y < offsetY + logoSize) {
                        pixels[y * width + x] = logo.getPixel(x - offsetX + logoSize, y - offsetY + logoSize);
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e1) {
            e1.printStackTrace();
        }
        return bitmap;
    }
}
