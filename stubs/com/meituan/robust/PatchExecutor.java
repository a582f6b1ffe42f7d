// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// The thread that would fetch, check and load patches. Loading code at run time is off in this
// build: run() asks the PatchManipulate nothing (which would read external storage and download)
// and loads no patch.
package com.meituan.robust;

import android.content.Context;

public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
    }
}
