package com.lorridor.bean.refuel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MyOrderRefuleBean implements Serializable {
    @Expose
    private List<ItemsBean> items;
    @Expose
    private String wp;
    @Expose
    private boolean isEnd;

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getWp() {
        return wp;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public static class ItemsBean implements Serializable {
        @Expose
        private String title;
        @Expose
        private String orderNum;
        @Expose
        private String bargainTime;
        @Expose
        private String bargainPrice;
        @Expose
        private String income;
        @Expose
        private String sourceName;
        @Expose
        private String statusName;
        @Expose
        private String question;
        @Expose
        private String tips;
        @Expose
        private MessageBean message;

        public String getTitle() {
            return title;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getBargainTime() {
            return bargainTime;
        }

        public String getBargainPrice() {
            return bargainPrice;
        }

        public String getIncome() {
            return income;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getQuestion() {
            return question;
        }

        public String getTips() {
            return tips;
        }

        public MessageBean getMessage() {
            return message;
        }

        public static class MessageBean implements Serializable {
            @Expose
            private String title;
            @Expose
            private String subtitle;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

        }
    }
}
