package com.solvivan.android.base.util.cache;

import android.content.Context;

import com.solvivan.android.base.FoxBaseSDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘缓存：每个名字一个目录（在应用的缓存目录下），每个 key 一个文件
 */
public class FoxBaseCacheDiskUtils {

    private static final Map<String, FoxBaseCacheDiskUtils> CACHES = new HashMap<>();

    private final File dir;

    private FoxBaseCacheDiskUtils(File dir) {
        this.dir = dir;
    }

    public static synchronized FoxBaseCacheDiskUtils getInstance(String name) {
        FoxBaseCacheDiskUtils cache = CACHES.get(name);
        if (cache == null) {
            Context context = FoxBaseSDK.getContext();
            if (context == null) {
                throw new IllegalStateException("FoxBaseSDK not initialised");
            }
            cache = new FoxBaseCacheDiskUtils(new File(context.getCacheDir(), name));
            CACHES.put(name, cache);
        }
        return cache;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            file(key).delete();
            return;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public synchronized String getString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] data = new byte[(int) f.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
