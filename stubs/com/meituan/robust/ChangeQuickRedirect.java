// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// The type of the static redirect field that Robust's build step puts into every class; the
// fields are never assigned here, so no redirect exists and nothing is dispatched.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
