// Stand-in for the Alibaba Baichuan login SDK, older generation (not served by any registry).
// Callers implement onSuccess with one argument or with three, so both are default methods.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    default void onSuccess(int loginResult) {
    }

    default void onSuccess(int loginResult, String openId, String userNick) {
    }

    void onFailure(int code, String msg);
}
