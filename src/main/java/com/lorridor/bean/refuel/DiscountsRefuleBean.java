package com.lorridor.bean.refuel;

import com.lorridor.network.bean.MiddleDetialResp;
import java.io.Serializable;
import java.util.List;

public class DiscountsRefuleBean implements Serializable {
    private List<ItemsBean> items;
    private List<MiddleDetialResp> banners;
    private TipsBean tips;
    private NoticeBean notice;
    private List<GasolineBean> gasoline;
    private List<GasolineBean> distance;
    private List<GasolineBean> paltform;
    private String wp;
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
        private String stationId;
        private String type;
        private String title;
        private String image;
        private String price;
        private String depreciate;
        private String address;
        private String distance;
        private double desLat;
        private double desLng;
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
        private String title;
        private int type;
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
        private String image;
        private String text;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

    }

    public static class NoticeBean implements Serializable {
        private String image;
        private List<String> list;

        public String getImage() {
            return image;
        }

        public List<String> getList() {
            return list;
        }

    }
}
