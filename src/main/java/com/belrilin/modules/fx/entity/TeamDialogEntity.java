package com.belrilin.modules.fx.entity;

import java.io.Serializable;

/**
 * One choice of the team page's sort and filter bubbles: its text and whether it is the chosen
 * one.
 */
public class TeamDialogEntity implements Serializable {

    private String title;

    private boolean seleted;

    public TeamDialogEntity(String title, boolean seleted) {
        this.title = title;
        this.seleted = seleted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
