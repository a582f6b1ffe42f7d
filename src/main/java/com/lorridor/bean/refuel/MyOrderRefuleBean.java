package com.lorridor.bean.refuel;

import java.io.Serializable;
import java.util.List;

public class MyOrderRefuleBean implements Serializable {
    private List<ItemsBean> items;
    private String wp;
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
        private String title;
        private String orderNum;
        private String bargainTime;
        private String bargainPrice;
        private String income;
        private String sourceName;
        private String statusName;
        private String question;
        private String tips;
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
            private String title;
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
