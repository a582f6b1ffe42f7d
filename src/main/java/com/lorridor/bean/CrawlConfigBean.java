/*
 * Holds an on/off switch and two integer timings that Gson reads from the keys enable, interval
 * and sleep; the code gives no unit for the timings.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * 爬取配置
 */
public class CrawlConfigBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The key enable maps to isOpen, which is read through isOpen() and set through setOpen; a
     * missing key leaves it false.
     */
    @Expose
    @SerializedName("enable")
    private boolean isOpen;

    @Expose
    @SerializedName("interval")
    private int crawlInterval;//间隔

    /**
     * The key sleep fills sleepInterval; like crawlInterval, it defaults to 0 when absent.
     */
    @Expose
    @SerializedName("sleep")
    private int sleepInterval;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getCrawlInterval() {
        return crawlInterval;
    }

    public void setCrawlInterval(int crawlInterval) {
        this.crawlInterval = crawlInterval;
    }

    public int getSleepInterval() {
        return sleepInterval;
    }

    public void setSleepInterval(int sleepInterval) {
        this.sleepInterval = sleepInterval;
    }
}
