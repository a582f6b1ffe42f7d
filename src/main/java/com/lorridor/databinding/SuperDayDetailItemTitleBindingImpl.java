/*
 * Shows the material count of the view model's current option item and updates it when that item
 * changes. setViewModel, or a change of the optionItem ObservableField, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings clears the flags under the lock, re-registers on the
 * current optionItem and writes getMaterialCount into mboundView1. A null anywhere along
 * viewModel, optionItem or its value leaves the text null.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.college.bean.SuperDayCenterItemBean;
import com.lorridor.R;

import app.superday.viewmodel.SuperDayViewModel;

public class SuperDayDetailItemTitleBindingImpl extends SuperDayDetailItemTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.tv is mapped to index 2, which becomes the materialCountView field; executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.tv, 2);
    }
    // 0x1: viewModel.optionItem changed, 0x2: viewModel changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public SuperDayDetailItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the tagged text view at 1 and tv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.optionItem.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because executeBindings tests the mask 0x7.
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
        // Accepts only variable id 21, for the view model; any other id returns false.
        if (21 == variableId) {
            setViewModel((SuperDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SuperDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model so the optionItem path is read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the optionItem registration; field id 0 marks it dirty with 0x1 and
                // returns true so a rebind follows.
                return onChangeViewModelOptionItem((ObservableField<SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionItem(ObservableField<SuperDayCenterItemBean> ViewModelOptionItem, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperDayViewModel viewModel = mViewModel;
        String viewModelOptionItemMaterialCount = null;
        ObservableField<SuperDayCenterItemBean> viewModelOptionItem = null;
        SuperDayCenterItemBean optionItem = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionItem
                    viewModelOptionItem = viewModel.optionItem;
                }
                // Called even with null so the watch follows the current view model's optionItem
                // field.
                updateRegistration(0, viewModelOptionItem);

                if (viewModelOptionItem != null) {
                    // read viewModel.optionItem.get()
                    optionItem = viewModelOptionItem.get();
                }

                if (optionItem != null) {
                    // read viewModel.optionItem.get().getMaterialCount()
                    viewModelOptionItemMaterialCount = optionItem.getMaterialCount();
                }
        }
        // For example, if only optionItem's value changes, dirtyFlags is 0x1; 0x1 & 0x7 is
        // non-zero, so the new material count is written.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOptionItemMaterialCount);
        }
    }
}
