/*
 * Carries a single isPop flag read from JSON, which is false when the key is missing. It is read
 * through isPop() and written through setPop().
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketBean implements Serializable {

    public boolean isPop() {
        return isPop;
    }

    @Expose
    @SerializedName("isPop")
    public boolean isPop;

    public void setPop(boolean pop) {
        isPop = pop;
    }
}
