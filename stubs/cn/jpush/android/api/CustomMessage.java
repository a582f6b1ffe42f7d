// Stand-in for the JPush SDK (not served by any registry): a custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
