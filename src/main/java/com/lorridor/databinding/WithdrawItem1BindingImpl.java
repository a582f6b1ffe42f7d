/*
 * Binds one row of the withdraw_item_1 layout. setItem and setViewModel store their variable, set
 * a dirty bit and request a rebind, and executeBindings later copies the WithDrawItemBean getters
 * into the row's icon, texts, colour and visibilities. Four ObservableFields on the item (itemBg,
 * isShowLine, headTitle, isShowHead) are registered as local fields 0 to 3. A set() on any of them
 * returns through onFieldChange as its own dirty bit and refreshes only the views that depend on
 * it. mDirtyFlags is the shared state, always touched under the object's lock. A click on
 * itemBackground travels through mCallback1 to _internalCallbackOnClick, which hands the current
 * item to the view model.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.ViewLayoutHelper;
import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

public class WithdrawItem1BindingImpl extends WithdrawItem1Binding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both are null and are passed to mapBindings, which then has no included layouts and no
     * id-only views to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views have no field in the base class and are taken from the bindings array by slot;
     * for example, mboundView2 comes from slot 6.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView stateText;
    /**
     * Created once in the constructor with source id 1 and attached to itemBackground only on the
     * full-refresh pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WithdrawItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 11-slot array, slots 0 to 10, which the next constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WithdrawItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears each view's tag once mapBindings has located it.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[6];
        this.mboundView2.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[7];
        this.moneyText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[8];
        this.tipText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[9];
        this.stateText.setTag(null);
        this.titleText.setTag(null);
        this.logtimeText.setTag(null);
        this.headText.setTag(null);
        this.itemBackground.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with
        // only the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask executeBindings tests includes 0x40, so this bit alone makes every
                // view group bind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial 0x40 until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setItem and id 21 to setViewModel; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (11 == variableId) {
            setItem((com.belrilin.entity.WithDrawItemBean) variable);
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
    public void setItem(@Nullable com.belrilin.entity.WithDrawItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Each item group mask (0x51, 0x50, 0x52, 0x54, 0x58) includes 0x10, so a new item
            // makes executeBindings re-read all of its values and re-register all four observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so replacing the view model changes no
            // view; clicks read mViewModel at the moment they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 itemBg, 1 isShowLine, 2
        // headTitle, 3 isShowHead. A true result reports that the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemIsShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemHeadTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemIsShowHead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemBg(androidx.databinding.ObservableField<java.lang.Integer> ItemItemBg, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, is accepted; it marks itemBg as
        // changed with bit 0x1, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowLine(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsShowLine, int fieldId) {
        // Same rule as onChangeItemItemBg, recording an isShowLine change as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadTitle(androidx.databinding.ObservableField<java.lang.String> ItemHeadTitle, int fieldId) {
        // Same rule, recording a headTitle change as bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowHead(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsShowHead, int fieldId) {
        // Same rule, recording an isShowHead change as bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogtime = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemItemBg = null;
        java.lang.Integer itemItemBgGet = null;
        int itemShowTip1 = 0;
        boolean itemIsShowLineGet = false;
        java.lang.String itemMoney = null;
        com.belrilin.entity.WithDrawItemBean item = mItem;
        boolean itemIsShowHeadGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsShowLine = null;
        java.lang.String itemIcon = null;
        int itemShowTip = 0;
        java.lang.String itemStateShow = null;
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsShowHead = null;
        androidx.databinding.ObservableField<java.lang.String> itemHeadTitle = null;
        java.lang.String itemHeadTitleGet = null;
        int itemMoneyColor = 0;

        // 0x5f covers every bit except 0x20, so a change to the view model alone skips all reads
        // from the item.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a set() on itemBg leaves dirtyFlags at 0x1. That matches 0x51 but none of
            // 0x50, 0x52, 0x54 or 0x58, so only the background is re-read and reapplied below.
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (item != null) {
                        // read item.itemBg
                        itemItemBg = item.getItemBg();
                    }
                    // This runs even when item is null, passing null, so the slot 0 observer
                    // follows the field of whichever item is bound now.
                    updateRegistration(0, itemItemBg);


                    if (itemItemBg != null) {
                        // read item.itemBg.get()
                        itemItemBgGet = itemItemBg.get();
                    }
            }
            if (((dirtyFlags & 0x50L) != 0)) {


                    // With a null item every value keeps its default: null strings and 0 for the
                    // colour and both visibility ints. A visibility of 0 equals View.VISIBLE, and
                    // colour 0 is fully transparent.
                    if (item != null) {
                        // read item.logtime
                        itemLogtime = item.getLogtime();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.returnShowTip1()
                        itemShowTip1 = item.returnShowTip1();
                        // read item.returnMoney()
                        itemMoney = item.returnMoney();
                        // read item.icon
                        itemIcon = item.getIcon();
                        // read item.returnShowTip()
                        itemShowTip = item.returnShowTip();
                        // read item.stateShow
                        itemStateShow = item.getStateShow();
                        // read item.returnMoneyColor()
                        itemMoneyColor = item.returnMoneyColor();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {


                    if (item != null) {
                        // read item.isShowLine
                        itemIsShowLine = item.isShowLine();
                    }
                    updateRegistration(1, itemIsShowLine);


                    // safeUnbox turns a null Boolean into false, so a missing field or a null
                    // value hides the line view.
                    if (itemIsShowLine != null) {
                        // read item.isShowLine.get()
                        itemIsShowLineGet = ViewDataBinding.safeUnbox(itemIsShowLine.get());
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(itemIsShowLineGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if (((dirtyFlags & 0x54L) != 0)) {


                    if (item != null) {
                        // read item.headTitle
                        itemHeadTitle = item.getHeadTitle();
                    }
                    updateRegistration(2, itemHeadTitle);


                    if (itemHeadTitle != null) {
                        // read item.headTitle.get()
                        itemHeadTitleGet = itemHeadTitle.get();
                    }
            }
            if (((dirtyFlags & 0x58L) != 0)) {


                    if (item != null) {
                        // read item.isShowHead
                        itemIsShowHead = item.isShowHead();
                    }
                    updateRegistration(3, itemIsShowHead);


                    if (itemIsShowHead != null) {
                        // read item.isShowHead.get()
                        itemIsShowHeadGet = ViewDataBinding.safeUnbox(itemIsShowHead.get());
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(itemIsShowHeadGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Sizes, margins, text sizes and the click listener are set only on full refresh; setting
        // a new item never reaches this block.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewLayoutHelper.setMarginLeft(this.iconView, 24);
            ViewLayoutHelper.setSize(this.iconView, 72, 72);
            ViewLayoutHelper.setPaddingBottom(this.mboundView0, 28);
            ViewLayoutHelper.setMarginLeft(this.mboundView10, 112);
            ViewLayoutHelper.setMarginTop(this.mboundView10, 127);
            ViewLayoutHelper.setMarginRight(this.mboundView2, 24);
            ViewLayoutHelper.setTextSize(this.moneyText, 36);
            ViewLayoutHelper.setMarginTop(this.tipText, 4);
            ViewLayoutHelper.setTextSize(this.tipText, 22);
            ViewLayoutHelper.setSize(this.tipText, 112, 36);
            ViewLayoutHelper.setMarginTop(this.stateText, 4);
            ViewLayoutHelper.setTextSize(this.stateText, 24);
            ViewLayoutHelper.setMarginLeft(this.titleText, 16);
            ViewLayoutHelper.setTextSize(this.titleText, 28);
            ViewLayoutHelper.setMarginLeft(this.logtimeText, 16);
            ViewLayoutHelper.setMarginTop(this.logtimeText, 8);
            ViewLayoutHelper.setTextSize(this.logtimeText, 24);
            ViewLayoutHelper.setHeight(this.headText, 80);
            ViewLayoutHelper.setTextSize(this.headText, 32);
            ViewClickBinder.setOnClick(this.itemBackground, mCallback1);
            ViewLayoutHelper.setHeight(this.itemBackground, 128);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Applied on a new item or on full refresh. The returnShowTip and returnShowTip1
            // results go straight to setVisibility, so they must be View visibility constants, and
            // returnMoneyColor must be a colour int.
            ViewStateHelper.setImageUrl(this.iconView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, itemMoney);
            this.moneyText.setTextColor(itemMoneyColor);
            this.tipText.setVisibility(itemShowTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, itemStateShow);
            this.stateText.setVisibility(itemShowTip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logtimeText, itemLogtime);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Example: isShowLine.get() true gives VISIBLE, while false or null gives GONE, which
            // removes the view from layout.
            this.mboundView10.setVisibility(itemIsShowLineGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.headText.setVisibility(itemIsShowHeadGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // headText takes its visibility from isShowHead and its text from headTitle, each
            // behind its own dirty bit, so either can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headText, itemHeadTitleGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // itemItemBgGet is null when the item, its field or the field's value is null, and it
            // is passed on as is.
            ViewStateHelper.setBackground(this.itemBackground, itemItemBgGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads both fields at click time, so the click reports the item bound now, possibly null;
        // with no view model the click does nothing.
        com.belrilin.entity.WithDrawItemBean item = mItem;
        com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(item);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
