/*
 * Event object that carries one NewFreeItemEntity, set at construction and replaceable through the
 * setter, with no other state and no checks.
 */
package com.belrilin.modules.coupon.entity.event;

import com.belrilin.modules.coupon.entity.NewFreeItemEntity;

public class EventReqIsValid {
    private NewFreeItemEntity itemEntity;

    public EventReqIsValid(NewFreeItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    public NewFreeItemEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(NewFreeItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }
}
