package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One category tab: its id and its name.
 */
public class CategoryEntity implements Serializable {

    @Expose
    @SerializedName("cid")
    private int cid;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Open flag the college list of this category passes to its course rows; 0 when the response
     * has none.
     */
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
