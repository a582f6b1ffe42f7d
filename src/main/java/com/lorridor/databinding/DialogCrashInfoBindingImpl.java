/*
 * Implements the crash info dialog binding. It maps six views and marks the binding dirty once; on
 * the first rebind it sets the height of the NestedScrollView to 700 through ViewLayoutHelper.
 * There are no variables, so later passes find no dirty bits and write nothing.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

import common.binding.ViewLayoutHelper;

public class DialogCrashInfoBindingImpl extends DialogCrashInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Title, cancel, ok and close map by id to indices 2 to 5; the root at 0 and the scroll
        // view at 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.ok, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;

    public long mDirtyFlags = -1L;

    public DialogCrashInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index from 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogCrashInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's field order is cancel, close, ok, title, so the indices 3, 5, 4, 2 follow
        // that order rather than the id table's.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it marks the fixed height write as pending.
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so the height is set; a second
        // executeBindings sees 0 and skips the write, leaving unchanged any height that other code
        // set in the meantime.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewLayoutHelper.setHeight(this.mboundView1, 700);
        }
    }
}
