/*
 * Carries a paged live-room listing as plain data. The outer object holds a paging flag, a wp
 * string and two lists of room entries, and each entry nests a goods summary and a live-stream
 * info block. Every class is a Serializable holder with public fields and matching getters and
 * setters, so callers may use either, and no method validates, copies or derives anything. The
 * whole graph can go through Java serialization as one unit, provided the List implementations
 * stored in it are serializable too.
 */
package com.belrilin.modules.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field here or in a nested class changes that value, and bytes written
 * from the old shape then fail to deserialize.
 */
public class LiveChannelBean implements Serializable {

    /**
     * The field is named isEnd while its accessors are isEnd() and setEnd(), so bean-style tools
     * see a property called end. The field stays at the default false until it is set.
     */
    public boolean isEnd;
    public String wp;
    /**
     * list and topList are independent references: nothing here keeps them apart or removes
     * duplicate rooms, and each is null until assigned.
     */
    public List<TopListBean> list;
    public List<TopListBean> topList;

    /**
     * Returns the stored reference itself, not a copy, so a caller that adds to or clears the list
     * changes this bean.
     */
    public List<TopListBean> getList() {
        return list;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setList(List<TopListBean> list) {
        this.list = list;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    /**
     * Static nested, so it can be created without an outer LiveChannelBean instance. It must stay
     * Serializable because the outer lists hold it.
     */
    public static class TopListBean implements Serializable {

        public String bgImg;
        public String id;
        public String roomCoverImg;
        public String roomId;
        public String roomTitle;
        public String status;
        /**
         * Times, counts and status are all kept as Strings, so this class does no parsing or range
         * checking. Callers that need numbers must convert them and handle null or non-numeric
         * text themselves.
         */
        public String surplusTime;
        public String viewers;
        public String startTime;
        public String endTime;
        /**
         * Both nested objects are null until set, so readers must check them before following
         * them.
         */
        public GoodsInfoBean goodsInfo;
        public LiveInfoBean liveInfo;
        public String anchorAvatar;
        public String anchorNick;

        public String getAnchorAvatar() {
            return anchorAvatar;
        }

        public String getAnchorNick() {
            return anchorNick;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getEndTime() {
            return endTime;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public String getId() {
            return id;
        }

        public LiveInfoBean getLiveInfo() {
            return liveInfo;
        }

        public String getRoomCoverImg() {
            return roomCoverImg;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getSurplusTime() {
            return surplusTime;
        }

        public String getViewers() {
            return viewers;
        }

        public void setAnchorAvatar(String anchorAvatar) {
            this.anchorAvatar = anchorAvatar;
        }

        public void setAnchorNick(String anchorNick) {
            this.anchorNick = anchorNick;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLiveInfo(LiveInfoBean liveInfo) {
            this.liveInfo = liveInfo;
        }

        public void setRoomCoverImg(String roomCoverImg) {
            this.roomCoverImg = roomCoverImg;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSurplusTime(String surplusTime) {
            this.surplusTime = surplusTime;
        }

        public void setViewers(String viewers) {
            this.viewers = viewers;
        }

        /**
         * total is stored separately from list and is never recomputed from it, so the two can
         * disagree, for example total 5 with a list of 2 entries. Use list.size() when the count
         * of entries actually held matters.
         */
        public static class GoodsInfoBean  implements Serializable{

            public int total;
            public List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setTotal(int total) {
                this.total = total;
            }


            public static class ListBean implements Serializable{

                public String cover;
                public String goodLink;
                /**
                 * price is text, not a number, so formatting and comparison are left to the
                 * caller.
                 */
                public String price;
                public String title;

                public String getCover() {
                    return cover;
                }

                public String getGoodLink() {
                    return goodLink;
                }

                public String getPrice() {
                    return price;
                }

                public String getTitle() {
                    return title;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setGoodLink(String goodLink) {
                    this.goodLink = goodLink;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Dimensions are Strings here. A layout that needs pixels must parse them and cope with
         * null or non-numeric values.
         */
        public static class LiveInfoBean implements Serializable{

            public String label;
            public String width;
            public String height;
            public String template;
            public String liveUrl;

            public String getHeight() {
                return height;
            }

            public String getLabel() {
                return label;
            }

            public String getLiveUrl() {
                return liveUrl;
            }

            public String getTemplate() {
                return template;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLiveUrl(String liveUrl) {
                this.liveUrl = liveUrl;
            }

            public void setTemplate(String template) {
                this.template = template;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }
    }
}
