/*
 * Binds a SuperDayCenterItemBean to the root SuperDayCenterView of its layout. Setting the item
 * ORs dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock. When the item bit or the full-invalidate bit 0x4 is set, it passes the item to
 * SuperDayCenterView.bindData. The presenter is only stored.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.ui.model.ItemActionHandler;

public class SuperDayCenterItemBindingImpl extends SuperDayCenterItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings fills only the one tagged slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.college.view.ui.superday.SuperDayCenterView mboundView0;

    public SuperDayCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a one-slot array whose slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SuperDayCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.college.view.ui.superday.SuperDayCenterView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because bit 0x4 alone already satisfies
                // the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // variable ids: 11 item, 21 presenter
        if (11 == variableId) {
            setItem((com.college.bean.SuperDayCenterItemBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.college.bean.SuperDayCenterItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x4 bit from a full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemActionHandler Presenter) {
        // This sets no dirty bit and executeBindings never reads it, so no rebind follows.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running meanwhile
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.college.bean.SuperDayCenterItemBean item = mItem;

        // 0x5 is the item bit 0x1 plus the full-invalidate bit 0x4. After setItem alone the flags
        // are 0x1, and 0x1 & 0x5 is nonzero, so bindData runs; a null item is passed through as
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
                com.college.view.ui.superday.SuperDayCenterView.bindData(this.mboundView0, item);
        }
    }
    // dirty flags: 0x1L item, 0x4L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
