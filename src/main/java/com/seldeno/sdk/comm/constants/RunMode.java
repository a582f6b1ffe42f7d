/*
 * Two run modes, each carrying a flag: DEBUG true and RELEASE false. getKEY returns RUN_MODE for
 * both.
 */
package com.seldeno.sdk.comm.constants;

public enum RunMode {

    DEBUG(true),
    RELEASE(false),;
    public boolean value;

    private RunMode(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public String getKEY() {
        return "RUN_MODE";
    }

}
