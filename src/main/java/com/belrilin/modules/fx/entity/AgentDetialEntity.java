/*
 * Holds agent data as plain fields with getters and setters and no logic: several summary strings,
 * an end flag, a notice and a list of AgentsEntity records. Each AgentsEntity carries contact and
 * display fields, a list of EarningsEntity name/value entries and a DetailEntity that sorts
 * further name/value entries into horizontal and vertical lists. The nested types are non-static
 * inner classes, so building one in code needs an enclosing instance, e.g. detail.new
 * AgentsEntity(). All of them implement Serializable, and Java serialization of an inner instance
 * also writes the enclosing object it is bound to.
 */
package com.belrilin.modules.fx.entity;

import java.io.Serializable;
import java.util.List;

public class AgentDetialEntity implements Serializable {

    /**
     * myInviter :
     * agentsNum :
     * wp :
     * isEnd :
     * agents : []
     */

    private String myInviter;
    /**
     * Counts are held as text here and in orderAgentsNum, so callers must parse them before any
     * arithmetic and allow for null when no setter has run.
     */
    private String agentsNum;
    private String wp;
    /**
     * Read and written by two accessor pairs, isEnd()/setEnd and isIsEnd()/setIsEnd; both pairs
     * touch this one field, so a change made through either pair is seen by the other.
     */
    private boolean isEnd;
    private String orderAgentsNum;
    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getOrderAgentsNum() {
        return orderAgentsNum;
    }

    public void setOrderAgentsNum(String orderAgentsNum) {
        this.orderAgentsNum = orderAgentsNum;
    }

    public void setMyInviter(String myInviter) {
        this.myInviter = myInviter;
    }

    public void setAgentsNum(String agentsNum) {
        this.agentsNum = agentsNum;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setAgents(List<AgentsEntity> agents) {
        this.agents = agents;
    }

    public String getMyInviter() {
        return myInviter;
    }

    public String getAgentsNum() {
        return agentsNum;
    }

    public String getWp() {
        return wp;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public List<AgentsEntity> getAgents() {
        return agents;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until setAgents runs, so
     * getAgents can return null rather than an empty list.
     */
    private List<AgentsEntity> agents;

    /**
     * One agent entry. Numeric fields such as progress, isShowWechat and showType are ints that
     * start at 0, while isExcellent and isGroup are strings, so checks on them compare text such
     * as "1" rather than numbers.
     */
    public class AgentsEntity implements Serializable {

        private String phone;
        private String regTime;
        private String headImage;
        private String name;
        private String userId;
        private int progress;
        private DetailEntity detail;
        private String isExcellent;
        private List<EarningsEntity> earnings;
        private String phoneText;
        private int isShowWechat;
        private String wechat;
        private int showType;

        /**
         * Two separate header captions; nothing in this class chooses between them, so the caller
         * picks which one to show.
         */
        private String headerName;
        private String excellentHeaderName;

        public String getHeaderName() {
            return headerName;
        }

        public void setHeaderName(String headerName) {
            this.headerName = headerName;
        }

        public String getExcellentHeaderName() {
            return excellentHeaderName;
        }

        public void setExcellentHeaderName(String excellentHeaderName) {
            this.excellentHeaderName = excellentHeaderName;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        /**
         * These accessors come before the isGroup field they use, which is declared further down
         * with its allowed values.
         */
        public String getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        private String isGroup;              //是否显示:优秀代理,晋级,审核,审核失败标签。默认0，不显示。1，显示。

        public int getIsShowWechat() {
            return isShowWechat;
        }

        public void setIsShowWechat(int isShowWechat) {
            this.isShowWechat = isShowWechat;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getPhoneText() {
            return phoneText;
        }

        public void setPhoneText(String phoneText) {
            this.phoneText = phoneText;
        }

        /**
         * Same pattern: setSuperiorName precedes the superiorName field, and getSuperiorName sits
         * with the other getters below.
         */
        public void setSuperiorName(String superiorName) {
            this.superiorName = superiorName;
        }

        private String superiorName;

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public void setEarnings(List<EarningsEntity> earnings) {
            this.earnings = earnings;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setDetail(DetailEntity detail) {
            this.detail = detail;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setIsExcellent(String isExcellent) {
            this.isExcellent = isExcellent;
        }

        public String getSuperiorName() {
            return superiorName;
        }

        public String getRegTime() {
            return regTime;
        }

        public List<EarningsEntity> getEarnings() {
            return earnings;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getName() {
            return name;
        }

        public int getProgress() {
            return progress;
        }

        public DetailEntity getDetail() {
            return detail;
        }

        public String getUserId() {
            return userId;
        }

        public String getIsExcellent() {
            return isExcellent;
        }

        /**
         * One labelled figure. As the block comment's example shows, value is text ("0") while
         * isClick is an int, so isClick is tested as a number and value must be parsed before use
         * as one.
         */
        public class EarningsEntity implements Serializable {
            /**
             * isClick : 0
             * name : 累计订单
             * value : 0
             */

            private int isClick;
            private String name;
            private String value;

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Splits detail figures into two lists with the same name/value shape.
         * VerticalAlignmentEntity and HorizontalAlignmentEntity are distinct inner types, so an
         * entry cannot move between the lists without copying its two strings into a new object of
         * the other type.
         */
        public class DetailEntity implements Serializable {
            private List<HorizontalAlignmentEntity> horizontalAlignment;
            private List<VerticalAlignmentEntity> verticalAlignment;

            public void setHorizontalAlignment(List<HorizontalAlignmentEntity> horizontalAlignment) {
                this.horizontalAlignment = horizontalAlignment;
            }

            public void setVerticalAlignment(List<VerticalAlignmentEntity> verticalAlignment) {
                this.verticalAlignment = verticalAlignment;
            }

            public List<HorizontalAlignmentEntity> getHorizontalAlignment() {
                return horizontalAlignment;
            }

            public List<VerticalAlignmentEntity> getVerticalAlignment() {
                return verticalAlignment;
            }

            /**
             * Two strings only; value may be empty, as the example in the block comment leaves it
             * blank.
             */
            public class VerticalAlignmentEntity implements Serializable {
                /**
                 * name : 星级
                 * value :
                 */

                private String name;
                private String value;

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }

            /**
             * Same fields and accessors as VerticalAlignmentEntity, kept as its own type for the
             * horizontal list.
             */
            public class HorizontalAlignmentEntity implements Serializable {
                /**
                 * name : 星级
                 * value :
                 */

                private String name;
                private String value;

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
