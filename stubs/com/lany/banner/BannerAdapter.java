// Stand-in for the BannerView library (com.lany.banner; not served by any registry).
// Written from the app's call sites: the data behind a BannerView, one image page per item.
package com.lany.banner;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

public abstract class BannerAdapter<T> {

    private final List<T> mData;

    public BannerAdapter(List<T> data) {
        mData = data != null ? data : Collections.<T>emptyList();
    }

    int count() {
        return mData.size();
    }

    T item(int position) {
        return mData.get(position);
    }

    /** Shows the item's image in the page's view. */
    public abstract void bindImage(SimpleDraweeView imageView, T item);

    /** A page was clicked; nothing happens unless a subclass says so. */
    public void onItemClicked(int position, T item) {
    }
}
