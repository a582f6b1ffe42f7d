// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any
// registry): the SDK's options.
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public UICustomization uiCustomization;
}
