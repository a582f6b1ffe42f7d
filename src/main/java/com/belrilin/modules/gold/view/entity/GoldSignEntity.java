package com.belrilin.modules.gold.view.entity;

import com.google.gson.annotations.Expose;
import java.io.Serializable;

/**
 * The answer to signing in or to a reward (excitation): the text the hub shows to the user.
 */
public class GoldSignEntity implements Serializable {

    @Expose
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
