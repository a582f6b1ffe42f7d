/*
 * Time units counted in seconds; DAY is 24 × 60 × 60 = 86400.
 */
package com.solvivan.android.base.util.cache;

public interface FoxBaseCacheConstants {
    int SEC = 1;
    int MIN = SEC * 60;
    int HOUR = MIN * 60;
    int DAY = HOUR * 24;
}
