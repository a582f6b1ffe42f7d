package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 活动分类下的活动列表
 */
public class ActCatListEntity implements Serializable {
    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("list")
    List<ActItemEntity> list;

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public List<ActItemEntity> getList() {
        return list;
    }

    public static class ActItemEntity implements Serializable {
        @Expose
        @SerializedName("activityId")
        String activityId;
        @Expose
        @SerializedName("logo")
        String logo;
        @Expose
        @SerializedName("title")
        String title;
        @Expose
        @SerializedName("shapeTags")
        TextShapeEntity shapeTags;

        public String getActivityId() {
            return activityId;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public TextShapeEntity getShapeTags() {
            return shapeTags;
        }
    }
}
