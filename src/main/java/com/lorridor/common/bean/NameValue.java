/*
 * Mutable name/value string pair that implements NameValuePair and is ordered by name alone.
 * compareTo casts its argument and defers to compareByName, which compares only the names with
 * String.compareTo. Sorting a list of pairs therefore orders it by name and ignores values.
 */
package com.lorridor.common.bean;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NameValue implements NameValuePair, Cloneable, Comparable {
    public static ChangeQuickRedirect patchRedirect;
    private String name;
    private String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * Compares names lexicographically by UTF-16 code unit: "a" against "b" gives a negative
     * result, and "B" sorts before "a". A null name on either side throws NullPointerException.
     */
    public int compareByName(@NonNull NameValue o){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, patchRedirect, false, 8098, new Class[]{NameValue.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return this.getName().compareTo(o.getName());
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Any argument that is not a NameValue throws ClassCastException, because the raw
        // Comparable gives no compile-time check.
        return compareByName((NameValue) o);
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8099, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "[name:'" + this.name + "'" + ", value:'" + this.value + "']";
    }
}
