// Stand-in for the Alibaba Baichuan trade SDK, older generation (not served by any registry):
// how a Taobao page would be opened.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    private final OpenType openType;
    private final boolean proxyWebView;
    private String clientType;

    public AlibcShowParams(OpenType openType, boolean proxyWebView) {
        this.openType = openType;
        this.proxyWebView = proxyWebView;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
