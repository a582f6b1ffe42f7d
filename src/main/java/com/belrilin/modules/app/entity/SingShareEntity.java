package com.belrilin.modules.app.entity;

/**
 * One share target of SingleShareDialog: its title and its icon (drawable resource id).
 */
public class SingShareEntity {

    private String title;
    private int image;

    public SingShareEntity(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
