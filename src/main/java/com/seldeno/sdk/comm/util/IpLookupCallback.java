package com.seldeno.sdk.comm.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seldeno.sdk.comm.pi.INetWorkResponse;

/**
 * 查询本机 IP 的回调：解析出 IP 后记下并交给调用方；失败时交给调用方空串
 */
public class IpLookupCallback implements INetWorkResponse {

    private final IpUtil.iGetIp getter;

    public IpLookupCallback(IpUtil.iGetIp getter) {
        this.getter = getter;
    }

    @Override
    public void result(String result) {
        IpUtil._ip = parseIp(result);
        if (getter != null) {
            getter.get(IpUtil._ip == null ? "" : IpUtil._ip);
        }
    }

    static String parseIp(String result) {
        if (StringUtil.isEmpty(result)) {
            return null;
        }
        try {
            // 返回的是 IPNode 的字段（cid、cip、cname），这里只取 cip
            JsonObject node = new Gson().fromJson(result, JsonObject.class);
            return node != null && node.has("cip") ? node.get("cip").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
