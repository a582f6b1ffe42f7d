/*
 * Pairs each ad request kind with a string code, read through type() or the public field.
 */
package com.seldeno.sdk.comm.models;

public enum ADRequestType {

    UNKNOWN(""),BANNER("1"), SPLASH("2"), NATIVE("3"), INTERSTITIAL("4"), NATIVE_VIDEO("5"), VIDEO("6");

    public String type;

    ADRequestType(String type) {
        this.type = type;
    }

    public String type() {
        return this.type;
    }
}
