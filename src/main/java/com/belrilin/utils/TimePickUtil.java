package com.belrilin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lvfq.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 年月（日）选择框：以date（按format解析，解析不了时用今天）为初始值，选好后按format回调文字。
 */
public class TimePickUtil {

    public interface OnTimeSelectListener {
        void onTimeSelect(String date);
    }

    public interface TimerPickerCallBack {
        void onTimePicked(String time);
    }

    public static void showTimePicker(Context context, TimePickerView.Type type, String format, String date,
                                      OnTimeSelectListener listener) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        TimePickerView pickerView = new TimePickerView(context, type);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        pickerView.setRange(year - 10, year);
        Date initial = new Date();
        if (!TextUtils.isEmpty(date)) {
            try {
                initial = dateFormat.parse(date);
            } catch (ParseException e) {
                initial = new Date();
            }
        }
        pickerView.setTime(initial);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(selected -> {
            if (listener != null) {
                listener.onTimeSelect(dateFormat.format(selected));
            }
        });
        pickerView.show();
    }

    public static void showTimePicker(Context context, TimePickerView.Type type, String format, String date,
                                      TimerPickerCallBack callBack) {
        showTimePicker(context, type, format, date, (OnTimeSelectListener) time -> callBack.onTimePicked(time));
    }
}
