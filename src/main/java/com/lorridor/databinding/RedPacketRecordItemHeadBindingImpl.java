/*
 * Binds the header of the red packet record list to a RedPacketRecordVM. The view model's
 * observable RedAmountInfo supplies the avatar URL, title, tip, subtitle and amount for five
 * views. Setting the view model or changing that observable ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads the current info once and writes all five views
 * together. A full rebind (bit 0x8, from invalidateAll) also applies fixed sizes, margins and text
 * sizes.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.RedAmountInfo;
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class RedPacketRecordItemHeadBindingImpl extends RedPacketRecordItemHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root and spacer are held only here; the other six views are superclass fields set by the
     * super call.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View spaceView;
    /**
     * Bit 0x1 is the amount info observable, 0x4 the view model and 0x8 a full rebind. The field
     * holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public RedPacketRecordItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 8 tagged views into an array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RedPacketRecordItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, the amount info. Array slots 2, 4, 5, 3, 1 and 6
        // become avatar, amount, unit, title, tip and subtitle in that order.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.avatarView.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceView = (View) bindings[7];
        this.spaceView.setTag(null);
        this.subtitleText.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in both masks tested by executeBindings, so one pass does both the layout
                // setup and the data.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here id 11 routes to setHeadTitle with a String cast and id 21 to setViewModel; any
        // other id returns false.
        if (11 == variableId) {
            setHeadTitle((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((RedPacketRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        // Stores the title without raising a dirty bit or requesting a rebind, and executeBindings
        // reads nothing from it.
        this.mHeadTitle = HeadTitle;
    }
    @Override
    public void setViewModel(@Nullable RedPacketRecordVM ViewModel) {
        // Bit 0x4 is in mask 0xd, so a new view model makes the next pass re-read getAmountInfo
        // and move slot 0 onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and executeBindings makes it on the view model's amount
        // info.
        switch (localFieldId) {
            case 0 :
                return onChangeRedAmountInfo((ObservableField<RedAmountInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedAmountInfo(ObservableField<RedAmountInfo> RedAmountInfo, int fieldId) {
        // Example: amountInfo.set(info) reports field id 0 and sets flags 0x1. Since 0x1 & 0xd is
        // nonzero, the five views are rewritten, while the layout block (0x8) is skipped.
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
        String viewModelAvatar = null;
        String viewModelRedTitleText = null;
        String viewModelReturnRedRemaindText = null;
        String viewModelRedSubtitle = null;
        ObservableField<RedAmountInfo> viewModelRedAmountInfo = null;
        String viewModelReturnRedMoneyText = null;
        RedPacketRecordVM viewModel = mViewModel;

        // Mask 0xd matches an amount info change, a view model change or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelRedAmountInfo = viewModel.getAmountInfo();
                }
                // Points slot 0 at the current view model's field, or detaches it when the view
                // model or its field is null.
                updateRegistration(0, viewModelRedAmountInfo);


                if (viewModelRedAmountInfo != null) {
                    RedAmountInfo viewModelRedAmountInfoGet = viewModelRedAmountInfo.get();


                    // A null view model, field or value leaves all five strings null, so the views
                    // are cleared rather than left as they were.
                    if (viewModelRedAmountInfoGet != null) {
                        viewModelAvatar = viewModelRedAmountInfoGet.getAvatar();
                        viewModelRedTitleText = viewModelRedAmountInfoGet.getTitle();
                        viewModelReturnRedRemaindText = viewModelRedAmountInfoGet.getTip();
                        viewModelRedSubtitle = viewModelRedAmountInfoGet.getSubtitle();
                        viewModelReturnRedMoneyText = viewModelRedAmountInfoGet.getAmount();
                    }
                }
        }
        // Only on a full rebind; the numbers go to ViewLayoutHelper unchanged.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewLayoutHelper.setMarginTop(this.avatarView, 40);
            ViewLayoutHelper.setSize(this.avatarView, 128, 128);
            ViewLayoutHelper.setHeight(this.spaceView, 40);
            ViewLayoutHelper.setMarginTop(this.amountText, 16);
            ViewLayoutHelper.setTextSize(this.amountText, 80);
            ViewLayoutHelper.setMarginTop(this.unitText, 22);
            ViewLayoutHelper.setMarginLeft(this.unitText, 16);
            ViewLayoutHelper.setTextSize(this.unitText, 32);
            ViewLayoutHelper.setMarginTop(this.titleText, 32);
            ViewLayoutHelper.setTextSize(this.titleText, 32);
            ViewLayoutHelper.setHeight(this.tipText, 64);
            ViewLayoutHelper.setPaddingLeft(this.tipText, 28);
            ViewLayoutHelper.setMarginTop(this.tipText, 16);
            ViewLayoutHelper.setMarginLeft(this.tipText, 24);
            ViewLayoutHelper.setTextSize(this.tipText, 28);
            ViewLayoutHelper.setTextSize(this.subtitleText, 28);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All five writes use one read of RedAmountInfo. unitText gets only layout values here
            // and never data.
            ViewStateHelper.setImageUrl(this.avatarView, viewModelAvatar);
            TextViewBindingAdapter.setText(this.amountText, viewModelReturnRedMoneyText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelRedSubtitle);
            TextViewBindingAdapter.setText(this.tipText, viewModelReturnRedRemaindText);
            TextViewBindingAdapter.setText(this.titleText, viewModelRedTitleText);
        }
    }
}
