// Stand-in for CalendarSelector (com.tubb.calendarselector, not served by any registry): one month
// of the calendar, the weekday its rows start on, and which of its days are selected.
package com.tubb.calendarselector.library;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.TreeSet;

public class SCMonth implements Parcelable {

    private final int year;
    private final int month;
    private final int firstDayOfWeek;
    final TreeSet<Integer> selectedDays = new TreeSet<>();

    /** firstDayOfWeek is a java.util.Calendar weekday (1 = Sunday ... 7 = Saturday). */
    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    int dayCount() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Cells before day 1 in the first row. */
    int leadingCells() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(firstDayOfWeek);
        int[] days = new int[selectedDays.size()];
        int i = 0;
        for (int d : selectedDays) {
            days[i++] = d;
        }
        dest.writeIntArray(days);
    }

    public static final Creator<SCMonth> CREATOR = new Creator<SCMonth>() {
        @Override
        public SCMonth createFromParcel(Parcel in) {
            SCMonth m = new SCMonth(in.readInt(), in.readInt(), in.readInt());
            for (int d : in.createIntArray()) {
                m.selectedDays.add(d);
            }
            return m;
        }

        @Override
        public SCMonth[] newArray(int size) {
            return new SCMonth[size];
        }
    };
}
