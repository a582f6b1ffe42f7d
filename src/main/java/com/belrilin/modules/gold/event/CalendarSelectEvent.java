package com.belrilin.modules.gold.event;

/**
 * A day of the sign-in calendar was tapped: its position in the calendar and its date.
 */
public class CalendarSelectEvent {

    private final int position;
    private final String date;

    public CalendarSelectEvent(int position, String date) {
        this.position = position;
        this.date = date;
    }

    public int getPosition() {
        return position;
    }

    public String getDate() {
        return date;
    }
}
