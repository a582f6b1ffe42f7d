/*
 * Keeps the banner view in step with viewModel.headObs, an ObservableField of
 * SuperDayCenterItemBean. setViewModel marks bit 0x2. executeBindings reads headObs, moves the
 * change listener in slot 0 onto it, and hands its value to SuperDayDetailBanner.bindData. Later
 * set calls on headObs arrive through onFieldChange as bit 0x1 and cause another pass. A full
 * invalidate (0x8) also sets the banner height to 750 through ViewLayoutHelper.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;
import common.ui.model.DetailViewModel;

public class SuperDayDetailBannerLayoutBindingImpl extends SuperDayDetailBannerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SuperDayDetailBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: there is one observable slot, used for headObs.
        super(bindingComponent, root, 1
            , (com.college.view.ui.superdaydetail.SuperDayDetailBanner) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both masks in executeBindings, so the first pass sets both
                // the height and the data.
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
        // variable ids: 10 integralResp, 21 viewModel
        if (10 == variableId) {
            setIntegralResp((com.lorridor.network.bean.IntegralResp) variable);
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
    public void setIntegralResp(@Nullable com.lorridor.network.bean.IntegralResp IntegralResp) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mIntegralResp = IntegralResp;
    }
    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Field id 0 is the "everything changed" id that an ObservableField sends on set.
        // Returning true lets the base class request a rebind.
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

        // 0xb is 0x1 | 0x2 | 0x8, so a new headObs value, a new view model or a full invalidate
        // each cause the data to be re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.headObs
                    viewModelHeadObs = viewModel.headObs;
                }
                // Registering null drops the old listener, so replacing the view model or setting
                // it to null stops updates from the previous headObs.
                updateRegistration(0, viewModelHeadObs);


                if (viewModelHeadObs != null) {
                    // read viewModel.headObs.get()
                    viewModelHeadObsGet = viewModelHeadObs.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only for a full invalidate, such as the first pass after construction, and
                // not on data changes.
                ViewLayoutHelper.setHeight(this.banner, 750);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Receives null when the view model, its headObs or the held value is null.
                com.college.view.ui.superdaydetail.SuperDayDetailBanner.bindData(this.banner, viewModelHeadObsGet);
        }
    }
    // dirty flags: 0x1L viewModel.headObs, 0x2L viewModel, 0x8L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
