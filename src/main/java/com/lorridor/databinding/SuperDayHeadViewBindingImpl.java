/*
 * Binds an ItemActionHandler to a SuperDayHeadView root. Setting the view model raises dirty flag
 * 0x2, a change in the handler's bean observable raises 0x1, and invalidateAll raises 0x4.
 * executeBindings copies and clears these flags, registers observation on the current
 * viewModel.bean, and passes the bean's value to SuperDayHeadView.bindData. Because observation
 * goes through slot 0, a later bean.set(...) refreshes the view even when the view model itself is
 * not replaced.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.viewmodel.superday.ItemActionHandler;

public class SuperDayHeadViewBindingImpl extends SuperDayHeadViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the layout's only bound view is its root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.college.view.ui.superday.SuperDayHeadView mboundView0;

    public SuperDayHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SuperDayHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which later holds viewModel.bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.college.view.ui.superday.SuperDayHeadView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 marks a full rebind; it falls inside the 0x7 mask, so the next
                // executeBindings reruns the whole bean read.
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
        if (21 == variableId) {
            setViewModel((ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemActionHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the flag in rather than replacing the value, so a pending bean change or full
            // rebind is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 21, the same id that setVariable routes to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the viewModel.bean field.
                return onBeanChanged((androidx.databinding.ObservableField<com.college.bean.SuperDayBean>) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(androidx.databinding.ObservableField<com.college.bean.SuperDayBean> Bean, int fieldId) {
        // Only field id 0 counts as a bean change; any other id leaves the flags alone and returns
        // false.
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets fresh flags and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemActionHandler viewModel = mViewModel;
        com.college.bean.SuperDayBean viewModelBeanGet = null;
        androidx.databinding.ObservableField<com.college.bean.SuperDayBean> viewModelBean = null;

        // Any of the three flags rereads the bean, since each one can change which observable or
        // value is current.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Runs even when viewModelBean is null, which drops the observer on an older bean,
                // so a replaced view model's bean no longer triggers this binding.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // bindData gets null when there is no view model, no bean field, or a bean field
            // holding null; for example, a view model whose bean holds null passes null.
            com.college.view.ui.superday.SuperDayHeadView.bindData(this.mboundView0, viewModelBeanGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
