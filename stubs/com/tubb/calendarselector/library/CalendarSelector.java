// Stand-in for CalendarSelector (com.tubb.calendarselector, not served by any registry): range
// (segment) selection over a list of months shown by MonthViews in a scrolling container. The
// first tap sets the start day, the second the range (in date order), a third starts again.
package com.tubb.calendarselector.library;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CalendarSelector implements Parcelable {

    /** The one mode served here: a continuous range of days. */
    private static final int MODE_SEGMENT = 1;

    private final List<SCMonth> dataList;
    private final int mode;
    private SegmentSelectListener segmentSelectListener;
    private FullDay startDay;
    private FullDay endDay;

    public CalendarSelector(List<SCMonth> dataList, int mode) {
        this.dataList = dataList;
        this.mode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        this.segmentSelectListener = listener;
    }

    /** Makes the month at position of container (a RecyclerView or any ViewGroup) react to taps. */
    public void bind(final ViewGroup container, MonthView monthView, int position) {
        monthView.setOnDayClickListener(day -> onDayClick(container, day));
        monthView.refreshDays();
    }

    private void onDayClick(ViewGroup container, FullDay day) {
        if (mode != MODE_SEGMENT || segmentSelectListener == null || segmentSelectListener.onInterceptSelect(day)) {
            return;
        }
        if (startDay == null || endDay != null) {
            startDay = day;
            endDay = null;
        } else if (startDay.equals(day)) {
            segmentSelectListener.selectedSameDay(day);
            startDay = null;
        } else {
            FullDay first = startDay.key() < day.key() ? startDay : day;
            FullDay last = first == day ? startDay : day;
            if (segmentSelectListener.onInterceptSelect(first, last)) {
                return;
            }
            startDay = first;
            endDay = last;
            markSelection(container);
            segmentSelectListener.onSegmentSelect(first, last);
            return;
        }
        markSelection(container);
    }

    private void markSelection(ViewGroup container) {
        int from = startDay == null ? Integer.MAX_VALUE : startDay.key();
        int to = endDay == null ? from : endDay.key();
        for (SCMonth m : dataList) {
            m.selectedDays.clear();
            for (int d = 1; d <= m.dayCount(); d++) {
                int key = new FullDay(m.getYear(), m.getMonth(), d).key();
                if (key >= from && key <= to) {
                    m.selectedDays.add(d);
                }
            }
        }
        if (container instanceof RecyclerView && ((RecyclerView) container).getAdapter() != null) {
            ((RecyclerView) container).getAdapter().notifyDataSetChanged();
        } else {
            refreshMonthViews(container);
        }
    }

    private static void refreshMonthViews(View view) {
        if (view instanceof MonthView) {
            ((MonthView) view).refreshDays();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                refreshMonthViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeTypedList(dataList);
        dest.writeParcelable(startDay, flags);
        dest.writeParcelable(endDay, flags);
    }

    public static final Creator<CalendarSelector> CREATOR = new Creator<CalendarSelector>() {
        @Override
        public CalendarSelector createFromParcel(Parcel in) {
            int mode = in.readInt();
            CalendarSelector selector = new CalendarSelector(in.createTypedArrayList(SCMonth.CREATOR), mode);
            selector.startDay = in.readParcelable(FullDay.class.getClassLoader());
            selector.endDay = in.readParcelable(FullDay.class.getClassLoader());
            return selector;
        }

        @Override
        public CalendarSelector[] newArray(int size) {
            return new CalendarSelector[size];
        }
    };
}
