/*
 * Posts system notifications that are dismissed when tapped; the tap either opens an activity or
 * sends a broadcast. A single shared instance keeps the Context from its first creation. It uses
 * that Context for the pending intent, the NotificationManager and the icon resources. The two
 * show methods build the same notification: the drawable as small and large icon, the title, the
 * content as both short text and expanded big text, default sound and auto-cancel. Both post on
 * the channel id "notification_channel_id".
 */
package com.lorridor.common.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NotificationHelper {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "NotiPromUitl";

    /**
     * Held as long as the static instance exists, so whatever Context the first caller passed
     * stays reachable.
     */
    private Context context;

    private static NotificationHelper instance;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    public static NotificationHelper getInstance(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true,
                8398, new Class[]{Context.class}, NotificationHelper.class);
        if (proxyResult.isSupported) {
            return (NotificationHelper) proxyResult.result;
        } else {
            // Only the first call's context is kept; later calls return the same instance and
            // ignore their argument.
            if (instance == null) {
                instance = new NotificationHelper(context);
            }
            return instance;
        }
    }


    public void showActivityNotification(int notificationId, String title, String content,
                                         Intent intent, int drawableId) {

        if (PatchProxy.proxy(new Object[]{notificationId, title, content, intent,
                        drawableId}, this, changeQuickRedirect, false, 8399,
                new Class[]{int.class, String.class, String.class, Intent.class, int.class},
                void.class).isSupported) {
            return;
        } else {

            // Request code 0 with flags 0: when a matching PendingIntent already exists, Android
            // returns it with its original extras, so the extras of a new matching Intent are not
            // applied.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // On Android 8.0 and later the system shows a notification only if a channel with this
            // id has been created.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                    "notification_channel_id")
                    .setSmallIcon(drawableId)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), drawableId))
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content))
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);
            notificationBuilder.setContentIntent(contentIntent);

            // Posting again with the same notificationId replaces the notification already shown
            // under that id.
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }


    public void showBroadcastNotification(int notificationId, String title, String content,
                                          Intent intent, int drawableId) {
        if (PatchProxy.proxy(new Object[]{notificationId, title, content, intent,
                        drawableId}, this, changeQuickRedirect, false, 8400,
                new Class[]{int.class, String.class, String.class, Intent.class, int.class},
                void.class).isSupported) {
            return;
        } else {
            // The request code is always 0, so notifications whose intents match share one
            // PendingIntent. FLAG_UPDATE_CURRENT then gives all of them the extras of the latest
            // call.
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                    "notification_channel_id")
                    .setSmallIcon(drawableId)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), drawableId))
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content))
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);
            notificationBuilder.setContentIntent(contentIntent);

            notificationManager.notify(notificationId, notificationBuilder.build());

        }
    }

}
