/*
 * Pairs a recommendation text with a link; with no Gson annotations, the fields bind by their own
 * names, and a Gson set to exclude unexposed fields skips them.
 */
package com.velvovan.bean;

import java.io.Serializable;

/**
 * @description: 活动属性
 **/
public class RecommendBean implements Serializable {
    private String recommend;
    private String link;


    public void setLink(String link) {
        this.link = link;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getLink() {
        return link;
    }

    public String getRecommend() {
        return recommend;
    }
}
