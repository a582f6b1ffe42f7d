// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk, not served by any
// registry): the result of a sent log group. The stand-in sends nothing, so none is ever made.
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
}
