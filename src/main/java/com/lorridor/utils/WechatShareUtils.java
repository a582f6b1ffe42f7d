/*
 * Builds WeChat SendMessageToWX requests for a web page link or an image and sends them through
 * the WeChat API held by XsjApp. Scene 0 targets a chat session, and any other value targets the
 * timeline. Each request's transaction id is the current time in milliseconds. Only the web-page
 * share registers a listener on XsjApp first, so the result can reach the caller.
 */
package com.lorridor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.listener.OnWechatListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WechatShareUtils {

    /**
     * The thumbnail is thumb, or, when that is null, the push drawable scaled to 150 by 150; the
     * decoded source is recycled once the scaled copy exists.
     */
    public static void shareWebpage(Activity mContext, int scene, String title, String desc, String url, String shareImage, Bitmap thumb, OnWechatListener wechatListener) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        } else {
            LogUtils.logWarning("shareToWx share image is null");
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.setThumbImage(thumbBmp);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The listener is stored before sendReq, so it is in place when the share result comes
        // back.
        XsjApp.getInstance().setWechatListener(wechatListener);
        XsjApp.getInstance().getWechatApi().sendReq(req);
    }

    public static void shareImage(Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The caller's bitmap is recycled right after the thumbnail is made, so the caller must
        // not use it after this call.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        XsjApp.getInstance().getWechatApi().sendReq(req);
    }

    /**
     * Returns the path of icxsj.png in an xsj folder on external storage. On first use it writes
     * the bundled ic_share_def image there as a PNG at quality 100; any exception gives an empty
     * string.
     */
    private static String getSharePicPath(Activity context) {
        String fullFilePath = "";
        File file = null;
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xsj";
        file = new File(sdcardPath);
        // If the folder cannot be created, createNewFile below throws IOException, and the method
        // returns an empty string.
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(sdcardPath + "/icxsj.png");
        if (file.exists()) {
            fullFilePath = sdcardPath + "/icxsj.png";
        } else {
            try {
                Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.raw.ic_share_def);
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                mBitmap.recycle();
                fullFilePath = sdcardPath + "/icxsj.png";
            } catch (IOException e) {
                e.printStackTrace();
                fullFilePath = "";
                LogUtils.logNotice("", e.toString());
            } catch (Exception e) {
                fullFilePath = "";
                LogUtils.logNotice("", e.toString());
            }
        }
        return fullFilePath;
    }
}
