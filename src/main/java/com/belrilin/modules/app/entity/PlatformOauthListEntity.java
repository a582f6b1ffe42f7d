package com.belrilin.modules.app.entity;

import java.util.List;

/**
 * The Taobao-union authorisation list (API 627): the special channel position, if one is set,
 * and one row per authorised account.
 */
public class PlatformOauthListEntity {

    private PidInfoBean pidInfo;
    private List<ListBean> list;

    public PidInfoBean getPidInfo() {
        return pidInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The special channel position: its title, pid and account.
     */
    public static class PidInfoBean {
        private String title;
        private String pid;
        private String account;

        public String getTitle() {
            return title;
        }

        public String getPid() {
            return pid;
        }

        public String getAccount() {
            return account;
        }
    }

    /**
     * One authorised account: name, member id, status (1 valid), days left and the link that
     * renews the authorisation.
     */
    public static class ListBean {
        private String accountName;
        private String memberId;
        private int status;
        private String validDays;
        private String oauthUrl;

        public String getAccountName() {
            return accountName;
        }

        public String getMemberId() {
            return memberId;
        }

        public int getStatus() {
            return status;
        }

        public String getValidDays() {
            return validDays;
        }

        public String getOauthUrl() {
            return oauthUrl;
        }
    }
}
