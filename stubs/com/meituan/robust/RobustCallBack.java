// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// Progress reports of a patch run (PatchExecutor reports each step; it loads no patch, so
// onPatchApplied is always false); they are defaults so an implementor overrides only what it wants.
package com.meituan.robust;

import java.util.List;

public interface RobustCallBack {

    default void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
    }

    default void onPatchFetched(boolean result, boolean isNet, Patch patch) {
    }

    default void onPatchApplied(boolean result, Patch patch) {
    }

    default void logNotify(String log, String where) {
    }

    default void exceptionNotify(Throwable throwable, String where) {
    }
}
