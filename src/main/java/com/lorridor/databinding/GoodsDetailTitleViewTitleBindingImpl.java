/*
 * Binds one title view to a view model's goodsDetail. Setting the model, or a change in its
 * observable goodsDetail field, sets a dirty bit and requests a rebind. executeBindings then reads
 * the current bean and passes it to GoodsDetailBindingAdapter.bindTitle. Bit 0x4, set only by
 * invalidateAll, also fixes the title height at 40, so that step runs on the first pass but not on
 * ordinary data changes. Each read or write of mDirtyFlags here happens inside synchronized(this).
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewLayoutHelper;
import app.goods.detail.view.binding.GoodsDetailBindingAdapter;

public class GoodsDetailTitleViewTitleBindingImpl extends GoodsDetailTitleViewTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public GoodsDetailTitleViewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view from root, index 0 being the title view, into the array the
        // second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GoodsDetailTitleViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.belrilin.modules.detail.view.GoodsTitleView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after the title view is stored and replaces the all-ones initial mask with 0x4, so
        // the view is bound once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, which loses nothing because
                // 0x4 alone passes the 0x7 test and rereads everything.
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
            setViewModel((com.belrilin.modules.detail.viewmodel.GoodsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.modules.detail.viewmodel.GoodsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The next pass fetches goodsDetail from this model and moves the slot-0 observer onto
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean> Bean, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
        // ignored.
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
            // Copying and clearing in one locked step means a change arriving mid-binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel = mViewModel;
        com.belrilin.entity.goodsdetail.GoodsDetailBean beanGet = null;
        androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean> bean = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.goodsDetail
                bean = viewModel.getGoodsDetail();
            }
            // A null here, when the model or its field is null, drops the slot-0 observer.
            updateRegistration(0, bean);


            if (bean != null) {
                // read viewModel.goodsDetail.get()
                beanGet = bean.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with null when the model, the field or its value is null. Example: flags of
            // 0x1 after a bean change rebind only the title and skip the height step below.
            GoodsDetailBindingAdapter.bindTitle(this.titleView, beanGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewLayoutHelper.setHeight(this.titleView, 40);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
