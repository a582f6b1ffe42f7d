package com.lorridor.base;

import java.io.Serializable;

public class OverViewTotalBean implements Serializable {
    private String today;
    private String month;
    private String lastMonth;
    private String lastMonthSettle;

    public String getToday() {
        return today;
    }

    public String getMonth() {
        return month;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getLastMonthSettle() {
        return lastMonthSettle;
    }

}
