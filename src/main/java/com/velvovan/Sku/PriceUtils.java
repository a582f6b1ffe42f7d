/*
 * Provides static price arithmetic, rounding, formatting and comparison helpers. The float
 * arithmetic builds a BigDecimal from each float's decimal text, works in decimal and rounds back
 * to float once. The string helpers parse with Double.valueOf or Float.parseFloat. Each method
 * first asks PatchProxy whether a hot patch replaces it, and returns the patched result when
 * isSupported is set. subtractToString reuses subtractToDouble, and formatTwoDecimals reuses
 * formatFloat.
 */
package com.velvovan.Sku;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.math.MathContext;

public class PriceUtils {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * String.valueOf gives the float's shortest text, so 1.1f plus 2.2f is computed as exactly 1.1
     * + 2.2 = 3.3 before one rounding to float; NaN or infinite input makes the BigDecimal
     * constructor throw NumberFormatException, and subtract2 and multiply2 work the same way.
     */
    public static float add2(float a, float b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(a), new Float(b)}, null, patchRedirect, true, 5212, new Class[]{Float.TYPE, Float.TYPE}, Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        return new BigDecimal(String.valueOf(a)).add(new BigDecimal(String.valueOf(b))).floatValue();
    }

    public static float subtract2(float a, float b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(a), new Float(b)}, null, patchRedirect, true, 5213, new Class[]{Float.TYPE, Float.TYPE}, Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        return new BigDecimal(String.valueOf(a)).subtract(new BigDecimal(String.valueOf(b))).floatValue();
    }

    public static float multiply2(float a, float b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(a), new Float(b)}, null, patchRedirect, true, 5214, new Class[]{Float.TYPE, Float.TYPE}, Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        return new BigDecimal(String.valueOf(a)).multiply(new BigDecimal(String.valueOf(b))).floatValue();
    }

    /**
     * flag goes to setScale(int, int) as a BigDecimal rounding-mode constant, and a value outside
     * the known modes throws IllegalArgumentException; a negative bitNum rounds left of the point,
     * so 1234.5 at -1 with half-up gives 1230.0.
     */
    public static double roundDouble(double dv, int bitNum, int flag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(dv), new Integer(bitNum), new Integer(flag)}, null, patchRedirect, true, 5215, new Class[]{Double.TYPE, Integer.TYPE, Integer.TYPE}, Double.TYPE);
        if (proxyResult.isSupported) {
            return ((Double) proxyResult.result).doubleValue();
        }
        // BigDecimal.valueOf(double) takes the double's shortest decimal text. So 2.675 stays 2.675
        // and rounds to 2.68 at two places with half-up.
        BigDecimal du = BigDecimal.valueOf(dv);
        return du.setScale(bitNum, flag).doubleValue();
    }

    /**
     * MathContext.DECIMAL64 keeps 16 significant digits, more than a float holds, so the final
     * floatValue does the rounding that matters.
     */
    public static float divide2(float a, float b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(a), new Float(b)}, null, patchRedirect, true, 5216, new Class[]{Float.TYPE, Float.TYPE}, Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        // A quotient with no finite decimal form, e.g. 1/3, is rounded by the MathContext. divide
        // still throws ArithmeticException when b is 0.
        return new BigDecimal(String.valueOf(a)).divide(new BigDecimal(String.valueOf(b)), MathContext.DECIMAL64).floatValue();
    }

    /**
     * Builds a pattern such as "%.2f" from count; Formatter rounds half up and uses the default
     * locale, so the decimal separator may be a comma, and 3.14159f with count 2 gives "3.14".
     */
    public static String formatFloat(float f, int count) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(f), new Integer(count)}, null, patchRedirect, true, 5217, new Class[]{Float.TYPE, Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("%.");
        sb.append(count);
        sb.append("f");
        return String.format(sb.toString(), new Object[]{Float.valueOf(f)}).toString();
    }

    /**
     * A null string throws NullPointerException and non-numeric text NumberFormatException;
     * parsing to float keeps about seven significant digits, so "12345678.91" gives "12345679.00".
     */
    public static String formatTwoDecimals(String price) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{price}, null, patchRedirect, true, 5218, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return formatFloat(Float.parseFloat(price), 2);
    }

    public static String formatDouble(double d, int count) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(d), new Integer(count)}, null, patchRedirect, true, 5219, new Class[]{Double.TYPE, Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("%.");
        sb.append(count);
        sb.append("f");
        return String.format(sb.toString(), new Object[]{Double.valueOf(d)}).toString();
    }

    public static double subtractToDouble(BigDecimal b1, BigDecimal b2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{b1, b2}, null, patchRedirect, true, 5220, new Class[]{BigDecimal.class, BigDecimal.class}, Double.TYPE);
        if (proxyResult.isSupported) {
            return ((Double) proxyResult.result).doubleValue();
        }
        return b1.subtract(b2).doubleValue();
    }

    public static String subtractToString(String a, String b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{a, b}, null, patchRedirect, true, 5221, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        double aDouble = 0.0d;
        double bDouble = 0.0d;
        BigDecimal aBigDecimal = null;
        BigDecimal bBigDecimal = null;
        try {
            aDouble = Double.valueOf(a).doubleValue();
            bDouble = Double.valueOf(b).doubleValue();
            // new BigDecimal(double) takes the exact binary value, not the text, but the final
            // "%.2f" hides the tail: "10.5" minus "3.2" gives "7.30".
            aBigDecimal = new BigDecimal(aDouble);
            bBigDecimal = new BigDecimal(bDouble);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            throw e;
        }
        return String.format("%.2f", new Object[]{Double.valueOf(subtractToDouble(aBigDecimal, bBigDecimal))}).toString();
    }

    public static boolean isEqual(String a, String b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{a, b}, null, patchRedirect, true, 5222, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Compares the parsed doubles with ==, so "1" equals "1.00", while "NaN" never equals
        // itself.
        if (Double.valueOf(a).doubleValue() == Double.valueOf(b).doubleValue()) {
            return true;
        }
        return false;
    }

    public static boolean isGreaterOrEqual(String a, String b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{a, b}, null, patchRedirect, true, 5223, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        double aDouble = 0.0d;
        double bDouble = 0.0d;
        BigDecimal aBigDecimal = null;
        BigDecimal bBigDecimal = null;
        try {
            aDouble = Double.valueOf(a).doubleValue();
            bDouble = Double.valueOf(b).doubleValue();
            // "NaN" and "Infinity" parse as doubles but make this constructor throw
            // NumberFormatException, which is then printed and rethrown.
            aBigDecimal = new BigDecimal(aDouble);
            bBigDecimal = new BigDecimal(bDouble);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            throw e;
        }
        // compareTo ignores scale, so "5" against "5.00" gives true; only a strictly smaller a
        // gives false.
        if (aBigDecimal.compareTo(bBigDecimal) < 0) {
            return false;
        }
        return true;
    }
}
