/*
 * Binds a detail-page bottom bar to a GoodsDetailBottomView and the observable goods-detail bean
 * it exposes. A new bottom view, a change in that bean observable, or invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, walks
 * bean, item and fee info through null checks, and writes texts, button widths and the visibility
 * of the amount views. Fixed sizes, margins, text sizes and click listeners are applied only when
 * the full-invalidation bit is set. Four click listeners carry source ids 1 to 4, and
 * _internalCallbackOnClick routes each one to a handler on the bottom view.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

/**
 * Dirty bits: 0x1 means the bean observable fired, 0x2 means a new bottom view was set, and 0x4
 * means everything must be rebound. 0x8 and 0x10 appear only in executeBindings' local copy, where
 * they record which visibility branch was taken.
 */
public class GoodsDetailBottomViewLayoutBindingImpl extends GoodsDetailBottomViewLayoutBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Collects 13 tagged views from root into an array indexed 0 to 12 and passes it to the array
     * constructor.
     */
    public GoodsDetailBottomViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GoodsDetailBottomViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the bean observable that executeBindings
        // registers. Array entries 1 to 6 become the superclass view fields.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            );
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[10];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[11];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[12];
        this.mboundView13.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[8];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[9];
        this.mboundView10.setTag(null);
        this.badgeView.setTag(null);
        this.actionLayout.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on:
        // mCallback2 gets 1, mCallback3 gets 2, mCallback4 gets 3 and mCallback5 gets 4.
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the initial -1 dirty value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBottomView((com.belrilin.modules.detail.view.GoodsDetailBottomView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomView(@Nullable com.belrilin.modules.detail.view.GoodsDetailBottomView BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewGoodsDetailBeanObs((androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's value itself changed. That case sets 0x1 and returns true
     * so a rebind follows; any other property id is ignored.
     */
    private boolean onChangeBottomViewGoodsDetailBeanObs(androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean> BottomViewGoodsDetailBeanObs, int fieldId) {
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
        // These defaults (null text, width 0) are what the views receive whenever a link in the
        // data chain is missing.
        java.lang.String bottomViewGoodsDetailBeanGoodsDetailBeanReturnText2 = null;
        androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean> bottomViewGoodsDetailBeanObs = null;
        java.lang.String bottomViewGoodsDetailBeanGoodsDetailBeanReturnText3 = null;
        java.lang.String bottomViewGoodsDetailBeanGoodsDetailBeanReturnText1 = null;
        java.lang.String bottomViewGoodsDetailBeanGoodsDetailBeanReturnText = null;
        java.lang.Boolean bottomViewIsShowButtonMoneyBottomViewGoodsDetailBeanObsGet = null;
        com.belrilin.entity.goodsdetail.FeeInfo bottomViewGoodsDetailBeanItemFeeInfo = null;
        com.belrilin.modules.detail.view.GoodsDetailBottomView bottomView = mBottomView;
        int bottomViewIsShowButtonMoneyVIEWVISIBLEVIEWGONE = 0;
        int bottomViewGoodsDetailBeanItemBottomButtonW = 0;
        com.belrilin.entity.goodsdetail.GoodsDetailBean bottomViewGoodsDetailBeanObsGet = null;
        com.belrilin.entity.goodsdetail.Item bottomViewGoodsDetailBeanItem = null;

        // Any of 0x1, 0x2 or 0x4 rereads the chain bottomView, observable, bean, item and fee
        // info. Each step is skipped when the one before it is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bottomView != null) {
                    // read bottomView.goodsDetailBeanObs
                    bottomViewGoodsDetailBeanObs = bottomView.getGoodsDetailBeanObs();
                }
                // Registers the observable just read, possibly null, in slot 0 so that later
                // changes to it come back through onFieldChange. Doing this on every data pass
                // keeps the observation on the current bottom view's observable.
                updateRegistration(0, bottomViewGoodsDetailBeanObs);


                if (bottomViewGoodsDetailBeanObs != null) {
                    // read bottomView.goodsDetailBeanObs.get()
                    bottomViewGoodsDetailBeanObsGet = bottomViewGoodsDetailBeanObs.get();
                }


                if (bottomViewGoodsDetailBeanObsGet != null) {
                    // read bottomView.goodsDetailBeanObs.get().item
                    bottomViewGoodsDetailBeanItem = bottomViewGoodsDetailBeanObsGet.getItem();
                    // read bottomView.goodsDetailBeanObs.get().returnText1
                    bottomViewGoodsDetailBeanGoodsDetailBeanReturnText1 = bottomViewGoodsDetailBeanObsGet.returnText1();
                    // read bottomView.goodsDetailBeanObs.get().returnText2
                    bottomViewGoodsDetailBeanGoodsDetailBeanReturnText2 = bottomViewGoodsDetailBeanObsGet.returnText2();
                    // read bottomView.goodsDetailBeanObs.get().returnText
                    bottomViewGoodsDetailBeanGoodsDetailBeanReturnText = bottomViewGoodsDetailBeanObsGet.returnText();
                }
                // isShowButtonMoney receives null when the observable is missing or holds no bean.
                if (bottomView != null) {
                    // read bottomView.isShowButtonMoney(bottomViewGoodsDetailBeanObsGet)
                    bottomViewIsShowButtonMoneyBottomViewGoodsDetailBeanObsGet = bottomView.isShowButtonMoney(bottomViewGoodsDetailBeanObsGet);
                }


                if (bottomViewGoodsDetailBeanItem != null) {
                    // read bottomView.goodsDetailBeanObs.get().item.bottomButtonW()
                    bottomViewGoodsDetailBeanItemBottomButtonW = bottomViewGoodsDetailBeanItem.bottomButtonW();
                    // read bottomView.goodsDetailBeanObs.get().item.feeInfo
                    bottomViewGoodsDetailBeanItemFeeInfo = bottomViewGoodsDetailBeanItem.getFeeInfo();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.isShowButtonMoney(bottomViewGoodsDetailBeanObsGet))
            bottomViewIsShowButtonMoneyBottomViewGoodsDetailBeanObsGet = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewIsShowButtonMoneyBottomViewGoodsDetailBeanObsGet);
        // safeUnbox has already turned a null Boolean into false, so the unboxing in this test
        // cannot throw.
        if((dirtyFlags & 0x7L) != 0) {
            if(bottomViewIsShowButtonMoneyBottomViewGoodsDetailBeanObsGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.isShowButtonMoney(bottomViewGoodsDetailBeanObsGet)) ? View.VISIBLE : View.GONE
            bottomViewIsShowButtonMoneyVIEWVISIBLEVIEWGONE = ((bottomViewIsShowButtonMoneyBottomViewGoodsDetailBeanObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The returnMoney text stays null whenever the item or its fee info is missing.
            if (bottomViewGoodsDetailBeanItemFeeInfo != null) {
                // read bottomView.goodsDetailBeanObs.get().item.feeInfo.returnMoney()
                bottomViewGoodsDetailBeanGoodsDetailBeanReturnText3 = bottomViewGoodsDetailBeanItemFeeInfo.returnMoney();
            }
        }
        // Only a full invalidation applies these fixed layout values and attaches the four click
        // listeners. Setting a new bottom view or bean leaves them as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setSize(this.iconView, 44, 44);
            ViewClickBinder.setOnClick(this.containerLayout, mCallback2);
            ViewLayoutHelper.setMarginLeft(this.containerLayout, 16);
            ViewLayoutHelper.setWidth(this.containerLayout, 104);
            ViewLayoutHelper.setMarginTop(this.priceText, 8);
            ViewLayoutHelper.setTextSize(this.priceText, 20);
            ViewLayoutHelper.setHeight(this.mboundView0, 112);
            ViewClickBinder.setOnClick(this.mboundView11, mCallback5);
            ViewLayoutHelper.setTextSize(this.mboundView12, 28);
            ViewLayoutHelper.setTextSize(this.mboundView13, 24);
            ViewClickBinder.setOnClick(this.mboundView8, mCallback4);
            ViewLayoutHelper.setTextSize(this.mboundView9, 28);
            ViewLayoutHelper.setTextSize(this.mboundView10, 24);
            ViewLayoutHelper.setSize(this.badgeView, 44, 44);
            ViewClickBinder.setOnClick(this.actionLayout, mCallback3);
            ViewLayoutHelper.setMarginLeft(this.actionLayout, 16);
            ViewLayoutHelper.setWidth(this.actionLayout, 104);
            ViewLayoutHelper.setMarginTop(this.labelText, 8);
            ViewLayoutHelper.setTextSize(this.labelText, 20);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both button containers take the item's bottomButtonW as width and 80 as height, and
            // the width is 0 without an item. For example, a bean change sets 0x1; 0x1 & 0x7 is
            // nonzero, so this block reruns while the 0x4 block is skipped.
            ViewLayoutHelper.setSize(this.mboundView11, bottomViewGoodsDetailBeanItemBottomButtonW, 80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, bottomViewGoodsDetailBeanGoodsDetailBeanReturnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, bottomViewGoodsDetailBeanGoodsDetailBeanReturnText1);
            // mboundView13 and mboundView10 share one value: VISIBLE only when isShowButtonMoney
            // returned true, GONE otherwise.
            this.mboundView13.setVisibility(bottomViewIsShowButtonMoneyVIEWVISIBLEVIEWGONE);
            ViewLayoutHelper.setSize(this.mboundView8, bottomViewGoodsDetailBeanItemBottomButtonW, 80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bottomViewGoodsDetailBeanGoodsDetailBeanReturnText2);
            this.mboundView10.setVisibility(bottomViewIsShowButtonMoneyVIEWVISIBLEVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bottomViewGoodsDetailBeanGoodsDetailBeanReturnText3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomView != null
        boolean bottomViewJavaLangObjectNull = false;
        // bottomView
        com.belrilin.modules.detail.view.GoodsDetailBottomView bottomView = mBottomView;
        // mBottomView is read once into a local, so a concurrent setBottomView cannot null it
        // between the check and the call. With no bottom view a click does nothing. Id 1 comes
        // from containerLayout, 2 from actionLayout, 3 from mboundView8 and 4 from mboundView11.
        switch(sourceId) {
        case 1: {

            bottomViewJavaLangObjectNull = (bottomView) != (null);
            if (bottomViewJavaLangObjectNull) {




                bottomView.onLeftClick();
            }
            break;
        }
        case 2: {

            bottomViewJavaLangObjectNull = (bottomView) != (null);
            if (bottomViewJavaLangObjectNull) {




                bottomView.onRightClick();
            }
            break;
        }
        case 3: {

            bottomViewJavaLangObjectNull = (bottomView) != (null);
            if (bottomViewJavaLangObjectNull) {




                bottomView.onLeftButtonClick();
            }
            break;
        }
        case 4: {

            bottomViewJavaLangObjectNull = (bottomView) != (null);
            if (bottomViewJavaLangObjectNull) {




                bottomView.onRightButtonClick();
            }
            break;
        }
        }
    }

}
