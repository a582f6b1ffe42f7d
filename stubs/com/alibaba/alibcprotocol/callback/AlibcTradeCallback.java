// Stand-in for the Alibaba Baichuan SDK protocol, newer generation (not served by any registry):
// the result callback of opening a Taobao page.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {

    void onSuccess(int requestType, Object result);

    void onFailure(int code, String msg);
}
