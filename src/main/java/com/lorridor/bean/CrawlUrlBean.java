/*
 * Reads the same enable, interval and sleep keys as CrawlConfigBean plus a url list, so one parsed
 * object yields a switch, two integer timings and a list of URL strings.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * 爬取页面配置
 */
public class CrawlUrlBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("enable")
    private boolean isOpen;

    @Expose
    @SerializedName("interval")
    private int crawlInterval;//间隔

    @Expose
    @SerializedName("sleep")
    private int sleepInterval;

    /**
     * The JSON key is the singular url but holds an array, and Gson fails to parse a lone string
     * in its place; the list is null when the key is missing.
     */
    @Expose
    @SerializedName("url")
    private List<String> urls;

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setSleepInterval(int sleepInterval) {
        this.sleepInterval = sleepInterval;
    }

    public int getSleepInterval() {
        return sleepInterval;
    }

    public void setCrawlInterval(int crawlInterval) {
        this.crawlInterval = crawlInterval;
    }

    public int getCrawlInterval() {
        return crawlInterval;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
