package com.belrilin.modules.gold.model;

/**
 * The "suid" a goods list request carries: the id of the placement that asks for the list (e.g.
 * 438, the sign-in hub's deduction goods).
 */
public final class SuidUtils {

    private SuidUtils() {
    }

    public static String getSuid(int placement) {
        return String.valueOf(placement);
    }
}
