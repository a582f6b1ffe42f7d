/*
 * Binds the footer layout, whose only mapped view is the root LinearLayout. Nothing is observed:
 * onFieldChange always returns false and setItem only stores the model. executeBindings just
 * clears the dirty flags and touches no view.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.ui.footer.model.FooterModel;

public class GfCommonFooterBindingImpl extends GfCommonFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public GfCommonFooterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a one-slot array with the root at index 0; there are no ids or
        // includes to resolve.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    public GfCommonFooterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local field slots, which matches an onFieldChange that has nothing to handle.
        super(component, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings zeros the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding variable id of the item
        if (5 == variableId) {
            setItem((FooterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FooterModel Item) {
        // The model is stored without setting a dirty bit or notifying anyone, so no rebind
        // follows from this call.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
