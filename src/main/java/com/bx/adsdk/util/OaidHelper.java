/*
 * Requests the OAID by calling MdidSdkHelper.InitSdk with itself as the IIdentifierListener. When
 * the SDK calls OnSupport with a non-null supplier, the OAID is handed to the OaidCallback given
 * at construction. fetchOaid starts the request, and the identifier arrives only through that
 * listener, never as a return value.
 */
package com.bx.adsdk.util;

import android.content.Context;
import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidHelper implements IIdentifierListener {
    private OaidCallback listener;

    public OaidHelper(OaidCallback listener) {
        this.listener = listener;
    }

    private int initSdk(Context context) {
        return    MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With a null supplier the OaidCallback is never called. isSupport is not checked, so any
        // non-null supplier's value is passed on.
        if (_supplier != null) {
            String oaid = _supplier.getOAID();
            if (listener != null)
                listener.onOaid(oaid);
        }
    }


    public void fetchOaid(Context context) {
        long startTime = System.currentTimeMillis();
        initSdk(context);
        long elapsed = System.currentTimeMillis() - startTime;
    }

    public interface OaidCallback {
        void onOaid(@NonNull String oaid);
    }
}
