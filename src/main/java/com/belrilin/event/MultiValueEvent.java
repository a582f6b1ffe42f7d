/*
 * Event carrying a String label and three int values named first, second and third, all set in
 * constructor order and each changeable through its own setter.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class MultiValueEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given; nothing here checks it for null or emptiness.
     */
    private String label;
    private int first;
    private int second;
    private int third;

    public MultiValueEvent(String label, int first, int second, int third) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }



    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
