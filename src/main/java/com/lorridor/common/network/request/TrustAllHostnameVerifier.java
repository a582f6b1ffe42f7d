/*
 * Hostname verifier whose one shared instance, trustAll, hands each check to NetworkClient.verify
 * unless a loaded patch answers first. The private constructor keeps trustAll the only instance.
 */
package com.lorridor.common.network.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
	public static ChangeQuickRedirect changeQuickRedirect;

	@SuppressWarnings("unused")
	static final HostnameVerifier trustAll = new TrustAllHostnameVerifier();

	private TrustAllHostnameVerifier() { }

	@Override
	public boolean verify(String hostname, SSLSession session) {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{hostname, session}, this, changeQuickRedirect, false, 8201, new Class[]{String.class, SSLSession.class}, Boolean.TYPE);
		if (patchResult.isSupported) {
			return ((Boolean) patchResult.result).booleanValue();
		}
		return NetworkClient.verify(hostname, session);
	}
}
