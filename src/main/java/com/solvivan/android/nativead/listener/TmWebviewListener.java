/*
 * Single-method listener that a web view host implements to be told about a back-key event.
 */
package com.solvivan.android.nativead.listener;

public interface TmWebviewListener {

    void keyback();
}
