/*
 * Holds a comment string and an isNew integer that Gson fills from JSON keys of the same names;
 * getters and setters expose both.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CommonBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("comment")
    String comment;
    /**
     * An int, so a missing key leaves it at 0.
     */
    @Expose
    @SerializedName("isNew")
    int isNew;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
