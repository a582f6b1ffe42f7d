/*
 * Concrete binding for the child item: it pushes the text and a count-dependent left margin onto
 * its only TextView. setText and setCount store the value, set dirty bit 0x1 or 0x2 and request a
 * rebind. invalidateAll sets 0x4, which additionally reapplies the constant horizontal padding.
 * executeBindings clears the flags under the lock and applies only the groups whose mask matches
 * the snapshot.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;

public class HomeMiaoShaChildItemBindingImpl extends HomeMiaoShaChildItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 text, 0x2 count, 0x4 full refresh. The starting -1 is replaced with 0x4 by the
     * constructor's invalidateAll.
     */
    public  long mDirtyFlags = -1L;

    public HomeMiaoShaChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected, index 0, the TextView that is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit; masks 0x5 and 0x6 both include it, so a full
                // refresh rebinds the text, margin and padding.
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
        // Id 11 maps to the text and 15 to the count; an argument of another type would fail the
        // cast.
        if (11 == variableId) {
            setText((String) variable);
        }
        else if (15 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags atomically, so a setter called mid-pass schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Integer count = mCount;
        boolean zeroCount = false;
        int countMarginLeft = 0;

        // Mask 0x6 means the count changed or a full refresh is pending. Example: setCount(3)
        // gives zeroCount false and a left margin of 8; setCount(0) or setCount(null) gives a
        // margin of 0.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read count == 0 (null counts as 0)
                    zeroCount = ViewDataBinding.safeUnbox(count) == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(zeroCount) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // no left margin when count is 0
                    countMarginLeft = ((zeroCount) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewLayoutHelper.setMarginLeft(this.textView, countMarginLeft);
        }
        // The padding depends on no variable, so only the full-refresh bit reapplies it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setPaddingHorizontal(this.textView, 8);
        }
        // Mask 0x5: the text changed or a full refresh is pending; changing only the count leaves
        // the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
