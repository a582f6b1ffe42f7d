// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any
// registry): the look of the chat screen.
package com.qiyukf.unicorn.api;

public class UICustomization {

    public String leftAvatar;
    public String rightAvatar;
}
