// Stand-in for the JPush SDK (not served by any registry): the result of a tag/alias/mobile number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
