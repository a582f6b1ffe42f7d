package com.lorridor.common.utils;

import android.text.TextUtils;

import com.lorridor.common.bean.TimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化和倒计时文字。秒数参数为剩余秒数，负数按0处理。
 */
public class TimeUtils {

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** 如 2020-05-14。 */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** 如 2020-05-14 08:30。 */
    public static String formatTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * 今天的日期（type为"day"，如2020-05-14）或本月（type为"month"，如2020-05）。
     */
    public static String getCurrentDate(String type) {
        return format("month".equals(type) ? "yyyy-MM" : "yyyy-MM-dd", System.currentTimeMillis());
    }

    /**
     * SpUtils里key记下的日期是否是今天（与formatDate写入的值比较）。
     */
    public static boolean isRecordedToday(String key) {
        return formatDate(System.currentTimeMillis()).equals(SpUtils.getString2(key, ""));
    }

    /**
     * "年-月-日"（各段可不补零）转成可比较大小的数字串，如"2020-5-4" → "20200504"。
     */
    public static String toDateKey(String date) {
        String[] parts = date.split("-");
        StringBuilder key = new StringBuilder(parts[0].trim());
        for (int i = 1; i < parts.length; i++) {
            key.append(two(Long.parseLong(parts[i].trim())));
        }
        return key.toString();
    }

    /**
     * 拆成天、时、分、秒。
     */
    public static TimeBean secondsToTimeBean(long seconds) {
        long s = Math.max(0, seconds);
        return new TimeBean(two(s / 86400), two(s % 86400 / 3600), two(s % 3600 / 60), two(s % 60));
    }

    public static TimeBean toTimeBean(long seconds) {
        return secondsToTimeBean(seconds);
    }

    /**
     * 时、分、秒，小时数包含整天（如 26:05:09），天为00。
     */
    public static TimeBean formatRemaining(long seconds) {
        long s = Math.max(0, seconds);
        return new TimeBean("00", two(s / 3600), two(s % 3600 / 60), two(s % 60));
    }

    /** 如 02:05:09，小时含天数。 */
    public static String formatSeconds(long seconds) {
        TimeBean bean = formatRemaining(seconds);
        return bean.getHour() + ":" + bean.getMin() + ":" + bean.getSec();
    }

    /** 如 05:09（分:秒），超过一小时时带小时。 */
    public static String formatCountDown(long seconds) {
        long s = Math.max(0, seconds);
        return s >= 3600 ? formatSeconds(s) : two(s / 60) + ":" + two(s % 60);
    }

    /** 如 1天02:05:09，不足一天时同formatSeconds。 */
    public static String formatCountdown(long seconds) {
        long s = Math.max(0, seconds);
        return s >= 86400 ? s / 86400 + "天" + formatSeconds(s % 86400) : formatSeconds(s);
    }

    /** 如 1天2小时5分。 */
    public static String secondToTime(long seconds) {
        long s = Math.max(0, seconds);
        StringBuilder text = new StringBuilder();
        if (s >= 86400) {
            text.append(s / 86400).append("天");
        }
        if (s >= 3600) {
            text.append(s % 86400 / 3600).append("小时");
        }
        text.append(s % 3600 / 60).append("分");
        return text.toString();
    }

    /**
     * 发布时间（秒或毫秒时间戳）的相对说法：刚刚、x分钟前、x小时前、x天前，再早为日期。
     */
    public static String returnThreeTime(long time) {
        long millis = time < 100000000000L ? time * 1000 : time;
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 3 * 86400) {
            return diff / 86400 + "天前";
        }
        return formatDate(millis);
    }

    public static String returnThreeTime(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time;
        }
        return returnThreeTime(Long.parseLong(time));
    }
}
