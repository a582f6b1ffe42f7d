/*
 * Binds a title string to an ImageView root by passing it as the image URL to
 * ViewStateHelper.setImageUrl. A fixed end margin and a 56 by 28 size are applied on a full pass.
 * setTitle marks a dirty bit and requests a rebind, and executeBindings applies only the work
 * whose bits are set.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class GoodsDetailTitleTagBindingImpl extends GoodsDetailTitleTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView imageView;

    public GoodsDetailTitleTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GoodsDetailTitleTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root ImageView is kept as a field here because the abstract base declares no views.
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the constant bit still reloads the image, because 0x2 falls inside
                // the 0x3 mask as well.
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
        // Variable id 11 is the only id accepted, and its value must be a String or null.
        if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // After bit 0x1 is set, only the image URL is re-applied. 0x1 & 0x2 is 0, so the
            // margin and size stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        // This branch runs only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewLayoutHelper.setEndMargin(this.imageView, 8);
            ViewLayoutHelper.setSize(this.imageView, 56, 28);
        }
        // 0x3 is the title bit plus the constant bit. For example, setTitle sets 0x1, and 0x1 &
        // 0x3 is 1, so the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewStateHelper.setImageUrl(this.imageView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
