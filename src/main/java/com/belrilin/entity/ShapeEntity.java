package com.belrilin.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 背景形状：描边宽度和颜色、填充色、圆角
 */
public class ShapeEntity implements Serializable {

    @Expose
    @SerializedName("strokeWidth")
    private int strokeWidth;

    @Expose
    @SerializedName("strokeColor")
    private String strokeColor;

    @Expose
    @SerializedName("solidColor")
    private String solidColor;

    @Expose
    @SerializedName("radius")
    private int radius;

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(String solidColor) {
        this.solidColor = solidColor;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

}
