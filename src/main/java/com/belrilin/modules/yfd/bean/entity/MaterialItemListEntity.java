/*
 * Gson-mapped, Serializable page of material items: a list of ListBean entries together with an
 * isEnd flag and a wp string from the same response. Public fields and plain accessors reach the
 * same values.
 */
package com.belrilin.modules.yfd.bean.entity;

import java.io.Serializable;
import java.util.List;

public class MaterialItemListEntity implements Serializable {

    /**
     * Read from the JSON key "isEnd"; if the key is absent, the value is false.
     */
    public boolean isEnd;
    public String wp;
    /**
     * Stays null, not empty, when the response has no list, so callers check before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    /**
     * One item with cover, item URL, share time and title, each held as the raw string the
     * response gave. shareTime is not parsed into a date here.
     */
    public static class ListBean implements Serializable{

        public String cover;
        public String itemUrl;
        public String shareTime;
        public String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getItemUrl() {
            return itemUrl;
        }

        public void setItemUrl(String itemUrl) {
            this.itemUrl = itemUrl;
        }

        public String getShareTime() {
            return shareTime;
        }

        public void setShareTime(String shareTime) {
            this.shareTime = shareTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
