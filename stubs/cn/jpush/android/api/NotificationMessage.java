// Stand-in for the JPush SDK (not served by any registry): a notification message.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
