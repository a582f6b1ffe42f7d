/*
 * Concrete binding for the dou_yin_authorize_dialog layout: a container, an image, two text views
 * and the authorize text view. It has no variables or observed fields, so bit 0x1 set by
 * invalidateAll is its only dirty state. The first executeBindings applies fixed sizes, margins,
 * padding and text sizes to each view, and later passes find no dirty bits and do nothing.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewLayoutHelper;

public class DouYinAuthorizeDialogBindingImpl extends DouYinAuthorizeDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without lookup tables, all five views are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DouYinAuthorizeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: bound views 0 to 3 plus authorize in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DouYinAuthorizeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class as the public authorize field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // The authorize field was set by the super call above, so it is not null here.
        this.authorize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because executeBindings reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; no other method sets a flag.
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
        // Returns true for any id even though this layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so false is always returned and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes only after invalidateAll, so these fixed values are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewLayoutHelper.setSize(this.mboundView0, 660, 500);
            ViewLayoutHelper.setTopMargin(this.mboundView1, 40);
            ViewLayoutHelper.setTopMargin(this.mboundView2, 16);
            ViewLayoutHelper.setTextSize(this.mboundView2, 32);
            ViewLayoutHelper.setTopMargin(this.mboundView3, 32);
            // This text view gets horizontal padding rather than a margin, unlike the authorize
            // view below.
            ViewLayoutHelper.setHorizontalPadding(this.mboundView3, 48);
            ViewLayoutHelper.setTextSize(this.mboundView3, 28);
            ViewLayoutHelper.setHeight(this.authorize, 80);
            ViewLayoutHelper.setHorizontalMargin(this.authorize, 48);
            ViewLayoutHelper.setTopMargin(this.authorize, 60);
            ViewLayoutHelper.setTextSize(this.authorize, 32);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
