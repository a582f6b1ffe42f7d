// Stand-in for the FlowLayout library (com.zhy:flowlayout-lib; not served by any registry).
// Written from the app's call sites: the items of a TagFlowLayout, one tag view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final List<Runnable> mObservers = new ArrayList<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : Collections.<T>emptyList();
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view for one tag; the layout adds it itself. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** The items changed: every layout showing this adapter rebuilds its tags. */
    public void notifyDataChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }

    void registerObserver(Runnable observer) {
        mObservers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        mObservers.remove(observer);
    }
}
