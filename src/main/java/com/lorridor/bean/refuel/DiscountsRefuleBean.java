package com.lorridor.bean.refuel;

import com.google.gson.annotations.Expose;

import com.lorridor.network.bean.MiddleDetialResp;
import java.io.Serializable;
import java.util.List;

public class DiscountsRefuleBean implements Serializable {
    @Expose
    private List<ItemsBean> items;
    @Expose
    private List<MiddleDetialResp> banners;
    @Expose
    private TipsBean tips;
    @Expose
    private NoticeBean notice;
    @Expose
    private List<GasolineBean> gasoline;
    @Expose
    private List<GasolineBean> distance;
    @Expose
    private List<GasolineBean> paltform;
    @Expose
    private String wp;
    @Expose
    private boolean isEnd;

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<MiddleDetialResp> getBanners() {
        return banners;
    }

    public TipsBean getTips() {
        return tips;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public List<GasolineBean> getGasoline() {
        return gasoline;
    }

    public List<GasolineBean> getDistance() {
        return distance;
    }

    public List<GasolineBean> getPaltform() {
        return paltform;
    }

    public String getWp() {
        return wp;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public static class ItemsBean implements Serializable {
        @Expose
        private String stationId;
        @Expose
        private String type;
        @Expose
        private String title;
        @Expose
        private String image;
        @Expose
        private String price;
        @Expose
        private String depreciate;
        @Expose
        private String address;
        @Expose
        private String distance;
        @Expose
        private double desLat;
        @Expose
        private double desLng;
        @Expose
        private List<String> tags;

        public String getStationId() {
            return stationId;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getDepreciate() {
            return depreciate;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public double getDesLat() {
            return desLat;
        }

        public double getDesLng() {
            return desLng;
        }

        public List<String> getTags() {
            return tags;
        }

    }

    public static class GasolineBean implements Serializable {
        @Expose
        private String title;
        @Expose
        private int type;
        @Expose
        private boolean seleted;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSeleted() {
            return seleted;
        }

        public void setSeleted(boolean seleted) {
            this.seleted = seleted;
        }

    }

    public static class TipsBean implements Serializable {
        @Expose
        private String image;
        @Expose
        private String text;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

    }

    public static class NoticeBean implements Serializable {
        @Expose
        private String image;
        @Expose
        private List<String> list;

        public String getImage() {
            return image;
        }

        public List<String> getList() {
            return list;
        }

    }
}
