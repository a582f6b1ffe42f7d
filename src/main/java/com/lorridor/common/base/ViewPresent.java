package com.lorridor.common.base;

/**
 * What a screen may ask of its presenter when it goes away: drop every running subscription.
 */
public interface ViewPresent {
    void clearDisposables();

    default void dispose() {
        clearDisposables();
    }
}
