/*
 * Applies fixed sizes and margins to the rank empty-state layout. It has no variables, so the only
 * dirty bit is 0x1, set by invalidateAll in the constructor. The first executeBindings pass sizes
 * the icon, content layout, root and text, and later passes change nothing unless invalidateAll is
 * called again.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;

public class ViewRankEmptyBindingImpl extends ViewRankEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    // Dirty flag value
    public long mDirtyFlags = -1L;
    /**
     * Creates an instance of ViewRankEmptyBindingImpl.
     *
     * @param bindingComponent the data binding component used to resolve
     * @param root the root view of the binding hierarchy
     */
    public ViewRankEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root emptyLayout, 1 emptyIcon, 2 contentLayout and
        // 3 emptyText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRankEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.emptyIcon.setTag(null);
        // contentLayout is held here rather than in the base class, so only this implementation
        // exposes it.
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable field exists here, so nothing is stored and every id returns true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // These values are reapplied only on a full rebind, since no other bit exists.
            ViewLayoutHelper.setSize(this.emptyIcon, 320, 176);
            ViewLayoutHelper.setMarginTop(this.contentLayout, 150);
            ViewLayoutHelper.setHeight(this.emptyLayout, 376);
            ViewLayoutHelper.setMarginTop(this.emptyLayout, 104);
            ViewLayoutHelper.setTextSize(this.emptyText, 32);
        }
    }
}
