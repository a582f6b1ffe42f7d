/*
 * Binds a RecyclerView root to the observable tag list and item binding of a
 * CustomGoodsCouponView. Setting the coupon view sets dirty bit 0x2, a change to the registered
 * list sets 0x1, and invalidateAll sets 0x4. On any of these bits executeBindings rereads the list
 * and item binding and hands both to BindingRecyclerViewAdapters. A false boolean state is passed
 * to the RecyclerView only on full invalidation.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class GoodsDetailCouponRecycleViewBindingImpl extends GoodsDetailCouponRecycleViewBinding  {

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
    public final androidx.recyclerview.widget.RecyclerView mboundView0;

    public GoodsDetailCouponRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one tagged view exists: the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GoodsDetailCouponRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the type list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits, but 0x4 still passes the 0x7 check, so the list
                // and adapter are rebound too.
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
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setCouponView((com.belrilin.modules.detail.view.CustomGoodsCouponView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponView(@Nullable com.belrilin.modules.detail.view.CustomGoodsCouponView CouponView) {
        this.mCouponView = CouponView;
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
                return onChangeCouponViewTypeList((androidx.databinding.ObservableArrayList<com.belrilin.entity.goodsdetail.Tag>) object, fieldId);
        }
        return false;
    }
    /**
     * Changes to the registered list arrive with fieldId 0. That case sets 0x1 and returns true,
     * so the adapter call reruns on the next pass.
     */
    private boolean onChangeCouponViewTypeList(androidx.databinding.ObservableArrayList<com.belrilin.entity.goodsdetail.Tag> CouponViewTypeList, int fieldId) {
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
        boolean boolFalse = false;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.goodsdetail.Tag> couponViewTypeList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.belrilin.entity.goodsdetail.Tag> couponViewTypeItemBinding = null;
        com.belrilin.modules.detail.view.CustomGoodsCouponView couponView = mCouponView;

        // Without a coupon view, both the list and the item binding stay null. Slot 0 is then
        // registered to null, and the adapter gets null for both.
        if ((dirtyFlags & 0x7L) != 0) {


                if (couponView != null) {
                    // read couponView.typeList
                    couponViewTypeList = couponView.getTypeList();
                    // read couponView.typeItemBinding
                    couponViewTypeItemBinding = couponView.getTypeItemBinding();
                }
                // Registering again on every pass moves the observation to the current coupon
                // view's list.
                updateRegistration(0, couponViewTypeList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewStateHelper.setBooleanState(this.mboundView0, Boolean.valueOf(boolFalse));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // toItemBinding wraps the OnItemBind, and the four trailing nulls leave the adapter's
            // optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, BindingCollectionAdapters.toItemBinding(couponViewTypeItemBinding), couponViewTypeList, null, null, null, null);
        }
    }

}
