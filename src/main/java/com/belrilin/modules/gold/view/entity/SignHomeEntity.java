/*
 * Holds the sign-in home data as a tree of plain Serializable beans. The top level carries the
 * gold total, today's sign-in state, the games block, alerts, a rule link, an ad type and the
 * day-by-day calendar, and each nested class holds one of those parts. Every field is public and
 * also has a getter and setter that only read or write it, so both forms reach the same value.
 * SignHomeAdapter decides which rows to show from calendar and games, and hands totalGoldNum,
 * today, calendar and adType to the calendar row.
 */
package com.belrilin.modules.gold.view.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, because default Java serialization fails when a
 * non-transient field refers to an object whose class does not.
 */
public class SignHomeEntity implements Serializable {

    /**
     * An int, so it reads as 0 when never set; passed with today, calendar and adType to
     * CalendarViewHolder.bind by SignHomeAdapter.
     */
    public int totalGoldNum;
    public TodayBean today;
    /**
     * A null value, a null list or an empty list makes SignHomeAdapter leave out the game row
     * entirely.
     */
    public GamesBean games;
    public AlertBean alert;
    public String ruleLink;
    public int adType;
    /**
     * The calendar row appears in SignHomeAdapter only when this list is non-null and non-empty,
     * and CalenderAdapter shows one cell per entry.
     */
    public List<CalendarBean> calendar;
    public SignAlert signAlert;
    /**
     * Reached through getTuiaNotice and setTuiaNotice below, which only read and write this field.
     */
    public tuiaNoticeBean tuiaNotice;

    public tuiaNoticeBean getTuiaNotice() {
        return tuiaNotice;
    }

    public void setTuiaNotice(tuiaNoticeBean tuiaNotice) {
        this.tuiaNotice = tuiaNotice;
    }

    public SignAlert getSignAlert() {
        return signAlert;
    }

    public void setSignAlert(SignAlert signAlert) {
        this.signAlert = signAlert;
    }

    public String getRuleLink() {
        return ruleLink;
    }

    public void setRuleLink(String ruleLink) {
        this.ruleLink = ruleLink;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getTotalGoldNum() {
        return totalGoldNum;
    }

    public void setTotalGoldNum(int totalGoldNum) {
        this.totalGoldNum = totalGoldNum;
    }

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public GamesBean getGames() {
        return games;
    }

    public void setGames(GamesBean games) {
        this.games = games;
    }

    public AlertBean getAlert() {
        return alert;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }

    public List<CalendarBean> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<CalendarBean> calendar) {
        this.calendar = calendar;
    }

    /**
     * Today's date parts and sign-in state. The date parts and signInDays are strings, so any
     * number formatting is left to whoever displays them.
     */
    public static class TodayBean implements Serializable {

        public String year;
        public String month;
        public String date;
        /**
         * Both are ints, so each reads as 0 when never set.
         */
        public int signInStatus;
        public int signInGoldNum;
        public String signInDays;
        public String statusText;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getSignInStatus() {
            return signInStatus;
        }

        public void setSignInStatus(int signInStatus) {
            this.signInStatus = signInStatus;
        }

        public int getSignInGoldNum() {
            return signInGoldNum;
        }

        public void setSignInGoldNum(int signInGoldNum) {
            this.signInGoldNum = signInGoldNum;
        }

        public String getSignInDays() {
            return signInDays;
        }

        public void setSignInDays(String signInDays) {
            this.signInDays = signInDays;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Titled group of games. GameAdapter renders the list one entry per row, and SignHomeAdapter
     * needs the list non-empty to show the group at all.
     */
    public static class GamesBean implements Serializable {

        public String title;
        public List<GameListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<GameListBean> getList() {
            return list;
        }

        public void setList(List<GameListBean> list) {
            this.list = list;
        }

        /**
         * One game entry, handed whole to GameItemViewHolder.bind by GameAdapter. Identifiers and
         * texts are strings; only isHsCallback and status are ints, which read as 0 when never
         * set.
         */
        public static class GameListBean implements Serializable {

            public String id;
            public int isHsCallback;
            public String title;
            public String subtitle;
            public String tags;
            public String coverImg;
            public String goldText;
            public String link;
            public int status;
            public String thirdId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsHsCallback() {
                return isHsCallback;
            }

            public void setIsHsCallback(int isHsCallback) {
                this.isHsCallback = isHsCallback;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getGoldText() {
                return goldText;
            }

            public void setGoldText(String goldText) {
                this.goldText = goldText;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getThirdId() {
                return thirdId;
            }

            public void setThirdId(String thirdId) {
                this.thirdId = thirdId;
            }
        }
    }

    /**
     * Id and text pair, both strings, with accessors that only read and write the fields.
     */
    public static class AlertBean implements Serializable {
        public String id;
        public String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * One day cell of the calendar list. Its boolean fields carry an is prefix, so the accessors
     * follow bean style: isToday() reads isToday while setToday(boolean) writes it, and the same
     * holds for the checked and can-click flags.
     */
    public static class CalendarBean implements Serializable {

        public int type;
        /**
         * The annotation names the same JSON key that the field name already gives, so Gson reads
         * and writes goldNum either way.
         */
        @SerializedName("goldNum")
        public int goldNum;
        public String color;
        public String text;
        public String day;
        public String date;
        /**
         * If parsed by Gson, which reads fields rather than accessors, the JSON keys for these
         * three flags are isToday, isChecked and isCanClick, prefix included.
         */
        public boolean isToday;
        public boolean isChecked;
        public boolean isCanClick;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isToday() {
            return isToday;
        }

        /**
         * The parameter drops the is prefix, so the field can be assigned without this.
         */
        public void setToday(boolean today) {
            isToday = today;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isCanClick() {
            return isCanClick;
        }

        public void setCanClick(boolean canClick) {
            isCanClick = canClick;
        }
    }

    /**
     * Link and image pair, both plain strings with no checks in this class.
     */
    public static class SignAlert implements Serializable {
        public String link;
        public String img;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Title and contents strings, reached through getTuiaNotice on the outer entity.
     */
    public static class tuiaNoticeBean implements Serializable {
        public String contents;
        public String title;

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
