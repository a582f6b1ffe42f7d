package com.belrilin.modules.fx.v2.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of a filter or sort group: the text shown, the value sent as the group's query
 * parameter, and whether it is selected.
 */
public class ConfigOptionBean implements Serializable {

    public ConfigOptionBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ConfigOptionBean() {
    }

    @SerializedName("name")
    String name;

    @SerializedName("value")
    String value;

    @SerializedName("selected")
    boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
