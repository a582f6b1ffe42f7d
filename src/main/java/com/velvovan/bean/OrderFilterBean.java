/*
 * Holds the order filter options from a reply: the JSON array under items becomes a list of
 * ItemEntity, each carrying a sort name, a source and a status role as text.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 订单过滤
 **/
public class OrderFilterBean implements Serializable {

   @Expose
    @SerializedName("items")
    private List<ItemEntity> items;

    /**
     * The setter is named setItem but replaces the whole items list that getItems returns.
     */
    public void setItem(List<ItemEntity> items) {
        this.items = items;
    }

    public List<ItemEntity> getItems() {
        return items;
    }

    /**
     * An inner, non-static class, so every entry carries a hidden reference to its enclosing
     * OrderFilterBean, which Java serialization writes along with it.
     */
    public class ItemEntity implements Serializable {

        @Expose
        @SerializedName("sortName")
        private String sortName;
        @Expose
        @SerializedName("source")
        private String source;
        @Expose
        @SerializedName("statusRole")
        private String  statusRole;

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatusRole(String statusRole) {
            this.statusRole = statusRole;
        }

        public String getSortName() {
            return sortName;
        }

        public String getSource() {
            return source;
        }

        public String getStatusRole() {
            return statusRole;
        }
    }
}
