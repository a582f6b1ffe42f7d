// Stand-in for the Alibaba Baichuan trade SDK, newer generation (com.baichuan.nb_trade, not served
// by any registry): the result callback of the SDK's initialisation.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
