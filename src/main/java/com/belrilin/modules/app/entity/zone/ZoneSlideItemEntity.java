/*
 * Maps one item's JSON object through Gson onto thirteen public fields, eleven Strings and two
 * ints. Each is reachable through a plain getter and setter, with no checks or derived values.
 */
package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the runtime-derived one and
 * breaks reading previously serialized instances.
 */
public class ZoneSlideItemEntity implements Serializable {

    @Expose
    @SerializedName("btnText")
    public String btnText;
    @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("feeText")
    public String feeText;
    /**
     * goodsType and isValid are ints. A missing key leaves 0, and a JSON string that is not a
     * number makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("goodsType")
    public int goodsType;
    /**
     * goodsTypeName is a separate field, not looked up from goodsType, so the two are only as
     * consistent as the data that fills them.
     */
    @Expose
    @SerializedName("goodsTypeName")
    public String goodsTypeName;
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * id and itemId are independent Strings, and nothing here relates or checks them.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("isValid")
    public int isValid;
    @Expose
    @SerializedName("itemId")
    public String itemId;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("tagText")
    public String tagText;
    @Expose
    @SerializedName("title")
    public String title;

    public String getBtnText() {
        return btnText;
    }

    public String getComment() {
        return comment;
    }

    public String getFeeText() {
        return feeText;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLink() {
        return link;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
