/*
 * Plain event object that pairs a filter group index with an option index inside that group.
 */
package com.belrilin.modules.fx.v2.bean.event;

import com.meituan.robust.ChangeQuickRedirect;

public class FilterChangeEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    int optionIndex;
    int filterIndex;

    public FilterChangeEvent() {
    }

    /**
     * Takes filterIndex first, which is the reverse of the field order. The no-arg constructor
     * leaves both indices at 0.
     */
    public FilterChangeEvent(int filterIndex, int optionIndex) {
        this.optionIndex = optionIndex;
        this.filterIndex = filterIndex;
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }
}
