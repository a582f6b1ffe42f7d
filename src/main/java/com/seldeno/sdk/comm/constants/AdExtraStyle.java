/*
 * Mutable style and reporting settings with defaults: white foreground and black background, both
 * with alpha 1. The cycle time is 30, location and transition are 0, and report is empty.
 */
package com.seldeno.sdk.comm.constants;

/**
 * Extra的值从配置中获取
 */
public class AdExtraStyle {
    public int fgRed = 255;
    public int fgGreen = 255;
    public int fgBlue = 255;
    public int fgAlpha = 1;
    public int bgRed = 0;
    public int bgGreen = 0;
    public int bgBlue = 0;
    public int bgAlpha = 1;
    public int cycleTime = 30;
    public int locationOn = 0;
    public int transition = 0;
    /**
     * 是否上报数据广告显示
     */
    public String report = "";

    @Override
    public String toString() {
        // The text is labelled Extra and prints cycleTime as cycletime, so log output does not
        // match the field names.
        return "Extra{" + "fgRed=" + fgRed + ", fgGreen=" + fgGreen + ", fgBlue=" + fgBlue + ", fgAlpha=" + fgAlpha + ", bgRed=" + bgRed + ", bgGreen=" + bgGreen
                + ", bgBlue=" + bgBlue + ", bgAlpha=" + bgAlpha + ", cycletime=" + cycleTime + ", locationOn=" + locationOn + ", transition=" + transition + ", report='"
                + report + '\'' + '}';
    }

}
