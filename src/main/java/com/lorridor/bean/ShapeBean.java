/*
 * Describes a shape by a base color, an int corner value, a text and a text color, each mapped
 * from the JSON key of the same name. The class only stores these values and applies no defaults
 * beyond Java's own, so a missing corner reads as 0 and missing strings read as null.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ShapeBean implements Serializable{

    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("baseColor")
    String baseColor;
    @Expose
    @SerializedName("corner")
    int corner;
    @Expose
    @SerializedName("text")
    String text;
    @Expose
    @SerializedName("textColor")
    String textColor;

    public String getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
