/*
 * Carries a title and two tables of text cells, mine and estimate, each a list of rows where every
 * row is a list of strings, filled by Gson through the @SerializedName keys.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayMonthOverViewDetailEntity implements Serializable {

    /**
     * The JSON key is "list" while the field and its accessors are named mine; only the key must
     * match the payload.
     */
    @SerializedName(value = "list")
    List<List<String>> mine;
    @SerializedName(value = "estimate")
    List<List<String>> estimate;
    @SerializedName(value = "title")
    String title;

    public List<List<String>> getEstimate() {
        return estimate;
    }

    public void setEstimate(List<List<String>> estimate) {
        this.estimate = estimate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<List<String>> getMine() {
        return mine;
    }

    public void setMine(List<List<String>> mine) {
        this.mine = mine;
    }

}
