/*
 * Installs itself as the process-wide default handler for uncaught exceptions. On a crash it
 * writes the stack trace and each chained cause into one string, wraps that with the exception
 * class name and a reason in a CrashInfoBean, appends its JSON to a file in the app's files
 * folder, and then ends the process.
 */
package com.lorridor.crash;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorridor.common.bean.aliyunlog.CrashInfoBean;
import com.lorridor.common.utils.FileUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Context context;

    private CrashHandler(Context context) {
        this.context = context;
        // Installing the handler here means the first getInstance call sets it; any handler set
        // before is not kept or called afterward.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Later calls return the first instance and ignore the context passed in.
     */
    public synchronized static CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        handleCrash(e);
    }
    private void handleCrash(Throwable throwable) {
        if (throwable == null) return;
//保存日志到文件
        StringBuilder sb = new StringBuilder();
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        StringBuilder errorMessage = sb.append(writer.toString());

        CrashInfoBean crashInfoBean=new CrashInfoBean();
        crashInfoBean.setName(throwable.getClass().getName());
        crashInfoBean.setCallStack(errorMessage.toString());
        // Uses the text of the direct cause when there is one, otherwise the exception's own text.
        crashInfoBean.setReason(throwable.getCause() != null ? throwable.getCause().toString() : throwable.toString());
        String toJSONString = JSON.toJSONString(crashInfoBean);
        if (!TextUtils.isEmpty(toJSONString)){
            // One JSON record per crash is appended to hs_alilog/crash_info.text in the app's files
            // folder.
            FileUtils.appendText(toJSONString,context.getFilesDir().getPath()+ File.separator + "hs_alilog","crash_info.text");
        }
// 退出进程
        Process.killProcess(Process.myPid());
        System.exit(0);
    }



}
