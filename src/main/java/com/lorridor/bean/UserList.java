package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of the buyer barrage on a goods page: the buyer's avatar and the text shown beside it.
 */
public class UserList implements Serializable {

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("str")
    String str;

    public String getImage() {
        return image;
    }

    public String getStr() {
        return str;
    }
}
