package com.velvovan.CRM;

/**
 * 网易云信登录token请求的结果：成功时带token，失败时为null
 */
public interface NeteaseImCallback {

    void onResult(boolean success, String token);
}
