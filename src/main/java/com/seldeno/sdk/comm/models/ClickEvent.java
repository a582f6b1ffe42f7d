/*
 * Mutable record of one click gesture. It holds start and end points plus an action point, the
 * click's start and end times, and a video duration, all reachable through public fields or plain
 * getters and setters.
 */
package com.seldeno.sdk.comm.models;

public class ClickEvent {
    //广告点击的时间
    public long startTime;
    //广告点击结束的时间。
    public long endTime;
    public Vec2 startPoint;
    public Vec2 endPoint;
    public Vec2 actionPoint;

    //视频文件时长
    public int video_duration;

    public ClickEvent(Vec2 startPoint, Vec2 endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        // The action point starts as the very same object as startPoint. Only setActionPoint
        // separates them, so a caller that never calls it reads the start point back.
        actionPoint = startPoint;
    }

    public Vec2 getActionPoint() {
        return actionPoint;
    }

    public Vec2 getEndPoint() {
        return endPoint;
    }

    public long getEndTime() {
        return endTime;
    }

    public Vec2 getStartPoint() {
        return startPoint;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setActionPoint(Vec2 actionPoint) {
        this.actionPoint = actionPoint;
    }

    public void setEndPoint(Vec2 endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartPoint(Vec2 startPoint) {
        this.startPoint = startPoint;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }
}
