package com.belrilin.modules.app.entity.zone;

import java.io.Serializable;
import java.util.List;

/**
 * Cached update times of the college categories, stored whole under one cache key.
 */
public class ZoneCacheEntity implements Serializable {
    private List<UnreadUpdateEntity> collegeList;

    public List<UnreadUpdateEntity> getCollegeList() {
        return collegeList;
    }

    public void setCollegeList(List<UnreadUpdateEntity> collegeList) {
        this.collegeList = collegeList;
    }
}
