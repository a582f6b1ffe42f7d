// Stand-in for the JVerification one-tap login SDK (not served by any registry): the login token result.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
