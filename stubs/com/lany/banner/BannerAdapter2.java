// Stand-in for the BannerView library (com.lany.banner; not served by any registry).
// Written from the app's call sites: a second adapter flavour with the same contract as BannerAdapter.
package com.lany.banner;

import java.util.List;

public abstract class BannerAdapter2<T> extends BannerAdapter<T> {

    public BannerAdapter2(List<T> data) {
        super(data);
    }
}
