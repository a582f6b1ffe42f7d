/*
 * Holds the "hotWords" array of a JSON response, which Gson fills into a list of SearchWord
 * objects through the field annotations rather than through the setter.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.SearchWord;

import java.io.Serializable;
import java.util.List;

public class SearchHotWorldsResp implements Serializable {
    @Expose
    @SerializedName("hotWords")
    private List<SearchWord> hotWords;

    public List<SearchWord> getHotWords() {
        return hotWords;
    }

    public void setHotWords(List<SearchWord> hotWords) {
        this.hotWords = hotWords;
    }

    @Override
    public String toString() {
        // A null list prints as "hotWords=null".
        return "SearchHotWorldsResp{" +
                "hotWords=" + hotWords +
                '}';
    }
}
