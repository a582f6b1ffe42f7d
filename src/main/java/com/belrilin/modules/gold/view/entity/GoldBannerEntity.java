/*
 * Holds a titled list of MiddleDetialResp entries as a plain Serializable bean, with public fields
 * and getters and setters that read and write them directly.
 */
package com.belrilin.modules.gold.view.entity;

import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

public class GoldBannerEntity implements Serializable {
    public List<MiddleDetialResp> list;
    public String title;

    public List<MiddleDetialResp> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<MiddleDetialResp> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
