/*
 * Callback through which a dialog hands an untyped result object back to whoever listens for it.
 */
package com.belrilin.listener;

public interface ActivityDialogListener {
    void onDialogResult(Object object);
}
