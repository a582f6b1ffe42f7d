package com.lorridor.bean;

/**
 * 分类弹窗里的一项：名称和是否选中
 */
public class MoreMenuBean {
    private String name;
    private boolean seleted;

    public MoreMenuBean(String name, boolean seleted) {
        this.name = name;
        this.seleted = seleted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
