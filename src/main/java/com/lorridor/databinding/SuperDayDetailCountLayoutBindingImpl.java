/*
 * Keeps the count-down view in step with viewModel.headObs, an ObservableField of
 * SuperDayCenterItemBean. setViewModel marks bit 0x4. executeBindings reads headObs, moves the
 * change listener in slot 0 onto it, and passes its value to SuperDayDetailCountDownView.bindData.
 * Later set calls on headObs arrive through onFieldChange as bit 0x1 and cause another pass. The
 * CommonBean is only stored.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.ui.model.DetailViewModel;

public class SuperDayDetailCountLayoutBindingImpl extends SuperDayDetailCountLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SuperDayDetailCountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailCountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for headObs.
        super(bindingComponent, root, 1
            , (com.college.view.ui.superdaydetail.SuperDayDetailCountDownView) bindings[0]
            );
        this.countDownView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xd mask, so the first pass binds the data.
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
        // variable ids: 2 commonBean, 21 viewModel
        if (2 == variableId) {
            setCommonBean((com.lorridor.bean.CommonBean) variable);
        }
        else if (21 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonBean(@Nullable com.lorridor.bean.CommonBean CommonBean) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mCommonBean = CommonBean;
    }
    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is the view model's bit in this binding, and it falls inside the 0xd mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadObs((androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadObs(androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> ViewModelHeadObs, int fieldId) {
        // Field id 0 is the id that an ObservableField sends on set. Returning true lets the base
        // class request a rebind.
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
        DetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> viewModelHeadObs = null;
        com.college.bean.SuperDayCenterItemBean viewModelHeadObsGet = null;

        // 0xd is 0x1 | 0x4 | 0x8, covering a new headObs value, a new view model or a full
        // invalidate. For example, after setViewModel alone the flags are 0x4, and 0x4 & 0xd is
        // nonzero, so the data is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.headObs
                    viewModelHeadObs = viewModel.headObs;
                }
                // Registering null drops the old listener, so a replaced or null view model stops
                // updates from the previous headObs.
                updateRegistration(0, viewModelHeadObs);


                if (viewModelHeadObs != null) {
                    // read viewModel.headObs.get()
                    viewModelHeadObsGet = viewModelHeadObs.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Receives null when the view model, its headObs or the held value is null.
                com.college.view.ui.superdaydetail.SuperDayDetailCountDownView.bindData(this.countDownView, viewModelHeadObsGet);
        }
    }
    // dirty flags: 0x1L viewModel.headObs, 0x4L viewModel, 0x8L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
