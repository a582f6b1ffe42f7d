// Stand-in for CalendarSelector (com.tubb.calendarselector, not served by any registry): a grid of
// seven columns showing one SCMonth, with the trailing days of the previous month and the leading
// days of the next month filling the first and last rows. Days of the shown month are clickable.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tubb.calendarselector.custom.DayViewHolder;
import com.tubb.calendarselector.custom.DayViewInflater;

import java.util.ArrayList;
import java.util.List;

public class MonthView extends ViewGroup {

    interface OnDayClickListener {
        void onDayClick(FullDay day);
    }

    private SCMonth month;
    private final List<DayViewHolder> monthDays = new ArrayList<>();
    private OnDayClickListener dayClickListener;
    private int rows;

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSCMonth(SCMonth month, DayViewInflater inflater) {
        this.month = month;
        removeAllViews();
        monthDays.clear();
        int lead = month.leadingCells();
        int count = month.dayCount();
        rows = (lead + count + 6) / 7;
        int prevYear = month.getMonth() == 1 ? month.getYear() - 1 : month.getYear();
        int prevMonth = month.getMonth() == 1 ? 12 : month.getMonth() - 1;
        int prevCount = new SCMonth(prevYear, prevMonth, 1).dayCount();
        int nextYear = month.getMonth() == 12 ? month.getYear() + 1 : month.getYear();
        int nextMonth = month.getMonth() == 12 ? 1 : month.getMonth() + 1;
        for (int cell = 0; cell < rows * 7; cell++) {
            DayViewHolder holder = inflater.inflateDayView(this);
            addView(holder.getDayView());
            int day = cell - lead + 1;
            if (day < 1) {
                holder.setPrevMonthDayText(new FullDay(prevYear, prevMonth, prevCount + day));
            } else if (day > count) {
                holder.setNextMonthDayText(new FullDay(nextYear, nextMonth, day - count));
            } else {
                final FullDay fullDay = new FullDay(month.getYear(), month.getMonth(), day);
                monthDays.add(holder);
                holder.getDayView().setOnClickListener(v -> {
                    if (dayClickListener != null) {
                        dayClickListener.onDayClick(fullDay);
                    }
                });
            }
        }
        refreshDays();
    }

    SCMonth getSCMonth() {
        return month;
    }

    void setOnDayClickListener(OnDayClickListener listener) {
        this.dayClickListener = listener;
    }

    /** Shows the month's days again with their current selected state. */
    void refreshDays() {
        for (int i = 0; i < monthDays.size(); i++) {
            monthDays.get(i).setCurrentMonthDayText(new FullDay(month.getYear(), month.getMonth(), i + 1),
                    month.selectedDays.contains(i + 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellW = (width - getPaddingLeft() - getPaddingRight()) / 7;
        int cellH = 0;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && rows > 0) {
            cellH = (MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()) / rows;
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                cellH = Math.max(cellH, getChildAt(i).getMeasuredHeight());
            }
            if (cellH == 0) {
                cellH = cellW;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(cellH * rows + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = getPaddingLeft() + (i % 7) * child.getMeasuredWidth();
            int y = getPaddingTop() + (i / 7) * child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
