// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk, not served by any
// registry): the base of the credential providers.
package com.aliyun.sls.android.sdk.core.auth;

public abstract class CredentialProvider {
}
