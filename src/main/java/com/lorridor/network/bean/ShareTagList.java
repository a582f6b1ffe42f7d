/*
 * Wraps the JSON "list" array as TagBar objects; the field is package-private, so classes in this
 * package can reach it without the accessors.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.TagBar;

import java.io.Serializable;
import java.util.List;

public class ShareTagList implements Serializable {
    @Expose
    @SerializedName("list")
    List<TagBar> tagBars;

    public List<TagBar> getTagBars() {
        return tagBars;
    }

    public void setTagBars(List<TagBar> tagBars) {
        this.tagBars = tagBars;
    }
}
