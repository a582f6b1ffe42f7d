/*
 * Fills the rank list header's three text views from a MenuInfo and applies fixed padding and text
 * sizes. setMenuInfo stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the bits under the lock. It rewrites the texts
 * when either bit is set and applies the fixed layout values only on bit 0x2.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilin.doukuai.bean.MenuInfo;

import common.binding.ViewLayoutHelper;

public class ViewRankListHeaderBindingImpl extends ViewRankListHeaderBinding {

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
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    // Dirty flag value
    public long mDirtyFlags = -1L;
    /**
     * Creates an instance of ViewRankListHeaderBindingImpl.
     *
     * @param bindingComponent the data binding component used to resolve
     * @param root the root view of the binding hierarchy
     */
    public ViewRankListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 root layout, 1 title, 2 subtitle and 3 detail. None of
        // them is passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRankListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (TextView) bindings[3];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and bit 0x1 marks a new menuInfo. The text update
                // uses mask 0x3, which covers both.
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
        // Only id 11 is accepted, and other ids return false. A value that is not a MenuInfo
        // throws ClassCastException at the cast.
        if (11 == variableId) {
            setMenuInfo((MenuInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuInfo(@Nullable MenuInfo MenuInfo) {
        this.menuInfo = MenuInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 11 so observers of this binding see the change, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuInfo menuInfo = this.menuInfo;
        java.lang.String menuInfoTextOne = null;
        // Example: the first pass after construction has flags 0x2, so 0x2 & 0x3 is nonzero while
        // menuInfo is still null; all three texts are set to null and the fixed layout values are
        // applied. A later setMenuInfo gives 0x1, so the texts are read and set and the layout
        // block is skipped.
        long menuInfoDirty = dirtyFlags & 0x3L;
        java.lang.String menuInfoTextTwo;
        java.lang.String menuInfoTextThree;

        // A null menuInfo leaves all three strings null. They are still written whenever
        // menuInfoDirty is nonzero, so setting null clears the header.
        if (menuInfoDirty != 0 && menuInfo != null) {
                // read menuInfo.textOne
                menuInfoTextOne = menuInfo.getTextOne();
                // read menuInfo.textTwo
                menuInfoTextTwo = menuInfo.getTextTwo();
                // read menuInfo.textThree
                menuInfoTextThree = menuInfo.getTextThree();
        } else {
            menuInfoTextThree = null;
            menuInfoTextTwo = null;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ViewLayoutHelper.setPaddingLeft(this.rootLayout, 16);
            ViewLayoutHelper.setPaddingTop(this.rootLayout, 16);
            ViewLayoutHelper.setPaddingBottom(this.rootLayout, 24);
            ViewLayoutHelper.setTextSize(this.titleView, 24);
            ViewLayoutHelper.setMarginLeft(this.subtitleView, 32);
            ViewLayoutHelper.setTextSize(this.subtitleView, 24);
            ViewLayoutHelper.setTextSize(this.detailView, 24);
        }
        if (menuInfoDirty != 0) {
            // All three texts are set together, even if only one getter's value changed, because
            // the whole MenuInfo is tracked as one variable.
            TextViewBindingAdapter.setText(this.titleView, menuInfoTextOne);
            TextViewBindingAdapter.setText(this.subtitleView, menuInfoTextTwo);
            TextViewBindingAdapter.setText(this.detailView, menuInfoTextThree);
        }
    }
}
