/*
 * Static helpers that turn image sources into Bitmaps and write Bitmaps out as JPEG files. A file
 * is fully decoded, optionally shrunk to fit a target box through scaleBitmap and computeScale,
 * and then turned upright using the EXIF rotation from readExifRotation and rotateBitmap. Other
 * sources are a URL, fetched directly or through CacheManager keyed by the MD5 of the URL, and a
 * Base64 data string. The save methods write at JPEG quality 100 into a directory under external
 * storage, creating only its last level, and return the File even if writing failed. Every method
 * except computeScale lets PatchProxy answer first.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Base64;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the bitmap that decodeBitmapFile most recently rotated; it is shared static state, so
     * each later rotation replaces it.
     */
    protected static Bitmap fallbackBitmap;
    private static Bitmap cachedBitmap;

    /**
     * Scales the fully decoded image to fit inside destWidth by destHeight while keeping its
     * aspect ratio, then rotates it upright per EXIF. If decoding yields no dimensions, the raw
     * decode result, possibly null, is returned unscaled and unrotated.
     */
    public static Bitmap decodeScaledBitmap(String path, int destWidth, int destHeight) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path, destWidth, destHeight}, null, changeQuickRedirect, true, 8305, new Class[]{String.class, int.class, int.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            // Full decode; the options also receive the image dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            Bitmap temp = BitmapFactory.decodeFile(path, options);
            // Positive out dimensions mean the image header was read; they are passed to
            // scaleBitmap as the region of temp to scale.
            if (options.outWidth > 0 && options.outHeight > 0) {
                Bitmap result = scaleBitmap(temp, options.outWidth,
                        options.outHeight, destWidth, destHeight);
                int rotation = readExifRotation(path);
                // After the rotated copy exists, the scaled copy is recycled so only the rotated
                // bitmap is returned. With no EXIF rotation, the scaled bitmap is returned as is.
                if (result != null && rotation != 0) {
                    Bitmap rotated = rotateBitmap(rotation, result);
                    result.recycle();
                    return rotated;
                }
                return result;
            }
            return temp;
        }
    }

    /**
     * Decodes the file at full size and rotates it upright per EXIF orientation, with no scaling;
     * a failed decode returns null.
     */
    public static Bitmap decodeBitmapFile(String filePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 8306, new Class[]{String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            Bitmap temp = null;
            // Full decode; the options also receive the image dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            temp = BitmapFactory.decodeFile(filePath, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                int rotation = readExifRotation(filePath);
                if (temp != null && rotation != 0) {
                    // The unrotated decode is recycled after the rotated copy is made and stored
                    // in fallbackBitmap.
                    fallbackBitmap = rotateBitmap(rotation, temp);
                    temp.recycle();
                    return fallbackBitmap;
                }
                return temp;
            }
            return temp;
        }
    }

    /**
     * Returns a new bitmap of the top-left srcWidth by srcHeight region of source, scaled by the
     * same factor on both axes as chosen by computeScale, with filtering off.
     */
    public static Bitmap scaleBitmap(Bitmap source, int srcWidth, int srcHeight,
                                     float destWidth, float destHeight) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source, srcWidth, srcHeight, destWidth, destHeight}, null, ImageUtils.changeQuickRedirect, true, 8307, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Float.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            Matrix m = new Matrix();
            float scale = computeScale(srcWidth, srcHeight, destWidth, destHeight);
            m.postScale(scale, scale);
            return Bitmap.createBitmap(source, 0, 0, srcWidth, srcHeight, m, false);
        }
    }

    /**
     * Picks the smaller of the two axis ratios so the result fits inside the box. For a 400x200
     * source and a 100x100 box the ratios are 0.5 for height and 0.25 for width, so 0.25 is chosen
     * and gives 100x50. Equal ratios return the width ratio, and a ratio above 1 enlarges the
     * image.
     */
    public static float computeScale(int srcWidth, int srcHeight,
                                     float destWidth, float destHeight) {
        float scaleHeight = destHeight / srcHeight;
        float scaleWidth = destWidth / srcWidth;
        if (scaleHeight < scaleWidth) {
            return scaleHeight;
        }
        return scaleWidth;
    }

    // Rotation in degrees taken from the EXIF orientation tag
    public static int readExifRotation(String filePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, null, ImageUtils.changeQuickRedirect, true, 8308, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotation tags map to degrees; flipped or transposed
                // orientations, a missing tag and an unreadable file all give 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Creates a new filtered bitmap holding all of bmp rotated by rotation degrees and leaves bmp
     * unchanged; for 90 or 270 the width and height swap.
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bmp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rotation, bmp}, null, ImageUtils.changeQuickRedirect, true, 8309, new Class[]{Integer.TYPE, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            return resizedBitmap;
        }
    }

    /**
     * Fetches the URL and decodes the response body. A malformed URL or any I/O error returns
     * null, and data that is not an image makes decodeStream return null. The stream is closed
     * even if decoding throws.
     */
    public static Bitmap downloadBitmap(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, ImageUtils.changeQuickRedirect, true, 8310, new Class[]{String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            try {
                URL picUrl = new URL(url);
                URLConnection connection = picUrl.openConnection();
                connection.connect();
                InputStream is = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Looks the bitmap up in CacheManager under the MD5 of the URL string and goes to the network
     * only on a miss, storing the downloaded bitmap under that key before returning it.
     */
    public static Bitmap downloadBitmapCached(String url, Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, context}, null, ImageUtils.changeQuickRedirect, true, 8311, new Class[]{String.class, Context.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            try {
                CacheManager mgr = CacheManager.getInstance(context);
                // The URL is parsed before the cache lookup, so a malformed URL returns null
                // without the cache being consulted.
                URL picUrl = new URL(url);
                String key = Md5Utils.md5(url);
                Bitmap bitmap = mgr.getBitmap(key);
                if (bitmap == null) {
                    URLConnection connection = picUrl.openConnection();
                    connection.connect();
                    InputStream is = connection.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                    mgr.putBitmap(key, bitmap, 604800);
                }
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Writes bm as a JPEG named fileName; an existing file of that name is deleted first so the
     * new output replaces it.
     */
    public static File saveBitmapAsFile(Bitmap bm, String fileName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bm, fileName}, null, ImageUtils.changeQuickRedirect, true, 8312, new Class[]{Bitmap.class, String.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        } else {
            File sd = Environment.getExternalStorageDirectory();
            // With an empty path, dir is the external storage root itself, so the file is written
            // directly there.
            String path = "";
            File dir = new File(sd, path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(dir, fileName);
            try {
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;

        }
    }

    /**
     * Saves into a fixed subdirectory of external storage under a name built from the current time
     * in milliseconds. Two saves in the same millisecond write to the same file, and the second
     * overwrites the first.
     */
    public static File saveBitmapToShareDir(Bitmap bm, int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bm, new Integer(id)}, null, ImageUtils.changeQuickRedirect, true, 8313, new Class[]{Bitmap.class, Integer.TYPE}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        } else {
            File sd = Environment.getExternalStorageDirectory();
            String path = "com.belrilin.share";
            File dir = new File(sd, path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(dir, fileName);
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Uses the same fixed directory and time-based file name scheme as saveBitmapToShareDir.
     */
    public static File saveBitmapToShareDefault(Bitmap bm) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bm}, null, ImageUtils.changeQuickRedirect, true, 8314, new Class[]{Bitmap.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        } else {
            File sd = Environment.getExternalStorageDirectory();
            String path = "com.belrilin.share";
            File dir = new File(sd, path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(dir, fileName);
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            }  catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * sharePath is resolved against the external storage root. mkdir creates only its last
     * segment, so missing parent directories make the write fail, and the unwritten File is still
     * returned.
     */
    public static File saveBitmapToDir(Bitmap bm, String sharePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bm, sharePath}, null, ImageUtils.changeQuickRedirect, true, 8315, new Class[]{Bitmap.class, String.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        } else {
            File sd = Environment.getExternalStorageDirectory();
            String path = sharePath;
            File dir = new File(sd, path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(dir, fileName);

            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Expects a data string such as "data:image/png;base64,<payload>" and decodes only the text
     * after the first comma, up to any second comma, using default Base64 flags. Null input, a
     * string without a comma, bad Base64 and undecodable bytes all return null, because every
     * exception is caught.
     */
    public static Bitmap decodeBase64Bitmap(String imgBase64Str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imgBase64Str}, null, ImageUtils.changeQuickRedirect, true, 8316, new Class[]{String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        } else {
            Bitmap bitmap = null;
            try {
                byte[] data = Base64.decode(imgBase64Str.split(",")[1], 0);
                bitmap = BitmapFactory.decodeByteArray(data, 0,
                        data.length);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return bitmap;
        }
    }

    /**
     * Names the file after the MD5 of url, so the same URL always maps to the same file. An
     * existing file is kept and not rewritten, even if bm differs.
     */
    public static File saveBitmapByUrlKey(Bitmap bm, String dir, String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bm, dir, url}, null, ImageUtils.changeQuickRedirect, true, 8317, new Class[]{Bitmap.class, String.class, String.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        } else {
            File sd = Environment.getExternalStorageDirectory();
            String path = dir;
            File dirFile = new File(sd, path);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            String fileName = Md5Utils.md5(url) + ".jpg";
            File file = new File(dirFile, fileName);

            if (!file.exists()) {
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return file;
        }
    }


    /**
     * Deletes children before their directory, since File.delete fails on a non-empty directory. A
     * null root is ignored, and a directory whose listing fails is still tried for deletion.
     */
    public static void deleteRecursively(File root) {
        if (!PatchProxy.proxy(new Object[]{root}, null, ImageUtils.changeQuickRedirect, true, 8318, new Class[]{File.class}, Void.TYPE).isSupported
                && root != null) {
            if (root.isDirectory()) {
                String[] sons = root.list();
                if (sons != null && sons.length > 0) {
                    for (int i = 0; i < sons.length; ++i) {
                        deleteRecursively(new File(root, sons[i]));
                    }
                }
            }
            root.delete();
        }
    }

    /**
     * filename is resolved against the external storage root; if it names a directory, the
     * directory is removed with all its contents.
     */
    public static void deleteExternalFile(String filename) {
        if (!PatchProxy.proxy(new Object[]{filename}, null, ImageUtils.changeQuickRedirect, true, 8319, new Class[]{String.class}, Void.TYPE).isSupported) {
            File file = new File(Environment.getExternalStorageDirectory(), filename);
            if (file.exists()) {
                deleteRecursively(file);
            }
        }
    }
}
