/*
 * Supplies the day cells for a calendar selector. inflateDayView inflates one cell layout and
 * wraps it in a DayCellHolder, whose setters then fill it for a given day. Days of the shown month
 * get a background that marks today, a text color that separates days after today from today and
 * earlier days, and a selected state taken from clickable. Days from the previous or next month
 * get only their number and a preset color. Each method runs its own body only when
 * PatchProxy.proxy reports the call as not supported.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tubb.calendarselector.custom.DayViewHolder;
import com.tubb.calendarselector.custom.DayViewInflater;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.SCDateUtils;
import com.lorridor.R;

public class DayViewFactory extends DayViewInflater {
    public static ChangeQuickRedirect patchRedirect;

    public DayViewFactory(Context context) {
        super(context);
    }

    @Override
    public DayViewHolder inflateDayView(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, patchRedirect, false, 9965, new Class[]{ViewGroup.class}, DayViewHolder.class);
        if (((PatchProxyResult)proxyResult).isSupported) {
            return (DayViewHolder)((PatchProxyResult)proxyResult).result;
        }
        // With attachToRoot false, inflate returns the cell view itself, not yet attached to
        // parent.
        View view = mLayoutInflater.inflate(R.layout.layout_day_view, parent, false);
        return new DayCellHolder(view);
    }

    public static class DayCellHolder extends DayViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The cell's text view, looked up once in the constructor and written by all three
         * setters.
         */
        protected TextView dayText;

        private int normalTextColor;
        private int mutedTextColor;

        public DayCellHolder(View itemView) {
            super(itemView);

            // If the layout has no tvDay, this is null and every setter would then throw.
            dayText = (TextView) itemView.findViewById(R.id.tvDay);

            // Both colors are resolved once here, so setPrevMonthDayText and setNextMonthDayText
            // never look them up again.
            normalTextColor = ContextCompat.getColor(mContext, R.color.c_999999);
            mutedTextColor = ContextCompat.getColor(mContext, R.color.c_999999);
        }

        @Override
        public void setCurrentMonthDayText(FullDay day, boolean clickable) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{day, new Byte(clickable ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 9966, new Class[]{FullDay.class, Boolean.TYPE}, Void.TYPE);
            if (!proxyResult.isSupported) {
                // The alternate background is used only when day's day, month and year equal today's
                // day, month and year.
                if (day.getDay() == SCDateUtils.getCurrentDay()
                        && day.getMonth() == SCDateUtils.getCurrentMonth()
                        && day.getYear() == SCDateUtils.getCurrentYear()) {
                    dayText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.color_toddayview_text_selector_bg));
                } else {
                    dayText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.color_dayview_text_selector_bg));
                }
                // Checked in order: year first, then month, then day, and the first field that
                // differs decides. For example, with year and month equal and the day one above
                // today's, the text gets text_color_4.
                if (day.getYear() > SCDateUtils.getCurrentYear()
                        || (day.getYear() == SCDateUtils.getCurrentYear() && day.getMonth() > SCDateUtils.getCurrentMonth())
                        || (day.getYear() == SCDateUtils.getCurrentYear() && day.getMonth() == SCDateUtils.getCurrentMonth() && day.getDay() > SCDateUtils.getCurrentDay())) {
                    dayText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_4));
                } else {
                    dayText.setTextColor(ContextCompat.getColor(mContext, R.color.color_dayview_text_selector));
                }
                // Shows the bare day-of-month number, for example 7 for the 7th.
                dayText.setText(String.valueOf(day.getDay()));

                // Selected mirrors clickable, so state-dependent backgrounds and colors set above
                // can render clickable days differently.
                dayText.setSelected(clickable);
            }
        }

        @Override
        public void setPrevMonthDayText(FullDay day) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{day}, this, patchRedirect, false, 9967, new Class[]{FullDay.class}, Void.TYPE);
            if (!proxyResult.isSupported) {
                // Only color and number are set here; background and selected state are left as
                // they are.
                dayText.setTextColor(normalTextColor);
                dayText.setText(String.valueOf(day.getDay()));
            }
        }

        @Override
        public void setNextMonthDayText(FullDay day) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{day}, this, patchRedirect, false, 9968, new Class[]{FullDay.class}, Void.TYPE);
            if (!proxyResult.isSupported) {
                // As with previous-month days, background and selected state are left untouched.
                dayText.setTextColor(mutedTextColor);
                dayText.setText(String.valueOf(day.getDay()));
            }
        }
    }
}
