package com.seldeno.sdk.comm.models;

/**
 * 屏幕上的一个点（像素坐标）
 */
public class Vec2 {
    public int x;
    public int y;

    public Vec2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
