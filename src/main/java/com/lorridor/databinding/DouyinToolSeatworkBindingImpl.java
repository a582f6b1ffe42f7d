/*
 * Concrete binding for the seatwork section. It sizes the root, title, divider and list once, and
 * feeds the RecyclerView from the view model's item binding and observable course list. Three
 * dirty bits drive executeBindings: 0x1 when the observed course list changes, 0x2 when a new view
 * model is set, and 0x4 for a full invalidation. setViewModel and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, re-registers
 * the list as observed field 0 and reapplies the adapter.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.binding.ViewLayoutHelper;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DouyinToolSeatworkBindingImpl extends DouyinToolSeatworkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 for the course list, 0x2 for the view model and 0x4 for everything; the field
     * is read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public DouyinToolSeatworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: index 0 is the root layout, 1 the divider, 2 the title and 3 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DouyinToolSeatworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the course list that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        divider.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings applies the fixed sizes and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Any id other than 21 returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rebuilds the adapter but skips the fixed
            // sizes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the course list registered by updateRegistration, which is why the
                // cast holds for this case.
                return onItemsChanged((androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem> ViewModelCourseItems, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no pending bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change flagged during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem> androidxDatabindingObservableListViewModelCourseItems = null;
        com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;

        // Worked case: after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is non-zero, so the
        // model is read again; 0x2 & 0x4 is zero, so the sizes block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.courseItems
                    androidxDatabindingObservableListViewModelCourseItems = viewModel.getCourseItems();
                }
                // Runs even when viewModel is null. A null list drops the old list's observer and
                // a new list replaces it, so changes to a stale list no longer mark this binding
                // dirty.
                updateRegistration(0, androidxDatabindingObservableListViewModelCourseItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These fixed values are passed to ViewLayoutHelper only when bit 0x4 is set, which
            // invalidateAll provides.
            ViewLayoutHelper.setPaddingHorizontal(this.rootLayout, 28);
            ViewLayoutHelper.setMarginLeft(this.titleView, 8);
            ViewLayoutHelper.setTextSize(this.titleView, 32);
            ViewLayoutHelper.setMarginTop(this.divider, 76);
            ViewLayoutHelper.setSize(this.divider, 16, 36);
            ViewLayoutHelper.setHeight(this.recyclerView, 440);
            ViewLayoutHelper.setMarginTop(this.recyclerView, 16);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // itemBinding and the list are both null when no view model is set; they are passed
            // through as they are, with null for the remaining adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, androidxDatabindingObservableListViewModelCourseItems, null, null, null, null);
        }
    }
}
