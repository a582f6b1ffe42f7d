/*
 * Carries id, materialId and type strings set by the constructor. It has no setters, but the
 * public non-final fields can still be reassigned.
 */
package com.college.bean;

public class SuperDayDetailEvent {
    public String id;
    public String materialId;
    public String type;

    public SuperDayDetailEvent(String id, String materialId, String type) {
        this.id = id;
        this.materialId = materialId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getType() {
        return type;
    }
}
