// Stand-in for the Alibaba account-auth SDK (com.ali.auth, not served by any registry): a Taobao
// user's public profile.
package com.ali.auth.third.core.model;

public class User {

    public String avatarUrl;
    public String nick;
    public String openId;
    public String openSid;

    public User() {
    }
}
