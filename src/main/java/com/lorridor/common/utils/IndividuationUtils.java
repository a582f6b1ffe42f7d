package com.lorridor.common.utils;

/**
 * 个性化推荐开关（隐私设置里的“个性化推荐”，服务端确认后存在 sp_goods_push，默认开启）
 */
public class IndividuationUtils {

    public static boolean isOpen() {
        return SpUtils.getBoolean2("sp_goods_push", true);
    }
}
