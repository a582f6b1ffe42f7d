package com.belrilin.modules.app.entity.nrw;

/**
 * EventBus event posted when a red packet button is tapped; type is the red packet type and id
 * its id.
 */
public class RedEventEntity {

    private int type;
    private String id;

    public RedEventEntity(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
