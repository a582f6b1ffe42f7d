package com.belrilin.modules.gold.event;

/**
 * Asks the sign-in hub to scroll its list to a position (e.g. 1, the games block).
 */
public class ScrollEvent {

    private final int position;

    public ScrollEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
