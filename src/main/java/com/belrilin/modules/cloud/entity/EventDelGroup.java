package com.belrilin.modules.cloud.entity;

/**
 * EventBus event asking to remove the group with groupId from the cloud dispatch.
 */
public class EventDelGroup {

    private String groupId;

    public EventDelGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
