package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 分享区商品的推荐语：isCommend 1分享商品 2分享推荐语 其他只复制
 */
public class CommentsBean implements Serializable {

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("isCommend")
    private int isCommend;

    @Expose
    @SerializedName("itemId")
    private String itemId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsCommend() {
        return isCommend;
    }

    public void setIsCommend(int isCommend) {
        this.isCommend = isCommend;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

}
