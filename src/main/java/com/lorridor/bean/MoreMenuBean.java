package com.lorridor.bean;

import java.io.Serializable;

/**
 * 下拉菜单里的一项：名称、是否选中。
 */
public class MoreMenuBean implements Serializable {

    private String name;
    private boolean seleted;

    public MoreMenuBean(String name, boolean seleted) {
        this.name = name;
        this.seleted = seleted;
    }

    public String getName() {
        return name;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
