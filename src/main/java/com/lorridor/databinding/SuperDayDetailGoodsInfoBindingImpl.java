/*
 * Concrete binding that fills the goods-info views from a SuperDayDetailGoodsInfoView. setInfoView
 * stores the object and marks bit 0x2. executeBindings then reads its superDayDetailHeadObs field
 * and registers that ObservableField in slot 0, so a later set on it returns through onFieldChange
 * as bit 0x1. From the current bean it derives the title text, the coupon text and the coupon
 * visibility. Bit 0x4 is the invalidate-all bit the constructor uses.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;

public class SuperDayDetailGoodsInfoBindingImpl extends SuperDayDetailGoodsInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_title has an id entry; it fills slot 4, which the constructor passes on as
        // flowText.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuperDayDetailGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout in 0 plus the four views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lorridor.ui.widget.FlowDetailTextView) bindings[4]
            );
        this.couponLayout.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.couponText.setTag(null);
        setRootTag(root);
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
            setInfoView((com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoView(@Nullable com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView InfoView) {
        this.mInfoView = InfoView;
        synchronized(this) {
            // Marks 0x2 and notifies listeners of id 21. The rebind then re-reads
            // superDayDetailHeadObs, so the observable of a different infoView replaces the one in
            // slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailHeadChange((androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onDetailHeadChange(androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> DetailHead, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set sends; any other id is
        // ignored and returns false.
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueTvDetailTitle = null;
        com.college.bean.SuperDayCenterItemBean infoViewDetailHeadGet = null;
        com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView infoView = mInfoView;
        androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> infoViewDetailHead = null;
        int ifGoodsInfoViewIsShowCouponBoolean01 = 0;
        boolean ifGoodsInfoViewIsShowCoupon = false;
        java.lang.String ifGoodsInfoViewReturnCouponText = null;

        // 0x7 covers the three input bits: observable change, new infoView and invalidate-all. Any
        // one of them recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (infoView != null) {
                    // read infoView.superDayDetailHeadObs
                    infoViewDetailHead = infoView.superDayDetailHeadObs;
                }
            // Registers the observable in slot 0, replacing any earlier one; with a null infoView
            // it passes null and drops the old registration.
            updateRegistration(0, infoViewDetailHead);


            if (infoViewDetailHead != null) {
                    // read infoView.superDayDetailHeadObs.get()
                    infoViewDetailHeadGet = infoViewDetailHead.get();
            }


                // Both methods receive the bean even when it is null. Only a null infoView skips
                // them, which leaves showCoupon false and the coupon text null.
                if (infoView != null) {
                    // read infoView.isShowCoupon(infoViewDetailHeadGet)
                    ifGoodsInfoViewIsShowCoupon = infoView.isShowCoupon(infoViewDetailHeadGet);
                    // read infoView.returnCouponText(infoViewDetailHeadGet)
                    ifGoodsInfoViewReturnCouponText = infoView.returnCouponText(infoViewDetailHeadGet);
                }
            // Records in the local copy which branch was taken: 0x10 for showing the coupon, 0x8
            // for hiding it.
            if((dirtyFlags & 0x7L) != 0) {
                if(ifGoodsInfoViewIsShowCoupon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (infoViewDetailHeadGet != null) {
                    // read infoView.superDayDetailHeadObs.get().getRule()
                    stringValueTvDetailTitle = infoViewDetailHeadGet.getRule();
                }

                // read (infoView.isShowCoupon(infoView.superDayDetailHeadObs.get())) ? (0) : (8)
                ifGoodsInfoViewIsShowCouponBoolean01 = ((ifGoodsInfoViewIsShowCoupon) ? (0) : (8));
        }
        // Whenever any input bit is set, isShowCoupon true gives both coupon views visibility 0
        // (VISIBLE) and false gives 8 (GONE). For example, a null infoView leaves the flag false,
        // so both views get 8 and are hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            this.couponLayout.setVisibility(ifGoodsInfoViewIsShowCouponBoolean01);
            // titleText gets the bean's getRule text, which is null when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueTvDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, ifGoodsInfoViewReturnCouponText);
            this.couponText.setVisibility(ifGoodsInfoViewIsShowCouponBoolean01);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
