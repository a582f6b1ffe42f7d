package com.seldeno.sdk.comm.models.bean;

/**
 * 请求的广告位尺寸（像素）
 */
public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
