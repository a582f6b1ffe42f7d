/*
 * Binds the withdraw_item_head layout. executeBindings reads the view model's observable headBean
 * and fills the top tip, the noApplyTotal text and the middle tip text. It shows the top tip only
 * when the bean's haveWithdrawFail equals 1. headBean is registered as local field 0, so a set()
 * on it returns through onFieldChange and refreshes those texts. Clicks on tipText and actionText
 * reach _internalCallbackOnClick with source ids 1 and 2, which forward them to the view model.
 * mDirtyFlags, guarded by the object's lock, records what must be rebound.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;
import common.binding.ViewClickBinder;

public class WithdrawItemHeadBindingImpl extends WithdrawItemHeadBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView7;
    /**
     * Source id 1, attached to tipText; leads to onTopTipsClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2, attached to actionText; leads to onWithdrawClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public WithdrawItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots, 0 to 7: mboundView7 is slot 7, divider slot 2 and tipText slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WithdrawItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, viewModel.headBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.actionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tipText.setTag(null);
        this.middleTipText.setTag(null);
        this.totalText.setTag(null);
        this.showText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        mCallback14 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Replaces the field initializer's all-ones value with only the full-refresh bit 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 goes to setHeadTitle and id 21 to setViewModel; any other id returns false.
        if (11 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mHeadTitle.
        this.mHeadTitle = HeadTitle;
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so a new view model makes executeBindings re-read headBean
            // from it and move the slot 0 observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadBean((androidx.databinding.ObservableField<com.belrilin.entity.WithDrawHeadBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadBean(androidx.databinding.ObservableField<com.belrilin.entity.WithDrawHeadBean> ViewModelHeadBean, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks a new headBean value as bit
        // 0x1; any other id returns false.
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
            // Takes a snapshot and clears it under the lock, so bits set during the pass carry
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadBeanNoApplyTotal = null;
        com.belrilin.entity.TopTips viewModelHeadBeanMiddleTips = null;
        int viewModelHeadBeanHaveWithdrawFail = 0;
        boolean intViewModelHeadBeanHaveWithdrawFail1 = false;
        com.belrilin.entity.TopTips viewModelHeadBeanTopTips = null;
        com.belrilin.entity.WithDrawHeadBean viewModelHeadBean = null;
        java.lang.String viewModelHeadBeanMiddleTipsGetShow = null;
        androidx.databinding.ObservableField<com.belrilin.entity.WithDrawHeadBean> viewModelHeadBean1 = null;
        com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadBeanTopTipsReturnShow = null;

        // 0xd is 0x8 | 0x4 | 0x1, so a full refresh, a new view model or a new headBean value each
        // lead to the reads below.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.headBean
                viewModelHeadBean1 = viewModel.getHeadBean();
            }
            // Called with null when there is no view model, so the slot 0 observer always follows
            // the current view model's field.
            updateRegistration(0, viewModelHeadBean1);


            if (viewModelHeadBean1 != null) {
                // read viewModel.headBean.get()
                viewModelHeadBean = viewModelHeadBean1.get();
            }


            // With a null bean the strings stay null and haveWithdrawFail stays 0, so the top tip
            // ends up hidden.
            if (viewModelHeadBean != null) {
                // read viewModel.headBean.noApplyTotal
                viewModelHeadBeanNoApplyTotal = viewModelHeadBean.getNoApplyTotal();
                // read viewModel.headBean.middleTips
                viewModelHeadBeanMiddleTips = viewModelHeadBean.getMiddleTips();
                // read viewModel.headBean.haveWithdrawFail
                viewModelHeadBeanHaveWithdrawFail = viewModelHeadBean.getHaveWithdrawFail();
                // read viewModel.headBean.topTips
                viewModelHeadBeanTopTips = viewModelHeadBean.getTopTips();
            }


            if (viewModelHeadBeanMiddleTips != null) {
                // read viewModel.headBean.middleTips.show
                viewModelHeadBeanMiddleTipsGetShow = viewModelHeadBeanMiddleTips.getShow();
            }


            // read viewModel.headBean.haveWithdrawFail == 1
            intViewModelHeadBeanHaveWithdrawFail1 = (viewModelHeadBeanHaveWithdrawFail) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(intViewModelHeadBeanHaveWithdrawFail1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // A null topTips leaves the tip text null; the middle text comes from middleTips
            // through getShow().
            if (viewModelHeadBeanTopTips != null) {
                // read viewModel.headBean.topTips.returnShow()
                viewModelHeadBeanTopTipsReturnShow = viewModelHeadBeanTopTips.returnShow();
            }
        }
        // Fixed sizes and both click listeners are applied only on full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewClickBinder.setOnClick(this.actionText, mCallback14);
            ViewLayoutHelper.setMarginTop(this.actionText, 20);
            ViewLayoutHelper.setTextSize(this.actionText, 28);
            ViewLayoutHelper.setSize(this.actionText, 200, 64);
            ViewLayoutHelper.setHeight(this.mboundView7, 24);
            ViewClickBinder.setOnClick(this.tipText, mCallback13);
            ViewLayoutHelper.setMarginHorizontal(this.tipText, 28);
            ViewLayoutHelper.setPaddingHorizontal(this.tipText, 24);
            ViewLayoutHelper.setTextSize(this.tipText, 28);
            ViewLayoutHelper.setMarginTop(this.middleTipText, 32);
            ViewLayoutHelper.setTextSize(this.middleTipText, 28);
            ViewLayoutHelper.setMarginTop(this.totalText, 8);
            ViewLayoutHelper.setTextSize(this.totalText, 64);
            ViewLayoutHelper.setMarginHorizontal(this.showText, 28);
            ViewLayoutHelper.setMarginTop(this.showText, 8);
            ViewLayoutHelper.setTextSize(this.showText, 24);
            ViewLayoutHelper.setHeight(this.divider, 272);
            ViewLayoutHelper.setMarginHorizontal(this.divider, 28);
            ViewLayoutHelper.setMarginTop(this.divider, 16);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelHeadBeanTopTipsReturnShow);
            // Example: haveWithdrawFail 1 gives VISIBLE and height 64; 0 or any other value gives
            // INVISIBLE and height 1, so the view keeps a small slot instead of being removed.
            this.tipText.setVisibility(intViewModelHeadBeanHaveWithdrawFail1 ? View.VISIBLE : View.INVISIBLE);
            ViewLayoutHelper.setHeight(this.tipText, (intViewModelHeadBeanHaveWithdrawFail1) ? 64 : 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelHeadBeanNoApplyTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showText, viewModelHeadBeanMiddleTipsGetShow);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for tipText, 2 for actionText.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reads mViewModel at click time; with a null view model the click does nothing.
                com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTopTipsClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Same null check as case 1, forwarding the actionText click to onWithdrawClick.
                com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWithdrawClick();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
