package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "demotion" block of a status: open==1 makes CommonModule ready, time is the run state (cache
 * seconds), forbid==1 sets CommonModule authorized.
 */
public class CacheBean implements Serializable {

    @Expose
    @SerializedName("open")
    private int open;

    @Expose
    @SerializedName("time")
    private int time;

    @Expose
    @SerializedName("forbid")
    private int forbid;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getForbid() {
        return forbid;
    }

    public void setForbid(int forbid) {
        this.forbid = forbid;
    }
}
