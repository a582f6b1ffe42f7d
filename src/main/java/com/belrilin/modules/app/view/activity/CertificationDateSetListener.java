/*
 * Hands a date chosen in a DatePickerDialog unchanged to CertificationActivity.updateValidity,
 * after giving any Robust patch in changeQuickRedirect the first chance to handle it.
 */
package com.belrilin.modules.app.view.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CertificationDateSetListener implements DatePickerDialog.OnDateSetListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CertificationActivity activity;

    CertificationDateSetListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The three ints are boxed into Integer objects for the patch argument array, and the
        // class array lists them as Integer.TYPE to match the primitive parameters.
        if (PatchProxy.proxy(new Object[]{view, new Integer(year), new Integer(monthOfYear), new Integer(dayOfMonth)}, this, changeQuickRedirect, false, 997, new Class[]{DatePicker.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // monthOfYear passes through as DatePicker reports it, counted from zero, so January
        // arrives as 0 and December as 11.
        activity.updateValidity(view, year, monthOfYear, dayOfMonth);
    }
}
