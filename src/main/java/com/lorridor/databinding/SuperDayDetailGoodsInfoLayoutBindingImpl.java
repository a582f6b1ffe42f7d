/*
 * Concrete binding that hands the view model's current bean to the root
 * SuperDayDetailGoodsInfoView. setViewModel sets bit 0x4 and requests a rebind. executeBindings
 * reads viewModel.data and registers that ObservableField in slot 0, so later sets on it arrive as
 * bit 0x1. It then calls the static bindData with the bean. setCommonBeans only stores its
 * argument and sets no bit.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SuperDayDetailGoodsInfoLayoutBindingImpl extends SuperDayDetailGoodsInfoLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views: the root is the only view the binding tracks.
        sViewsWithIds = null;
    }

    public SuperDayDetailGoodsInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailGoodsInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xd mask that executeBindings
                // checks.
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
        // Id 3 routes to setCommonBeans and id 21 to setViewModel; any other id returns false.
        if (3 == variableId) {
            setCommonBeans((com.lorridor.network.bean.CommonBeans) variable);
        }
        else if (21 == variableId) {
            setViewModel((app.ui.viewmodel.SuperDayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonBeans(@Nullable com.lorridor.network.bean.CommonBeans CommonBeans) {
        this.mCommonBeans = CommonBeans;
    }
    @Override
    public void setViewModel(@Nullable app.ui.viewmodel.SuperDayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChange((androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChange(androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> Data, int fieldId) {
        // Only fieldId 0, the whole-value notice from ObservableField.set, marks bit 0x1.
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
        com.college.bean.SuperDayCenterItemBean dataGet = null;
        androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> data = null;
        app.ui.viewmodel.SuperDayDetailViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so a data change, a new view model or invalidate-all runs this
        // block; bit 0x2 is not in the mask.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    data = viewModel.data;
                }
            // Replaces any observable in slot 0; a null view model or data field unregisters the
            // old one.
            updateRegistration(0, data);


            if (data != null) {
                    // read viewModel.data.get()
                    dataGet = data.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for every masked change. bindData receives null when the view model, its data
            // field or the stored bean is null.
            com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView.bindData(this.infoView, dataGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
