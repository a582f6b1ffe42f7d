/*
 * Implements the banner binding. The constructor finds the root layout and the background view by
 * tag and the banner by its id, and the only binding pass sets the background view's height to 24
 * through ViewLayoutHelper. The layout has no variables, so invalidateAll is the only source of
 * the dirty bit 0x1.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lany.banner.BannerView;
import com.lorridor.R;

import common.binding.ViewLayoutHelper;

public class ViewHomeBannerBindingImpl extends ViewHomeBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the three-slot bindings array gets the view with id home_banner, which becomes
        // the superclass's banner.
        sViewsWithIds.put(R.id.home_banner, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View bannerBackground;

    public ViewHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once each view is held in a field, the tag that marked it for mapBindings is cleared.
        this.rootLayout.setTag(null);
        this.bannerBackground = (View) bindings[1];
        this.bannerBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the height is applied once per invalidation and
        // not again in between.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewLayoutHelper.setHeight(this.bannerBackground, 24);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
