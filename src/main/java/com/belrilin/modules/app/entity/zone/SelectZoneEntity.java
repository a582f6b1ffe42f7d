package com.belrilin.modules.app.entity.zone;

/**
 * EventBus event selecting a page of the share zone: type is the zone page (0 goods, 1 material)
 * and cid the category tab to show on it.
 */
public class SelectZoneEntity {

    private int type;
    private int cid;

    public SelectZoneEntity(int type, int cid) {
        this.type = type;
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public int getCid() {
        return cid;
    }
}
