// Stand-in for CalendarSelector (com.tubb.calendarselector, not served by any registry): callbacks
// of a range (segment) selection. The intercept methods may veto a tap or a range by returning true.
package com.tubb.calendarselector.library;

public abstract class SegmentSelectListener {

    /** A range was chosen; startDay is never after endDay. */
    public abstract void onSegmentSelect(FullDay startDay, FullDay endDay);

    /** Called for every tapped day; true ignores the tap. */
    public boolean onInterceptSelect(FullDay selectingDay) {
        return false;
    }

    /** Called before a range is set; true keeps only the start day. */
    public boolean onInterceptSelect(FullDay startDay, FullDay endDay) {
        return false;
    }

    /** The start day was tapped again; the selection is cleared. */
    public void selectedSameDay(FullDay sameDay) {
    }
}
