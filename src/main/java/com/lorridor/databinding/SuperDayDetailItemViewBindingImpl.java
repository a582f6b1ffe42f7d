/*
 * Pushes a SuperDayDetailItemBean, and the id of the view model's current option item, into the
 * root SuperDayDetailItemView through its static bindData and bindId methods. Each setter and the
 * optionItem observable set their own bit in mDirtyFlags. executeBindings tests two masks so that
 * only the affected call runs, while a full rebind runs both. The optionItem field is watched
 * through local slot 0 and re-registered on every pass that reads it.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.college.bean.SuperDayCenterItemBean;
import com.college.bean.SuperDayDetailItemBean;
import com.college.view.ui.superdaydetail.SuperDayDetailItemView;

import app.superday.viewmodel.SuperDayViewModel;

public class SuperDayDetailItemViewBindingImpl extends SuperDayDetailItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel.optionItem changed, 0x2: itemBean changed, 0x4: viewModel changed, 0x8: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final SuperDayDetailItemView mboundView0;

    public SuperDayDetailItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root SuperDayDetailItemView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (SuperDayDetailItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xa, so a full rebind calls both bindData and
                // bindId.
                mDirtyFlags = 0x8L;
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
        // Id 11 selects the item bean and id 21 the view model; any other id returns false.
        if (11 == variableId) {
            setItemBean((SuperDayDetailItemBean) variable);
        }
        else if (21 == variableId) {
            setViewModel((SuperDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable SuperDayDetailItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new bean re-runs bindData but not bindId.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SuperDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-reads optionItem and calls bindId.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionItem((ObservableField<SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionItem(ObservableField<SuperDayCenterItemBean> ViewModelOptionItem, int fieldId) {
        // Field id 0 sets 0x1 and returns true so a rebind follows; 0x1 lies only in mask 0xd.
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
        SuperDayDetailItemBean itemBean = mItemBean;
        SuperDayViewModel viewModel = mViewModel;
        String viewModelOptionItemId = null;
        ObservableField<SuperDayCenterItemBean> viewModelOptionItem = null;
        SuperDayCenterItemBean optionItem = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: an option item change, a new view model or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionItem
                    viewModelOptionItem = viewModel.optionItem;
                }
                // Runs with null too, so the watch moves to the current view model's optionItem.
                updateRegistration(0, viewModelOptionItem);

                if (viewModelOptionItem != null) {
                    // read viewModel.optionItem.get()
                    optionItem = viewModelOptionItem.get();
                }

                if (optionItem != null) {
                    // read viewModel.optionItem.get().getId()
                    viewModelOptionItemId = optionItem.getId();
                }
        }
        // 0xa is 0x2 and 0x8 combined. For example, after setItemBean alone dirtyFlags is 0x2; 0x2
        // & 0xa is 0x2, so bindData runs, while 0x2 & 0xd is 0, so bindId is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            SuperDayDetailItemView.bindData(this.mboundView0, itemBean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the view model, optionItem or its value is null.
            SuperDayDetailItemView.bindId(this.mboundView0, viewModelOptionItemId);
        }
    }
}
