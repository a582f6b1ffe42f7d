package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 带边框的文字标签
 */
public class TextShapeEntity implements Serializable {
    @Expose
    @SerializedName("text")
    String text;
    @Expose
    @SerializedName("textColor")
    String textColor;
    @Expose
    @SerializedName("strokeWidth")
    int strokeWidth;
    @Expose
    @SerializedName("strokeColor")
    String strokeColor;
    @Expose
    @SerializedName("solidColor")
    String solidColor;
    @Expose
    @SerializedName("radius")
    int radius;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getSolidColor() {
        return solidColor;
    }

    public int getRadius() {
        return radius;
    }
}
