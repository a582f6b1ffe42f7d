/*
 * Pairs a name string with an int favourites source. It has no Gson annotations, and its only
 * constructor takes both values, so there is no no-argument way to build it.
 */
package com.belrilin.modules.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * description : 收藏类型实体类
 */

public class CollectTypeEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String name;

    public CollectTypeEntity(String name, int goodSource) {
        this.name = name;
        this.goodSource = goodSource;
    }

    /**
     * 收藏类型
     */
    private int goodSource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGoodSource() {
        return goodSource;
    }

    public void setGoodSource(int goodSource) {
        this.goodSource = goodSource;
    }
}
