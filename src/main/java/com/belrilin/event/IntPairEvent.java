/*
 * Event carrying two int values, first and second, in the order passed to the constructor; each
 * has its own getter and setter.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class IntPairEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int first;
    private int second;

    public IntPairEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
