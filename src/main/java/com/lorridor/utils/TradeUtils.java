package com.lorridor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Trade numbers for payment requests.
 */
public class TradeUtils {
    private static final Random RANDOM = new Random();

    /**
     * A trade number made of the current time to the millisecond and three random digits.
     */
    public static String generateTradeNo() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%03d", RANDOM.nextInt(1000));
    }
}
