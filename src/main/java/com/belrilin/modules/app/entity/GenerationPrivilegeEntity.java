/*
 * Models a JSON object whose "list" array Gson turns into ListBean rows. Each row holds display
 * strings (icon, link, title, subtitle and their colour strings) and four integer flags. The
 * entity only stores what was parsed: no colour string is parsed and no flag is interpreted here,
 * so callers decide what they mean. A missing "list" key leaves list null, and a missing key
 * inside a row leaves that string null or that flag 0.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class GenerationPrivilegeEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so a non-empty list of rows can be written with Java
     * serialization along with the outer object; without Serializable that write would throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * icon : string
         * link : string
         * title : string
         * titleClr : string
         * subtitle : string
         * subtitleClr : string
         * isJumpAli : 0
         * isUpgrade : 0
         * isOauth : 0
         * isLogin : 0
         */

        @Expose
        @SerializedName("icon")
        private String icon;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("titleClr")
        private String titleClr;
        @Expose
        @SerializedName("subtitle")
        private String subtitle;
        @Expose
        @SerializedName("subtitleClr")
        private String subtitleClr;
        /**
         * The four int flags default to 0 when their keys are absent, which matches the sample
         * value the schema comment above gives for each.
         */
        @Expose
        @SerializedName("isJumpAli")
        private int isJumpAli;
        @Expose
        @SerializedName("isUpgrade")
        private int isUpgrade;
        @Expose
        @SerializedName("isOauth")
        private int isOauth;
        @Expose
        @SerializedName("isLogin")
        private int isLogin;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw string from "titleClr". Nothing here checks its format, so any parsing
         * of it happens in the caller.
         */
        public String getTitleClr() {
            return titleClr;
        }

        public void setTitleClr(String titleClr) {
            this.titleClr = titleClr;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getSubtitleClr() {
            return subtitleClr;
        }

        public void setSubtitleClr(String subtitleClr) {
            this.subtitleClr = subtitleClr;
        }

        /**
         * Raw string from the key "link"; null when the key is missing.
         */
        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIsJumpAli() {
            return isJumpAli;
        }

        public void setIsJumpAli(int isJumpAli) {
            this.isJumpAli = isJumpAli;
        }

        public int getIsUpgrade() {
            return isUpgrade;
        }

        public void setIsUpgrade(int isUpgrade) {
            this.isUpgrade = isUpgrade;
        }

        public int getIsOauth() {
            return isOauth;
        }

        public void setIsOauth(int isOauth) {
            this.isOauth = isOauth;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }
    }
}
