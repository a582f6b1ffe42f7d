/*
 * Gson-mapped wrapper for the JSON key tab, read as a list of inner lists of android Uri values.
 */
package com.belrilin.entity;

import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class TabUriEntity implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("tab")
    @Expose
    List<List<Uri>> tab;

    public List<List<Uri>> getTab() {
        return tab;
    }

    public void setTab(List<List<Uri>> tab) {
        this.tab = tab;
    }
}
