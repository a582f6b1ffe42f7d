package com.lorridor.common.bean;

import java.io.Serializable;

/**
 * 倒计时的天、时、分、秒，均为两位数字的文字（天数可超过两位）。
 */
public class TimeBean implements Serializable {

    private String day;
    private String hour;
    private String min;
    private String sec;

    public TimeBean(String day, String hour, String min, String sec) {
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.sec = sec;
    }

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public String getMin() {
        return min;
    }

    public String getSec() {
        return sec;
    }
}
