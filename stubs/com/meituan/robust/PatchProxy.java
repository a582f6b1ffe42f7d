// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// The guards that Robust's build step puts at the top of each method. No patch is ever loaded
// (see PatchExecutor), so no method is redirected: every guard says "not supported" and the
// method's own body runs.
package com.meituan.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }

    public static boolean isSupport(Object[] args, Object current, ChangeQuickRedirect redirect,
                                    boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return false;
    }

    /** Reached only after isSupport answered true, which never happens here. */
    public static Object accessDispatch(Object[] args, Object current, ChangeQuickRedirect redirect,
                                        boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return null;
    }

    /** Reached only after isSupport answered true, which never happens here. */
    public static void accessDispatchVoid(Object[] args, Object current, ChangeQuickRedirect redirect,
                                          boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
    }
}
