/*
 * Declares the static state that the native methods share: a singleton slot, a lock object, the
 * application context, string and flag fields, three c_2 slots, an a_2, and a HandlerThread with
 * its Handler. Every method except the private constructor is native, so call order and locking
 * are set outside Java. The static a(Context) is declared to return a b_2 instance.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.Keep;

// 方法均由本地库实现
@Keep
public class b_2 {
    @Keep
    private static b_2 c; // 单例实例
    /**
     * Created at class load, so the lock object is already non-null when any code first reads it.
     */
    @Keep
    private static Object h = new Object(); // 线程锁对象
    @Keep
    private static Context a;  // 应用上下文
    @Keep
    private static String k;
    @Keep
    private static String l;
    @Keep
    private static String m;
    @Keep
    private static String n;
    @Keep
    private static boolean b;
    @Keep
    private static c_2 e;
    @Keep
    private static c_2 f;
    @Keep
    private static c_2 g;
    @Keep
    private static a_2 d;
    @Keep
    private static HandlerThread i;
    @Keep
    private static Handler j;

    /**
     * Private, so instances cannot be created from outside the class.
     */
    @Keep
    private b_2(){
    }
    @Keep
    public native boolean b();
    @Keep
    public static native b_2 a(Context context);
    @Keep
    public static native void e();
    @Keep
    public static native String a(String property, String defaultValue);
    @Keep
    private static native void f();
    /**
     * Package-private static entry points that other classes in this package, such as the nested
     * handler, can call; they return an a_2, a String for a given key, and an Object.
     */
    @Keep
    static native a_2 access$9500();
    @Keep
    static native String access$9600(String key);
    @Keep
    static native Object access$9700();
    @Keep
    private native void b(int code, String message);
    @Keep
    public native String b(String key);
    @Keep
    public native String a(String key);
    @Keep
    public native String a();
    @Keep
    public native void a(int code, String resultJson);

    @Keep
    private static native void a(Context context, int resultCode, String message);
}
