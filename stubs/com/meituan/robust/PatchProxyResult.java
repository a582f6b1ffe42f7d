// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// What PatchProxy.proxy answers: isSupported tells the caller whether a patch ran in place of the
// method body, result is that patch's return value.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
