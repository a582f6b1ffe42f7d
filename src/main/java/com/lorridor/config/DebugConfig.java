package com.lorridor.config;

import com.lorridor.AppConfig;

/**
 * 是否调试构建。
 */
public class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return AppConfig.DEBUG;
    }
}
