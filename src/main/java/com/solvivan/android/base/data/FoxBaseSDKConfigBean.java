package com.solvivan.android.base.data;

import java.io.Serializable;

/**
 * SDK 配置（保存在 FoxBaseSPUtils 的 tuia_sdk_config 中）
 */
public class FoxBaseSDKConfigBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * 活动页是否显示关闭按钮
         */
        private boolean supportClose;

        public boolean isSupportClose() {
            return supportClose;
        }

        public void setSupportClose(boolean supportClose) {
            this.supportClose = supportClose;
        }
    }
}
