/*
 * A generic observer that gets a string event key with a value of type T.
 */
package com.solvivan.android.view.video;

public interface FoxListenerObserver<T> {
    void update(String key, T t);
}
