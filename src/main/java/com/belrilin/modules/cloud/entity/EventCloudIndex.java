package com.belrilin.modules.cloud.entity;

/**
 * EventBus event posted when the send switch of the group at position is turned on or off.
 */
public class EventCloudIndex {

    private boolean check;
    private int position;

    public EventCloudIndex(boolean check, int position) {
        this.check = check;
        this.position = position;
    }

    public boolean isCheck() {
        return check;
    }

    public int getPosition() {
        return position;
    }
}
