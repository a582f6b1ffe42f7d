package com.lorridor.config;

import com.lorridor.AppConfig;

/**
 * 调试开关：debug构建时打开（友盟等SDK的调试日志据此开关）
 */
public class DebugConfig {
    private static final DebugConfig instance = new DebugConfig();

    private DebugConfig() {
    }

    public static DebugConfig getInstance() {
        return instance;
    }

    public boolean isDebug() {
        return AppConfig.DEBUG;
    }
}
