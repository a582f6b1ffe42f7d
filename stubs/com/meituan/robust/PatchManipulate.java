// Stand-in for the Robust hot-fix runtime (com.meituan.robust, not served by any registry).
// The app's side of patch loading: it lists the patches, checks one, and says whether its file is
// there (com.zalvenex.patch.PatchFetcher extends it).
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {

    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
