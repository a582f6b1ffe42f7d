/*
 * Implements the head binding. It maps the layout's views into a four-slot array, marks the
 * binding dirty once and accepts a head view, but it binds no expressions, so executeBindings only
 * clears the dirty bits. The banner, menu list and scroll bar are found by id at indices 1 to 3,
 * and the root LinearLayout sits at index 0.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public class CollegeSuperDayHeadBindingImpl extends CollegeSuperDayHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recycler_view_menu, 2);
        sViewsWithIds.put(R.id.scroll_bar, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Set to 0x2 by the constructor's invalidateAll; no other bit is set anywhere in this class.
     */
    public long mDirtyFlags = -1L;

    public CollegeSuperDayHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CollegeSuperDayHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lany.banner.BannerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.lorridor.uicomoponent.weight.RecyclerHorizontalScrollBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 routes to setHeadView and any other id returns false; a value of another type
        // throws ClassCastException at the cast.
        if (21 == variableId) {
            setHeadView((com.college.view.ui.superday.SuperDayHeadView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadView(@Nullable com.college.view.ui.superday.SuperDayHeadView headView) {
        // Only stores the value; no dirty bit or rebind follows and no view reads it, so callers
        // read it back through getHeadView.
        this.mHeadView = headView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing depends on the variables, so a pass only clears the flags to end the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
