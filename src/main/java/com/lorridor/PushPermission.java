/*
 * Builds the custom permission names used by the push services, each one made by joining
 * AppConfig.APPLICATION_ID with a fixed prefix or suffix, so every name is tied to this package
 * id. The nested class only holds these string constants.
 */
package com.lorridor;

/**
 * 推送权限类。
 */
public final class PushPermission {

    /**
     * 内部类，定义所有权限说明。
     */
    public static final class Permissions {

        /**
         * 个推权限
         */
        public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService." + AppConfig.APPLICATION_ID;

        /**
         * With the current id this evaluates to com.lorridor.sqb.permission.PROCESS_PUSH_MSG.
         */
        public static final String PROCESS_PUSH_MSG_PERMISSION = AppConfig.APPLICATION_ID + ".permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER_PERMISSION = AppConfig.APPLICATION_ID + ".permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER_PERMISSION = AppConfig.APPLICATION_ID + ".permission.PUSH_WRITE_PROVIDER";

        public static final String C2D_MESSAGE_PERMISSION = AppConfig.APPLICATION_ID + ".permission.C2D_MESSAGE";

        // 极光PUSH_MESSAGE权限
        public static final String JPUSH_MESSAGE_PERMISSION = AppConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";

        public static final String MIPUSH_RECEIVE_PERMISSION = AppConfig.APPLICATION_ID + ".permission.MIPUSH_RECEIVE";
    }
}
