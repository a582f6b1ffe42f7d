package com.velbeno.kuaishou.addfp.kwai.kwai;

/**
 * Listener that an IdentityProvider is given through setListener. The tree calls no member of it.
 */
public interface IdentityListener {
}
