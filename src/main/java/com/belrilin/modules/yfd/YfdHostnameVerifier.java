/*
 * Gives OkHttp a HostnameVerifier object that passes each check to YfdApiClient.verifyHostname,
 * where the platform's default verifier decides.
 */
package com.belrilin.modules.yfd;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Verifies that the host name is an acceptable match with the server's
 * authentication scheme.
 */
final public class YfdHostnameVerifier implements HostnameVerifier {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * The private constructor keeps this shared instance the only one, and YfdApiClient installs
     * it on its HTTP client.
     */
    final static HostnameVerifier defaultVerifier = new YfdHostnameVerifier();

    private YfdHostnameVerifier() {
    }

    @Override
    public boolean verify(final String hostname, final SSLSession sslSession) {
        // A supported patch result is unboxed as the answer; otherwise the platform default
        // verifier decides.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hostname, sslSession}, this, patchRedirect, false, 4016, new Class[]{String.class, SSLSession.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return YfdApiClient.verifyHostname(hostname, sslSession);
    }
}
