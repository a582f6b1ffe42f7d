/*
 * Binds a goods detail view model to a single coupon view. The view model's goods-detail
 * observable field is read, watched for changes, and its current value is passed to
 * CouponViewBinder. A fixed height and horizontal margin are applied only on a full pass. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock and runs only the bindings whose bits are set. The
 * constructor ends with invalidateAll, so the first pass applies everything.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import support.goods.detail.widget.coupon.CouponViewBinder;
import common.binding.ViewLayoutHelper;

public class GoodsDetailCustomGoodsCouponBindingImpl extends GoodsDetailCustomGoodsCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public GoodsDetailCustomGoodsCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no includes and no id map means mapBindings collects only the root, at
        // index 0, which is the coupon view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GoodsDetailCustomGoodsCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.belrilin.modules.detail.view.CustomGoodsCouponView) bindings[0]
            );
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is captured.
        this.couponView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant-layout bit is set, but it still forces a full pass: 0x4 is
                // inside the 0x7 mask that guards the coupon bind, and it alone guards the size
                // and margin calls.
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
        // Only variable id 21 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast.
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
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the goods-detail field
            // from the new view model and rebinds the coupon view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, bean) in
                // executeBindings. No other slot exists, so other ids report no change.
                return onBeanFieldChanged((androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onBeanFieldChanged(androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean> Bean, int fieldId) {
        // A field id of 0 is the whole-object notification ObservableField sends on set. Only that
        // id marks the bean dirty; other ids are ignored.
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
        // Copying and zeroing under the lock means any change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel = this.mViewModel;
        com.belrilin.entity.goodsdetail.GoodsDetailBean beanGetValue = null;
        androidx.databinding.ObservableField<com.belrilin.entity.goodsdetail.GoodsDetailBean> bean = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGoodsDetail()
                    bean = viewModel.getGoodsDetail();
                }
                // Slot 0 is re-pointed at the field of the current view model. With a null view
                // model the field is null, so the old listener is dropped and nothing is observed.
                updateRegistration(0, bean);
                if (bean != null) {
                    beanGetValue = bean.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its field is null, or the field holds nothing, null is passed
            // through to the coupon binder.
            CouponViewBinder.bindGoods(this.couponView, beanGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on the first pass or after invalidateAll. A bean or view-model change
            // alone does not set 0x4, so it does not reapply these values.
            ViewLayoutHelper.setHeight(this.couponView, 40);
            ViewLayoutHelper.setHorizontalMargin(this.couponView, 16);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
