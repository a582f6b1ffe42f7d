/*
 * Gson-mapped wrapper holding one list of items, each with icon, type and name strings. All of
 * them are marked @Expose, so they are kept under an expose-only Gson setup.
 */
package com.belrilin.modules.locallife.view.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NavigationEntity implements Serializable {


    @Expose
    @SerializedName("list")
    public List<NavigationItem> list;

    public List<NavigationItem> getList() {
        return list;
    }

    public void setList(List<NavigationItem> list) {
        this.list = list;
    }

    /**
     * NavigationItem does not implement Serializable, so Java serialization of a NavigationEntity
     * succeeds only when list is null or holds no items.
     */
    public static class NavigationItem {
        @Expose
        @SerializedName("icon")
        public String icon;
        /**
         * type is a String here, unlike the int type in the tags classes, so comparisons need
         * equals rather than ==.
         */
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("name")
        public String name;

        public String getIcon() {
            return icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

    }

}
