// Stand-in for the BeeCloud payment SDK (cn.beecloud, not served by any registry): the result
// callback of a request.
package cn.beecloud.async;

public interface BCCallback {

    void done(BCResult result);
}
