// Stand-in for the old Weibo SDK (not served by any registry): the listener of a Weibo share or
// authorisation. The tree only passes it along, so it declares nothing.
package com.sina.weibo.sdk.auth;

public interface WeiboAuthListener {
}
