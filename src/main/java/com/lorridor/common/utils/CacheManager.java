package com.lorridor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个key一个文件（在缓存目录的CacheManager下），可设有效秒数，过期后读到null并删除。
 * 值可以是文字、可序列化对象、JSONArray或图片。
 */
public class CacheManager {

    private static CacheManager instance;

    private final File dir;

    /**
     * 一条缓存：到期时间（0为不过期）和值；JSONArray存为文字，图片存为PNG字节。
     */
    private static class Entry implements Serializable {
        long deadline;
        Object value;
    }

    private CacheManager(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized CacheManager get(Context context) {
        if (instance == null) {
            instance = new CacheManager(new File(context.getApplicationContext().getCacheDir(), "CacheManager"));
        }
        return instance;
    }

    public static CacheManager getInstance(Context context) {
        return get(context);
    }

    private File fileOf(String key) {
        return new File(dir, Md5Utils.md5(key));
    }

    private synchronized void write(String key, Object value, int seconds) {
        if (key == null) {
            return;
        }
        Entry entry = new Entry();
        entry.deadline = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0;
        entry.value = value;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(entry);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
            fileOf(key).delete();
        }
    }

    private synchronized Object read(String key) {
        if (key == null) {
            return null;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Entry entry = (Entry) in.readObject();
            if (entry.deadline > 0 && System.currentTimeMillis() > entry.deadline) {
                file.delete();
                return null;
            }
            return entry.value;
        } catch (Exception e) {
            LogUtils.logThrowable(e);
            file.delete();
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value, 0);
    }

    public void put(String key, String value, int seconds) {
        write(key, value, seconds);
    }

    public void put(String key, Serializable value) {
        write(key, value, 0);
    }

    public void put(String key, Serializable value, int seconds) {
        write(key, value, seconds);
    }

    public void put(String key, JSONArray value) {
        put(key, value, 0);
    }

    public void put(String key, JSONArray value, int seconds) {
        write(key, value == null ? null : new JsonText(value.toString()), seconds);
    }

    public void putBitmap(String key, Bitmap bitmap, int seconds) {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        write(key, bytes.toByteArray(), seconds);
    }

    /**
     * 存入的值；没有或已过期时为null。
     */
    public Object get(String key) {
        Object value = read(key);
        return value instanceof JsonText ? ((JsonText) value).text : value;
    }

    public Object getAsObject(String key) {
        return get(key);
    }

    public Object getObject(String key) {
        return get(key);
    }

    public String getAsString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public JSONArray getAsJSONArray(String key) {
        Object value = read(key);
        if (!(value instanceof JsonText)) {
            return null;
        }
        try {
            return new JSONArray(((JsonText) value).text);
        } catch (JSONException e) {
            return null;
        }
    }

    public Bitmap getBitmap(String key) {
        Object value = read(key);
        if (!(value instanceof byte[])) {
            return null;
        }
        byte[] bytes = (byte[]) value;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public synchronized boolean remove(String key) {
        return key != null && fileOf(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** JSONArray的文字形式，和普通文字分开存。 */
    private static class JsonText implements Serializable {
        final String text;

        JsonText(String text) {
            this.text = text;
        }
    }
}
