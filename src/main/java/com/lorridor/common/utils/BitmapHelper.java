/*
 * Decodes images from files, streams, byte arrays and resources at a reduced size, rotates them by
 * their EXIF orientation and re-encodes them. Every sampled decode makes two BitmapFactory passes.
 * The first, with inJustDecodeBounds, reads only the dimensions; calculateInSampleSize then turns
 * these into a divisor, and the second pass decodes the pixels at that divisor. compressImage
 * chains these steps and writes the result as a PNG into an Image folder under the cache path.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.lorridor.common.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

public class BitmapHelper {

    /**
     * Only the three plain rotation tags map to degrees. Any other orientation, including mirrored
     * ones, and any read error give 0.
     */
    public static final int getExifRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The input bitmap is not recycled here, and a null input is returned as null.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Bitmap result = bitmap;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return result;
    }

    /**
     * Reads outWidth and outHeight, so options must come from a bounds-only decode.
     */
    public static final int calculateInSampleSize(BitmapFactory.Options options,
                                                  int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // The smaller of the two rounded ratios is kept, so neither side drops far below the
        // request. For example, a 4000x3000 image with a 1000x1000 request gives widthRatio 4 and
        // heightRatio 3, so the result is 3. A zero request dimension, or an image already within
        // bounds, keeps 1.
        if (reqWidth != 0 && reqHeight != 0 && (height > reqHeight || width > reqWidth)) {

            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio >= widthRatio ? widthRatio : heightRatio;
        }

        return inSampleSize;
    }

    public static final Bitmap decodeSampledBitmapFile(String pathToPath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass allocates no pixels and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathToPath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        Bitmap bmp = BitmapFactory.decodeFile(pathToPath, options);
        return bmp;
    }

    /**
     * Any exception, including one from a failed decode that leaves mBitmap null, makes the method
     * return srcPath and keep the source file.
     */
    public static String compressImage(Context mcontext, String srcPath, int maxWidth, int maxHeight, boolean deleteSource) {
        Bitmap mBitmap = decodeSampledBitmapFile(srcPath, maxWidth, maxHeight);
        File file = new File(srcPath);
        // The output keeps the source file name inside the Image directory, so a second image with
        // the same name overwrites the first.
        String pathDist = getImageDir() + file.getName();
        // The rotation is read from the original file, because the written PNG does not keep the
        // EXIF orientation, and it is applied after sampling.
        int rotate = getExifRotation(srcPath);
        try {
            if (rotate != 0) {
                mBitmap = rotateBitmap(mBitmap, rotate);
            }
            File compressedFile = new File(pathDist);
            FileOutputStream out = new FileOutputStream(compressedFile);

            // PNG is lossless, so the quality value 70 has no effect on the output.
            try {
                /* 压缩图片 */
                mBitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
            } finally {
                // Closing in finally releases the file even when compress throws.
                out.close();
            }
            // Recycled once written, since no caller receives this bitmap.
            mBitmap.recycle();

            /* 是否删除源文件 */
            if (deleteSource) {
                // The source is deleted once the output has been written.
                file.delete();
            }
        } catch (Exception e) {
            LogUtils.logNotice("BitmapHelper-->compressBitmap", e.getMessage() + "");
            return srcPath;
        }

        // The source path is returned when compression failed.
        return pathDist;
    }

    /**
     * The stream is copied fully into memory because the two decode passes each need the whole
     * data, and a stream can be read only once.
     */
    public static final Bitmap decodeSampledStream(InputStream inputStream, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        ByteArrayOutputStream bos = null;
        ReadableByteChannel channel = null;
        try {
            bos = new ByteArrayOutputStream();
            channel = Channels.newChannel(inputStream);
            ByteBuffer bb = ByteBuffer.allocate(1024);

            // read returns -1 only at end of stream. Each chunk is flipped for reading, copied
            // out, then cleared for the next read.
            while(channel.read(bb) != -1)
            {
                bb.flip();
                while(bb.hasRemaining())
                {
                    bos.write(bb.get());
                }
                bb.clear();
            }
            byte[] array = bos.toByteArray();
            bitmap = decodeSampledByteArray(array, reqWidth, reqHeight);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            // Streams are closed on success and on failure.
            try {
                // The caller's stream is closed here too, so the caller must not use it after this
                // call.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (channel != null) {
                    channel.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Uses the same two-pass decode as decodeSampledBitmapFile, over an in-memory array.
     */
    public static final Bitmap decodeSampledByteArray(byte[] bytes, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes,0, bytes.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes,0, bytes.length, options);
        return bmp;
    }

    /**
     * Round-trips the bitmap through a lossless PNG encoding so that it can be sampled down. On an
     * IOException the original bitmap is returned, and the input is not recycled.
     */
    public static final Bitmap compressAndDecodeSampled(Bitmap bitmap, int reqWidth, int reqHeight) {
        Bitmap compressedBmp = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            compressedBmp = decodeSampledByteArray(out.toByteArray(), reqWidth, reqHeight);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            compressedBmp = bitmap;
        }
        return compressedBmp;
    }

    /**
     * 按给定的宽高对资源图片进行采样解码
     */
    public static final Bitmap decodeSampledResource(Resources res, int id, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, id, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeResource(res, id, options);
        return bmp;
    }

    /**
     * maxSize is compared with the encoded JPEG length in bytes. If even quality 0 is larger, that
     * last encoding is still decoded and returned. JPEG drops any alpha channel.
     */
    public static final Bitmap compressToMaxSize(Bitmap source, long maxSize) {
        Bitmap compressedBmp = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            source.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The first try is at quality 100, then 90, 80 and so on, until the output fits
            // maxSize or quality 0 has been tried.
            int quality = 90;
            while (out.toByteArray().length > maxSize && quality >= 0) {
                out.reset();
                source.compress(Bitmap.CompressFormat.JPEG, quality, out);
                quality -= 10;
            }
            byte[] array = out.toByteArray();
            // The returned bitmap is decoded from the compressed bytes, so it carries the quality
            // loss.
            compressedBmp = BitmapFactory.decodeByteArray(array, 0, array.length);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            compressedBmp = null;
        }
        return compressedBmp;
    }

    /**
     * Only the header is read: outWidth, outHeight and outMimeType are set, and no bitmap is
     * created.
     */
    public static final BitmapFactory.Options getBitmapOptions(String pathToPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathToPath, options);
        return options;
    }

    private static String getImageDir() {
        // The folder is created on demand, and a failed mkdirs is not reported here. The failure
        // would show later as a write error, which compressImage catches.
        String path = FileUtils.getCachePath(BaseApplication.appContext) + "Image" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
