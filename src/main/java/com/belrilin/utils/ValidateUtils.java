package com.belrilin.utils;

import android.text.TextUtils;

/**
 * 输入校验。
 */
public class ValidateUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18位居民身份证号：前17位数字，最后一位为按GB 11643计算的校验码（X可小写）。
     */
    public static boolean isIdCardNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        String id = number.trim().toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
