// Stand-in for the Alibaba Baichuan trade SDK, newer generation (com.baichuan.nb_trade, not served
// by any registry): the trade callback whose success carries only the request type. It is a
// protocol trade callback, so AlibcTrade takes either kind.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeCallback extends com.alibaba.alibcprotocol.callback.AlibcTradeCallback {

    void onSuccess(int requestType);

    @Override
    default void onSuccess(int requestType, Object result) {
        onSuccess(requestType);
    }
}
