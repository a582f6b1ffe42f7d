/*
 * Holds share content: the "contents" string and the "imageList" array as YouxuanShareImageBean
 * objects, mapped by Gson from the annotated keys.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.YouxuanShareImageBean;

import java.io.Serializable;
import java.util.List;

public class YouxuanShareResp implements Serializable {
    @Expose
    @SerializedName("contents")
    String contents;
    /**
     * Read from the "imageList" key, not from "list".
     */
    @Expose
    @SerializedName("imageList")
    List<YouxuanShareImageBean> list;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public List<YouxuanShareImageBean> getList() {
        return list;
    }

    public void setList(List<YouxuanShareImageBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Quotes contents but not the list, whose elements print through their own toString, and a
        // null list prints as null.
        return "YouxuanShareResp{" +
                "contents='" + contents + '\'' +
                ", list=" + list +
                '}';
    }
}
