/*
 * Describes how a tip is drawn: start and end colors, text and border colors, an icon and a border
 * width. Gson reads all of them from JSON keys with the same names. The class has getters only, so
 * code that builds one directly must set the public fields.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TipBorderShape implements Serializable {

    @Expose
    @SerializedName("endColor")
    public String endColor;
    @Expose
    @SerializedName("textColor")
    public String textColor;
    @Expose
    @SerializedName("borderColor")
    public String borderColor;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("startColor")
    public String startColor;
    /**
     * This float stays 0 when borderWidth is missing from the payload.
     */
    @Expose
    @SerializedName("borderWidth")
    public float borderWidth;

    public String getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
