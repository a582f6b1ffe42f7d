// Stand-in for CalendarSelector (com.tubb.calendarselector, not served by any registry): today's
// date and the month list of a span of years.
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SCDateUtils {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Every month from January of startYear to December of endYear, oldest first. */
    public static List<SCMonth> generateMonths(int startYear, int endYear, int firstDayOfWeek) {
        List<SCMonth> months = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            for (int month = 1; month <= 12; month++) {
                months.add(new SCMonth(year, month, firstDayOfWeek));
            }
        }
        return months;
    }
}
