package com.belrilin.modules.app.entity.zone;

import java.io.Serializable;

/**
 * Last update time seen for one college category (cid), kept in the zone cache.
 */
public class UnreadUpdateEntity implements Serializable {
    private int cid;
    private long update;

    public UnreadUpdateEntity(int cid, long update) {
        this.cid = cid;
        this.update = update;
    }

    public int getCid() {
        return cid;
    }

    public long getUpdate() {
        return update;
    }

    public void setUpdate(long update) {
        this.update = update;
    }
}
