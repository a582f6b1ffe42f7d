/*
 * Holds a list of Ration entries, an extra style object, and a width and height kept as strings
 * that default to "0".
 */
package com.seldeno.sdk.comm.models.bean;

import com.seldeno.sdk.comm.constants.AdExtraStyle;
import com.seldeno.sdk.comm.models.Ration;

import java.util.ArrayList;
import java.util.List;

public class ADSConfigBean {
    public List<Ration> rations;
    public AdExtraStyle extra;
    public String height = "0";
    public String width = "0";

    public AdExtraStyle getExtra() {
        return extra;
    }

    public String getHeight() {
        return height;
    }

    public List<Ration> getRations() {
        // Creates and stores an empty list when none is set, so this never returns null, even
        // after setRations(null). Items added to the returned list stay in the bean.
        if (rations == null) {
            rations = new ArrayList<>();
        }
        return rations;
    }

    public String getWidth() {
        return width;
    }

    public void setExtra(AdExtraStyle extra) {
        this.extra = extra;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setRations(List<Ration> rations) {
        this.rations = rations;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "ADSConfigBean{" +
                "rations=" + rations +
                ", extra=" + extra +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                '}';
    }
}
