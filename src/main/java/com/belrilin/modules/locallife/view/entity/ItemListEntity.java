/*
 * Plain data holder for a list response: the outer object carries an end flag, a wp string and a
 * list of ListBean entries, and each entry nests its own DiscountInfoBean and TagsBean lists. All
 * state lives in public fields with matching getters and setters, so callers may use either.
 * Nothing here validates or copies the lists. Every class implements Serializable, so a whole
 * instance with its nested lists can go through Java serialization, provided the List
 * implementations used are serializable too.
 */
package com.belrilin.modules.locallife.view.entity;

import java.io.Serializable;
import java.util.List;

public class ItemListEntity implements Serializable {

    public boolean isEnd;
    public String wp;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getWp() {
        return wp;
    }

    /**
     * The getter is named isIsEnd rather than isEnd, so bean tools that derive property names from
     * accessors see a property called isEnd.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    /**
     * One list entry. No serialVersionUID is declared here or in the outer class, so the JVM
     * derives one from the class shape, and adding or removing a field stops instances serialized
     * before the change from being read back.
     */
    public static class ListBean implements Serializable {
        /**
         * Starts as true for every new instance. Gson builds instances through the no-argument
         * constructor, so a response lacking this key leaves it true, while Java deserialization
         * restores whatever value was written.
         */
        public boolean isSelected = true;

        public String shopId;
        public String coverImage;
        public String title;
        /**
         * Primitive float, so an absent score reads as 0.0f rather than null, and a caller cannot
         * tell a missing score from a real zero.
         */
        public float score;
        public String extraText;
        public String sales;
        public String time;
        public String distance;
        public String link;
        /**
         * Primitive int, so a missing value reads as 0; the same holds for type below.
         */
        public int needElmOauth;
        public String delivery;
        public String recommend;
        public List<DiscountInfoBean> discountInfo;
        public List<TagsBean> tags;
        public int type;

        public String getCoverImage() {
            return coverImage;
        }

        public String getDelivery() {
            return delivery;
        }

        public List<DiscountInfoBean> getDiscountInfo() {
            return discountInfo;
        }

        public String getDistance() {
            return distance;
        }

        public String getExtraText() {
            return extraText;
        }

        public String getLink() {
            return link;
        }

        public int getNeedElmOauth() {
            return needElmOauth;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getSales() {
            return sales;
        }

        public float getScore() {
            return score;
        }

        public String getShopId() {
            return shopId;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public void setDiscountInfo(List<DiscountInfoBean> discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setExtraText(String extraText) {
            this.extraText = extraText;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNeedElmOauth(int needElmOauth) {
            this.needElmOauth = needElmOauth;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        /**
         * The accessors are named setSelected and isSelected, giving the bean property selected
         * even though the field is isSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Distinct from MeiTuanDetialEntity.DiscountInfoBean despite the shared simple name. This
         * one holds only desc, discount and icon, so the two cannot be swapped.
         */
        public static class DiscountInfoBean implements Serializable {
            public String desc;
            public String discount;
            public String icon;

            public String getDesc() {
                return desc;
            }

            public String getDiscount() {
                return discount;
            }

            public String getIcon() {
                return icon;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * Same shape as MeiTuanDetialEntity.TagsBean but a separate type, so a list of one cannot
         * be assigned where the other is expected.
         */
        public static class TagsBean implements Serializable {
            public String text;
            /**
             * An int, so a missing type reads as 0.
             */
            public int type;

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
