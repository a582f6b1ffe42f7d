/*
 * Binds an included layout made of a root LinearLayout, two ImageViews and a TextView, and gives
 * them fixed margins, a size and a text size through ViewLayoutHelper. The constructor takes the
 * four views from the array that mapBindings fills, clears their tags and calls invalidateAll.
 * invalidateAll sets the single dirty bit 0x2 and requests a rebind. executeBindings then clears
 * the flags under the lock and applies the layout values once. The view model is stored, but no
 * binding here reads it.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;

public class IncludeDkHomeOpenBindingImpl extends IncludeDkHomeOpenBinding  {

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
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public IncludeDkHomeOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked to collect 4 views. Indexes 0 to 3 of the array it returns are the
        // ones cast in the next constructor, so this count and those casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeDkHomeOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so every earlier bit, including the all-ones
                // initial value, is replaced by the one bit that executeBindings tests.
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
            if (21 == variableId) {
                setViewModel((com.belrilin.doukuai.ui.home.DKHomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKHomeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so changing
        // the view model does not touch any of the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewLayoutHelper.setMarginTop(this.mboundView1, 88);
                    ViewLayoutHelper.setMarginTop(this.mboundView2, 120);
                    ViewLayoutHelper.setSize(this.mboundView2, 244, 112);
                    ViewLayoutHelper.setMarginTop(this.mboundView3, 48);
                    ViewLayoutHelper.setTextSize(this.mboundView3, 48);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
