/*
 * Binds a list footer: a LinearLayout row holding a View, a TextView and a second View.
 * ViewLayoutHelper gives both plain Views the size 48, 2, with the TextView between them.
 * Construction maps four views, clears their tags and calls invalidateAll. The first
 * executeBindings pass sees dirty bit 0x2, applies the minimum height, padding, margins, text size
 * and the two sizes, and clears the flags. setText and setVariable accept the text variable, but
 * no binding writes it into the TextView.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;

public class IncludeListFooterBindingImpl extends IncludeListFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;

    public IncludeListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 11 is handled. For any other id the method returns false, so the
            // caller knows this layout has no such variable.
            if (11 == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // Stores the text without setting a dirty bit or requesting a rebind. getText returns it,
        // but executeBindings never reads mText.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A bit that another thread
            // sets after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewLayoutHelper.setMinHeight(this.mboundView0, 88);
                    ViewLayoutHelper.setPaddingTop(this.mboundView0, 32);
                    ViewLayoutHelper.setSize(this.mboundView1, 48, 2);
                    ViewLayoutHelper.setMarginLeft(this.mboundView2, 12);
                    ViewLayoutHelper.setMarginRight(this.mboundView2, 12);
                    ViewLayoutHelper.setTextSize(this.mboundView2, 24);
                    ViewLayoutHelper.setSize(this.mboundView3, 48, 2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
