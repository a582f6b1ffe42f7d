/*
 * Conversion helpers: splitting a URL string into key/value pairs, joining a map into one string,
 * copying JSONObject entries into a HashMap, and mapping between ctype and stype codes. Codes 1 to
 * 5 map to themselves both ways, and stype 7 also folds into ctype 3.
 */
package com.seldeno.sdk.comm.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransFormUtil {

    /**
     * 从URL获取所有参数
     * @param url
     * @return
     */
    public static Map<String, Object> getUrlParams(String url) {

        Map<String, Object> params = new HashMap<String, Object>(0);
        if(!StringUtil.isEmpty(url))
        {
            String param[] = url.split("");
            for(int i =0;i<param.length;i++)
            {
                // Pieces that do not split into exactly two parts are dropped; for a repeated key
                // the last pair wins.
                String keyValue[] = param[i].split("");
                // 下标为 0 的就是key
                // 下标为 1 的是 值
                if( keyValue.length == 2 ) {
                    params.put(keyValue[0],keyValue[1]);
                }
            }
        }
        return params;
    }

    public static <T>String getUrlParamsByMap(Map<String, T> map){

        // A null map gives an empty string; entries follow the map's own iteration order.
        if(map == null){
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for(String key:map.keySet()) {
            sb.append(key).append("") .append(map.get(key)).append("");// 参数之间再拼上分隔符.
        }
        // Trims the final character only when something was appended, so an empty map also yields
        // an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length()-1);
        }
        String resutlt = sb.toString();
        Log.e("", "" + resutlt);
        return resutlt;
    }

    public static Map<String, Object> json2map(String jsonstr) {

        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject json = null;

        // A parse failure is printed and yields an empty map instead of an exception.
        try {
            json = new JSONObject(jsonstr);
            Iterator<String> iterable = json.keys();
            while (iterable.hasNext()) {
                String key = iterable.next();
                // Values are kept as get returns them, so nested objects and arrays stay
                // JSONObject and JSONArray rather than maps.
                map.put(key, json.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static Map json2map(JSONObject jsonObject) {

        Map map = new HashMap();

        Iterator<String> iterable = jsonObject.keys();
        while (iterable.hasNext()) {
            // A JSONException on one key is printed, and iteration moves on to the next key.
            try {
                String key = iterable.next();
                map.put(key, jsonObject.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * @param ctype
     * @return int
     * */

    public static int CTYPE2STYPE(int ctype) {

        // Any ctype outside 1 to 5 yields -1.
        int  stype = -1;
        switch (ctype) {

            case 1:
                stype = 1;
                break;
            case 2:
                stype = 2;
                break;
            case 3:
                stype = 3;
                break;
            case 4:
                stype = 4;
                break;
            case 5:
                stype = 5;
                break;
        }
        return  stype;
    }
    /**
     * @param stype
     * @return int
     * */
    public static int STYPE2CTYPE(int stype) {

        // Converting stype 7 to a ctype and back gives 3, not 7; unknown codes yield -1.
        int  ctype = -1;
        switch (stype) {
            case 1:
                ctype = 1;
                break;
            case 2:
                ctype = 2;
                break;
            case 3:
            case 7:
                ctype = 3;
                break;
            case 4:
                ctype = 4;
                break;
            case 5:
                ctype = 5;
                break;
        }
        return  ctype;
    }
}
