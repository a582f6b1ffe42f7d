/*
 * Base for list screens: subclasses fill these shared view fields, and the methods here drive the
 * refresh layout and list from them and keep an integer tag that callers can read and set.
 */
package com.lorridor.fragment;

import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorridor.base.BaseFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class BaseListFragment extends BaseFragment {
    protected View rootView;
    protected ImageView ivBackTop;
    protected RecyclerView recyclerView;
    protected ImageView ivHistory;
    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    protected int integerTag;

    /**
     * Nothing happens when the refresh layout is absent; otherwise, after a 300 ms delay on a
     * Handler bound to the calling thread's looper, it asks the layout to auto refresh, passing
     * true and 800.
     */
    public void autoRefresh() {
        if (ptrClassicFrameLayout == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrClassicFrameLayout.autoRefresh(true, 800);
            }
        }, 300);
    }

    /**
     * Only jumps the list to position 0 with no animation; no refresh is started here, and nothing
     * happens if the list is not set.
     */
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public int getIntegerTag() {
        return integerTag;
    }

    public void setIntegerTag(int integerTag) {
        this.integerTag = integerTag;
    }
}
