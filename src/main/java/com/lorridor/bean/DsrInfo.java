/*
 * Groups three DsrItemInfo objects that Gson fills from the keys dm, sa and ds, each with its own
 * getter and setter.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class DsrInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each of the three stays null when its key is absent, so callers must check for null before
     * reading any nested value.
     */
    @Expose
    @SerializedName("dm")
    private DsrItemInfo dm;
    @Expose
    @SerializedName("sa")
    private DsrItemInfo sa;
    @Expose
    @SerializedName("ds")
    private DsrItemInfo ds;

    public DsrItemInfo getDm() {
        return dm;
    }

    public void setDm(DsrItemInfo dm) {
        this.dm = dm;
    }

    public DsrItemInfo getSa() {
        return sa;
    }

    public void setSa(DsrItemInfo sa) {
        this.sa = sa;
    }

    public DsrItemInfo getDs() {
        return ds;
    }

    public void setDs(DsrItemInfo ds) {
        this.ds = ds;
    }
}
