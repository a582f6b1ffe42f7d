package com.belrilin.modules.app.entity;

/**
 * One button of NormalDialog: its text and, as color resource ids, its text color and its normal
 * and pressed background colors. A color of 0 keeps the dialog's default look.
 */
public class NormalEntity {

    private String text;
    private int textColor;
    private int bgNormalColor;
    private int bgPressedColor;

    public NormalEntity(String text) {
        this.text = text;
    }

    public NormalEntity(String text, int textColor, int bgNormalColor, int bgPressedColor) {
        this.text = text;
        this.textColor = textColor;
        this.bgNormalColor = bgNormalColor;
        this.bgPressedColor = bgPressedColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBgNormalColor() {
        return bgNormalColor;
    }

    public int getBgPressedColor() {
        return bgPressedColor;
    }
}
