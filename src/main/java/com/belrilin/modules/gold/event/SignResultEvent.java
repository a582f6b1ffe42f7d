package com.belrilin.modules.gold.event;

/**
 * The outcome of a sign-in reward step for a date; on success the hub loads that date's reward.
 */
public class SignResultEvent {

    private final boolean success;
    private final String date;

    public SignResultEvent(boolean success, String date) {
        this.success = success;
        this.date = date;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getDate() {
        return date;
    }
}
