/*
 * Collects request parameters as string pairs in a HashMap and converts them into a NameValuePair
 * list. put stores or replaces a value by name. toNameValuePairs copies each entry whose key and
 * value are both non-null into a new NameValue.
 */
package com.lorridor.common.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestParams {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Being a HashMap, a repeated name keeps only its last value, and iteration order is
     * unspecified.
     */
    private Map<String,String> contentMap = new HashMap<>();


    public void put(String param,String value){
        if (PatchProxy.proxy(new Object[]{param, value}, this, patchRedirect, false, 8095, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        contentMap.put(param, value);
    }
    public List<NameValuePair> toNameValuePairs(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8096, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Returns null, not an empty list, when nothing has been put, so callers must check for
        // it.
        if(contentMap.size() <= 0) return null;
        List<NameValuePair> list = new ArrayList<>();
        Set<Map.Entry<String, String>> set = contentMap.entrySet();
        Iterator<Map.Entry<String, String>> iterator = set.iterator();
        while(iterator.hasNext()){
            Map.Entry<String, String> entry = iterator.next();
            // Entries with a null key or value are dropped: after put("a","1") and put("b",null)
            // the list holds only a=1. A map holding only such entries yields an empty list rather
            // than null.
            if(entry.getKey()!=null&&entry.getValue()!=null){
                list.add(new NameValue(entry.getKey().toString(),entry.getValue().toString()));
            }
        }
        return list;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8097, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "BaseReq{" +
                "contentMap=" + contentMap +
                '}';
    }
}
