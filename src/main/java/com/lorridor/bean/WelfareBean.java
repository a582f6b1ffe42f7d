/*
 * Models a nested JSON document parsed by Gson: top-level colour, image and title strings, a
 * footer object, a list of item rows and two int flags. Each row in items holds a left part and a
 * right part; the right part adds a button, a link and string tags, and the left part a numeric
 * type. The nested entity classes are non-static inner classes, so any instance built with new
 * needs an enclosing WelfareBean, and Java serialization writes that enclosing object along with
 * the nested one.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class WelfareBean implements Serializable{
    /**
     * Gson and Java serialization both ignore the static hooks in this class and in its inner
     * classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The colour stays as the raw string from the key backColor; nothing here parses it into a
     * colour value.
     */
    @Expose
    @SerializedName("backColor")
    private String backColor;

    @Expose
    @SerializedName("footItem")
    private FootItemEntity footItem;
    @Expose
    @SerializedName("topImg")
    private String topImg;
    @Expose
    @SerializedName("wxHead")
    private String wxHead;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The row list is null when the key is missing, but an empty list when the JSON holds [].
     */
    @Expose
    @SerializedName("items")
    private List<ItemsEntity> items;
    /**
     * isShow and isNewUser are ints, not booleans, so a missing key reads as 0 and any other
     * number passes through unchanged. isNewUser also lacks the private modifier, so code in this
     * package can reach it directly.
     */
    @Expose
    @SerializedName("isShow")
    private int isShow;
    @Expose
    @SerializedName("isNewUser")
    int isNewUser;

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setFootItem(FootItemEntity footItem) {
        this.footItem = footItem;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public void setWxHead(String wxHead) {
        this.wxHead = wxHead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getBackColor() {
        return backColor;
    }

    public FootItemEntity getFootItem() {
        return footItem;
    }

    public String getTopImg() {
        return topImg;
    }

    public String getWxHead() {
        return wxHead;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public int getIsShow() {
        return isShow;
    }

    /**
     * Footer data: button text, button link, a text colour string and tips, each read from a key
     * of the same name.
     */
    public  class FootItemEntity implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        @Expose
        @SerializedName("buttonText")
        private String buttonText;
        @Expose
        @SerializedName("buttonLink")
        private String buttonLink;
        @Expose
        @SerializedName("textColor")
        private String textColor;
        @Expose
        @SerializedName("tips")
        private String tips;

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setButtonLink(String buttonLink) {
            this.buttonLink = buttonLink;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getButtonLink() {
            return buttonLink;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTips() {
            return tips;
        }
    }

    /**
     * One row of items. left or right is null when that side is missing from the JSON.
     */
    public  class ItemsEntity implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        @Expose
        @SerializedName("right")
        private RightEntity right;
        @Expose
        @SerializedName("left")
        private LeftEntity left;

        public void setLeft(LeftEntity left) {
            this.left = left;
        }

        public void setRight(RightEntity right) {
            this.right = right;
        }

        public LeftEntity getLeft() {
            return left;
        }

        public RightEntity getRight() {
            return right;
        }

        /**
         * Right side of a row. tags is a list of plain strings and is null when its key is absent.
         */
        public  class RightEntity implements Serializable{
            public static ChangeQuickRedirect changeQuickRedirect;
            @Expose
            @SerializedName("buttonText")
            private String buttonText;
            @Expose
            @SerializedName("subTitle")
            private String subTitle;
            @Expose
            @SerializedName("link")
            private String link;
            @Expose
            @SerializedName("title")
            private String title;
            @Expose
            @SerializedName("tags")
            private List<String> tags;

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getButtonText() {
                return buttonText;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getTags() {
                return tags;
            }
        }

        /**
         * Left side of a row. type is an int that defaults to 0 when its key is missing, so a row
         * without a type cannot be told apart from type 0.
         */
        public  class LeftEntity implements Serializable{
            public static ChangeQuickRedirect changeQuickRedirect;
            @Expose
            @SerializedName("subTitle")
            private String subTitle;
            @Expose
            @SerializedName("type")
            private int type;
            @Expose
            @SerializedName("title")
            private String title;

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
