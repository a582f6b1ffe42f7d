/*
 * Registry contract: adapter classes are added under an int stype key and read back as one
 * SparseArray.
 */
package com.seldeno.sdk.comm.pi;

import android.util.SparseArray;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;

public interface IModuleManager {


    void addClassName(int stype, Class<? extends AdNetworkAdapter> cls);

    SparseArray<Class<? extends AdNetworkAdapter>> getClassName();

}
