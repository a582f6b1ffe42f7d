// Stand-in for the Alibaba Baichuan SDK protocol, newer generation (not served by any registry):
// the login result callback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String userId, String nick);

    void onFailure(int code, String msg);
}
