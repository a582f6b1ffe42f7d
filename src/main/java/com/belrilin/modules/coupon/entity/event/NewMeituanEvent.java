/*
 * Holds a category click: an int type, an int cid1, the clicked CategoryItemEntity as cid2, and a
 * fromType string, all set by the constructor and reachable as public fields or through accessors.
 * The category item adapter posts it on the default EventBus when its mode is not 1.
 */
package com.belrilin.modules.coupon.entity.event;

import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;

public class NewMeituanEvent {
    public int type;
    public int cid1;
    public CategoryItemEntity cid2;
    public String fromType;

    public NewMeituanEvent(int type, int cid1, CategoryItemEntity cid2, String fromType) {
        this.type = type;
        this.cid1 = cid1;
        this.cid2 = cid2;
        this.fromType = fromType;
    }

    public int getCid1() {
        return cid1;
    }

    public void setCid1(int cid1) {
        this.cid1 = cid1;
    }

    public CategoryItemEntity getCid2() {
        return cid2;
    }

    public void setCid2(CategoryItemEntity cid2) {
        this.cid2 = cid2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }
}
