/*
 * Holds a title, an optional type string and two boolean flags, isSeleted and isWeiquan, and lets
 * setters change each of them later. No field carries Gson annotations, so each instance is built
 * through one of the two constructors.
 */
package com.lorridor.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class OtherOrderBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String type;
    private boolean isSeleted;
    private boolean isWeiquan;

    /**
     * Leaves type null, so getType returns null until setType is called; use the four-argument
     * constructor when a type is known up front.
     */
    public OtherOrderBean(String title, boolean isSeleted, boolean isWeiquan) {
        this.title = title;
        this.isSeleted = isSeleted;
        this.isWeiquan = isWeiquan;
    }

    public OtherOrderBean(String title,String type, boolean isSeleted, boolean isWeiquan) {
        this.title = title;
        this.type = type;
        this.isSeleted = isSeleted;
        this.isWeiquan = isWeiquan;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isWeiquan() {
        return isWeiquan;
    }

    public void setWeiquan(boolean weiquan) {
        isWeiquan = weiquan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
