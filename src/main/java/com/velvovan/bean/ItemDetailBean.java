package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the favourite calls (API 636 favorites/setFavorite, 637 favorites/delFavorite): result
 * tells whether the removal went through, isCollect whether the favourite toggle was accepted.
 */
public class ItemDetailBean implements Serializable {

    @Expose
    @SerializedName("result")
    boolean result;
    @Expose
    @SerializedName("isCollect")
    boolean isCollect;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
