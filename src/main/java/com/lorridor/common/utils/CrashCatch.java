/*
 * Keeps the main thread running after uncaught exceptions and reports each one to a registered
 * CrashHandler. initialize stores the handler in the lazily created singleton and posts a task to
 * the main looper. That task re-enters Looper.loop inside an endless loop, so a Throwable escaping
 * message dispatch is caught there rather than ending the loop. Each one becomes a CrashInfoBean
 * serialised with fastjson and is passed to the handler.
 */
package com.lorridor.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lorridor.common.bean.aliyunlog.CrashInfoBean;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashCatch {
    //本类初始化时，一定要传入一个实现 CrashHandler 接口的类
    public CrashHandler handler;

    //单例模式
    public static CrashCatch instance;

    public static CrashCatch getInstance() {
        if (instance == null) {
            synchronized (CrashCatch.class) {
                //双重检测机制
                if (instance == null) {
                    instance = new CrashCatch();
                }
            }
        }

        return instance;
    }

    /**
     * 用于异常捕获的 Handler 接口
     */
    public interface CrashHandler {
        void onCrash(Thread thread, Throwable ex, String json);
    }

    public static void initialize(CrashHandler handler) {
        getInstance().installHandler(handler);
    }

    private void installHandler(CrashHandler handler) {
        this.handler = handler;

        // Posting to the main looper makes the loop below run on the main thread whichever thread
        // calls initialize.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // After a catch, the loop re-enters Looper.loop, so dispatch resumes with the next
                // queued message.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        StringBuilder stackTrace = new StringBuilder();
                        StringWriter writer = new StringWriter();
                        PrintWriter printWriter = new PrintWriter(writer);

                        e.printStackTrace(printWriter);
                        printWriter.flush();
                        stackTrace.append(writer.toString());

                        CrashInfoBean crashInfo = new CrashInfoBean();
                        crashInfo.setName(e.getClass().getName());
                        crashInfo.setCallStack(stackTrace.toString());
                        // Example: a RuntimeException wrapping an IOException gets the
                        // IOException's toString as reason; without a cause, its own toString is
                        // used.
                        crashInfo.setReason(e.getCause() != null ? e.getCause().toString() : e.toString());

                        String json = JSON.toJSONString(crashInfo);

                        if (CrashCatch.this.handler != null) {
                            CrashCatch.this.handler.onCrash(Looper.getMainLooper().getThread(), e, json);
                        }
                    }
                }
            }
        });
    }

}
