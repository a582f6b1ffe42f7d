package com.belrilin.modules.fx.entity.event;

/**
 * Posted when the pay button of a top-cash record is tapped; id is the record to pay for.
 */
public class TopPayEvent {

    private long id;

    public TopPayEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
