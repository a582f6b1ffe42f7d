package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Share of the chosen favourites (API 638 1/favorites/share): the images to share.
 */
public class CollectShareEntity implements Serializable {

    @Expose
    @SerializedName("list")
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
