/*
 * Host name verifier whose single shared instance defers to AppModule.verifyHostname, and so to
 * the platform's default HTTPS verifier, unless PatchProxy.proxy supplies the boolean first.
 */
package com.belrilin.di.dagger.factory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared instance that AppModule passes to every OkHttpClient it builds; the private
     * constructor keeps it the only one.
     */
    static final HostnameVerifier instance = new PlatformHostnameVerifier();

    private PlatformHostnameVerifier() {
        // singleton
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s, sslSession}, this, changeQuickRedirect, false, 527, new Class[]{String.class, SSLSession.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The boolean comes from HttpsURLConnection's default verifier through AppModule.
        return AppModule.verifyHostname(s, sslSession);
    }
}
