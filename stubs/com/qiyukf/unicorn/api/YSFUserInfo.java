// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any
// registry): the user as shown to the service staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    /** The user's fields as a JSON array string. */
    public String data;
}
