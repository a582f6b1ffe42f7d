// Stand-in for CalendarSelector (com.tubb.calendarselector, not served by any registry): makes the
// day cells of a MonthView.
package com.tubb.calendarselector.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DayViewInflater {

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;

    public DayViewInflater(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /** A new cell for the given MonthView (not attached to it). */
    public abstract DayViewHolder inflateDayView(ViewGroup container);
}
