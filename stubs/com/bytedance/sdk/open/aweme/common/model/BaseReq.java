// Stand-in for the Douyin OpenSDK (not served by any registry): a request from Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
