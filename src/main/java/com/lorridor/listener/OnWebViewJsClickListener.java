/*
 * Single-method callback that hands a URL string to whoever implements onJsClick.
 */
package com.lorridor.listener;

public interface OnWebViewJsClickListener {
    void onJsClick(String url);
}
