package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One category tab: its id, its name and whether its courses are open (openType, passed to the
 * tab's CollegeItemFragment).
 */
public class CategoryEntity implements Serializable {

    @Expose
    @SerializedName("cid")
    private int cid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("openType")
    private int openType;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpenType() {
        return openType;
    }
}
