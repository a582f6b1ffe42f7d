// Stand-in for the Alibaba account-auth SDK (com.ali.auth, not served by any registry): a logged-in
// Taobao session. The stand-in login never makes one.
package com.ali.auth.third.core.model;

public class Session {

    public String avatarUrl;
    public String nick;
    public String openId;
    public String openSid;
}
