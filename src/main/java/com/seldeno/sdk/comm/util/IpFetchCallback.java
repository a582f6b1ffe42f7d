package com.seldeno.sdk.comm.util;

import com.seldeno.sdk.comm.pi.INetWorkResponse;

/**
 * 后台查询本机 IP 的回调：解析出 IP 后记下，供下次 getIP 直接返回
 */
public class IpFetchCallback implements INetWorkResponse {

    @Override
    public void result(String result) {
        String ip = IpLookupCallback.parseIp(result);
        if (ip != null) {
            IpUtil._ip = ip;
        }
    }
}
