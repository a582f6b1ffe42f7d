package com.belrilin.modules.app.entity;

/**
 * One row of LoginOutDialog: its text and, as a color resource id, its text color. A color of 0
 * keeps the dialog's default text color.
 */
public class LoginOutEntity {

    private String title;
    private int color;

    public LoginOutEntity(String title) {
        this.title = title;
    }

    public LoginOutEntity(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
