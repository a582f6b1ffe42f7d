/*
 * Identifier source contract: set a listener, check support and limits, read getOaid, release.
 */
package com.velbeno.kuaishou.addfp.kwai.identity;

public interface IdentityProvider {
    void setListener(com.velbeno.kuaishou.addfp.kwai.kwai.IdentityListener identitylistener);

    boolean isLimited();

    boolean isSupported();

    String getOaid();

    void release();
}
