package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the apply-PID request (639): the promotion id given to the user.
 */
public class ApplyPidResp implements Serializable {
    @Expose
    @SerializedName("pid")
    private String pid;

    public String getPid() {
        return pid;
    }
}
