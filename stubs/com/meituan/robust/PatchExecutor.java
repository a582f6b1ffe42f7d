// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// The thread that fetches, checks and loads patches. It runs the app's own steps (the
// PatchManipulate lists the patches, says whether each one's file is there and verifies it) and
// reports each step to the callback; loading code at run time is off in this build, so a verified
// patch is reported as not applied and nothing is loaded.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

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
        try {
            List<Patch> patches = patchManipulate.fetchPatchList(context);
            robustCallBack.onPatchListFetched(patches != null, true, patches);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean fetched = patchManipulate.ensurePatchExist(patch);
                robustCallBack.onPatchFetched(fetched, true, patch);
                if (fetched && patchManipulate.verifyPatch(context, patch)) {
                    robustCallBack.logNotify("patch verified; loading patches is off in this build", "PatchExecutor");
                }
                robustCallBack.onPatchApplied(false, patch);
            }
        } catch (Throwable throwable) {
            robustCallBack.exceptionNotify(throwable, "PatchExecutor");
        }
    }
}
