/*
 * Binds one withdrawal record row: texts, colors and a badge visibility come from the item, while
 * the row background, the bottom line and the two spacer views depend on the view model, the row
 * position and the size of the view model's items4 list. Setters and the list listener set bits in
 * mDirtyFlags (0x1 list changed, 0x2 item, 0x4 position, 0x8 view model, 0x10 full invalidate) and
 * request a rebind. executeBindings takes and clears those bits under the lock, recomputes only
 * the values whose mask matches, then writes them to the views. A click on countView calls the
 * view model's openItem with the current item.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class RedPacketRecordItem1BindingImpl extends RedPacketRecordItem1Binding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RedPacketRecordItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 10 views at indexes 0 to 9, and the casts below depend on that
        // order: 5 amount, 4 title, 7 subtitle, 8 time, 2 leftDivider, 3 countView, 1
        // rightDivider, and 0, 6 and 9 for the root, the badge text and the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RedPacketRecordItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses to observe the
        // items4 list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[9];
        this.mboundView2.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.leftDivider.setTag(null);
        this.countView.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Sets only 0x10; since every mask in executeBindings includes 0x10, the first pass
        // computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x10 alone, counts as pending until executeBindings clears it.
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
        // Ids 11, 15 and 21 select item, position and view model; any other id returns false and
        // sets no flag.
        if (11 == variableId) {
            setItem((com.belrilin.entity.WithDrawItemBean) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is a boxed Integer and may be null; executeBindings unboxes it with safeUnbox,
        // so null acts as position 0.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x1d and 0x1c, so a new view model recomputes the list
            // registration, the background and both visibility rules.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem3((androidx.databinding.ObservableArrayList<com.belrilin.entity.WithDrawItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the list dirty (0x1) and returns true; other
     * field ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelItem3(androidx.databinding.ObservableArrayList<com.belrilin.entity.WithDrawItemBean> ViewModelItem3, int fieldId) {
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
        java.lang.String beanSubtitle = null;
        java.lang.String beanReturnMoney = null;
        boolean beanRedIsShiXiao = false;
        java.lang.String beanLogtime = null;
        com.belrilin.entity.WithDrawItemBean bean = mItem;
        java.lang.String beanTitle = null;
        com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM viewModel = mViewModel;
        int positionInt = 0;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.WithDrawItemBean> viewModelItem3 = null;
        java.lang.Integer position = mPosition;
        int viewModelGetItemBackgroundPositionInt = 0;
        int beanReturnRedMoneyColor = 0;
        boolean viewModelIsFirstPositionPositionInt = false;
        boolean viewModelIsNotLastPosition = false;
        int viewModelItemSize = 0;
        int viewModelIsFirstPositionVisibility = 0;
        int viewModelIsNotLastPositionVisibility = 0;
        int redIsShiXiaoViewVISIBLEViewGONE = 0;
        int titleTextColor = 0;
        int subtitleTextColor = 0;

        // Mask 0x12 recomputes the item values when the item changes or everything is invalidated.
        // With a null item the strings stay null, the money color stays 0 and redIsShiXiao stays
        // false, so title and subtitle take the second color resource and the badge view is
        // hidden.
        if ((dirtyFlags & 0x12L) != 0) {
                if (bean != null) {
                    // read bean.subtitle
                    beanSubtitle = bean.getSubtitle();
                    // read bean.returnMoney()
                    beanReturnMoney = bean.returnMoney();
                    // read bean.redIsShiXiao()
                    beanRedIsShiXiao = bean.redIsShiXiao();
                    // read bean.logtime
                    beanLogtime = bean.getLogtime();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.returnRedMoneyColor()
                    beanReturnRedMoneyColor = bean.returnRedMoneyColor();
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(beanRedIsShiXiao) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read beanRedIsShiXiao ? @color/color_969696 : @color/color_141414
                titleTextColor = ((beanRedIsShiXiao) ? (getColorFromResource(titleText, R.color.color_969696)) : (getColorFromResource(titleText, R.color.color_141414)));
                // read beanRedIsShiXiao ? View.VISIBLE : View.GONE
                redIsShiXiaoViewVISIBLEViewGONE = ((beanRedIsShiXiao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanRedIsShiXiao ? @color/color_969696 : @color/color_141414
                subtitleTextColor = ((beanRedIsShiXiao) ? (getColorFromResource(subtitleText, R.color.color_969696)) : (getColorFromResource(subtitleText, R.color.color_141414)));
        }
        // Mask 0x1d covers list, position, view model and invalidate changes. items4 is reread and
        // passed to slot 0 each time, so replacing the view model or its list moves the
        // observation to the new list; with no view model null is passed.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read position.intValue()
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if (viewModel != null) {
                    // read vm.getItems4()
                    viewModelItem3 = viewModel.getItems4();
                }
                updateRegistration(0, viewModelItem3);
            // Mask 0x1c leaves out 0x1, so a list change alone does not ask isFirstPosition again.
            // Example: an item appended to items4 sets only 0x1, so the background and bottom line
            // follow the new size while both spacer visibilities are kept.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read vm.isFirstPosition(position.intValue())
                        viewModelIsFirstPositionPositionInt = viewModel.isFirstPosition(positionInt);
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsFirstPositionPositionInt) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read vm.isFirstPosition(position.intValue()) ? View.VISIBLE : View.GONE
                viewModelIsFirstPositionVisibility = ((viewModelIsFirstPositionPositionInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // A null list leaves the size at 0; with no view model the background id stays 0
                // and isNotLastPosition stays false, so the bottom line is hidden.
                if (viewModelItem3 != null) {
                    // read vm.items4.size()
                    viewModelItemSize = viewModelItem3.size();
                }
                if (viewModel != null) {
                    // read vm.getItemBackground(position.intValue(), vm.items4.size())
                    viewModelGetItemBackgroundPositionInt = viewModel.getItemBackground(positionInt, viewModelItemSize);
                    // read vm.isNotLastPosition(position.intValue(), vm.items4.size())
                    viewModelIsNotLastPosition = viewModel.isNotLastPosition(positionInt, viewModelItemSize);
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelIsNotLastPosition) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read vm.isNotLastPosition(position.intValue(), vm.items4.size()) ? View.VISIBLE : View.GONE
                viewModelIsNotLastPositionVisibility = ((viewModelIsNotLastPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // fixed sizes and the click listener, applied only after invalidateAll()
        if ((dirtyFlags & 0x10L) != 0) {
            ViewLayoutHelper.setHorizontalPadding(this.mboundView0, 28);
            ViewLayoutHelper.setEndMargin(this.mboundView1, 24);
            ViewLayoutHelper.setTopMargin(this.mboundView1, 8);
            ViewLayoutHelper.setTextSize(this.mboundView1, 22);
            ViewLayoutHelper.setSize(this.mboundView1, 72, 36);
            ViewLayoutHelper.setHeight(this.mboundView2, 1);
            ViewLayoutHelper.setTopMargin(this.amountText, 20);
            ViewLayoutHelper.setMarginRight(this.amountText, 24);
            ViewLayoutHelper.setTextSize(this.amountText, 36);
            ViewLayoutHelper.setTopMargin(this.titleText, 20);
            ViewLayoutHelper.setLeftMargin(this.titleText, 24);
            ViewLayoutHelper.setTextSize(this.titleText, 28);
            ViewLayoutHelper.setEndMargin(this.subtitleText, 174);
            ViewLayoutHelper.setTopMargin(this.subtitleText, 8);
            ViewLayoutHelper.setLeftMargin(this.subtitleText, 24);
            ViewLayoutHelper.setTextSize(this.subtitleText, 24);
            ViewLayoutHelper.setLeftMargin(this.timeText, 24);
            ViewLayoutHelper.setTextSize(this.timeText, 24);
            ViewLayoutHelper.setHeight(this.leftDivider, 80);
            ViewLayoutHelper.setTextSize(this.leftDivider, 32);
            // The click listener is attached only in this block, so it is set on the first pass
            // and on each later invalidateAll, not on ordinary variable changes.
            ViewClickBinder.setOnClick(this.countView, mCallback1);
            ViewLayoutHelper.setHeight(this.countView, 152);
            ViewLayoutHelper.setHeight(this.rightDivider, 16);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setVisibility(redIsShiXiaoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.amountText, beanReturnMoney);
            this.amountText.setTextColor(beanReturnRedMoneyColor);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, beanSubtitle);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.timeText, beanLogtime);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mboundView2.setVisibility(viewModelIsNotLastPositionVisibility);
            // The int is boxed with Integer.valueOf for setBackgroundRes; with no view model the
            // value passed is 0.
            ViewStateHelper.setBackgroundRes(this.countView, java.lang.Integer.valueOf(viewModelGetItemBackgroundPositionInt));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same visibility drives both spacer views, so they are always shown or hidden
            // together.
            this.leftDivider.setVisibility(viewModelIsFirstPositionVisibility);
            this.rightDivider.setVisibility(viewModelIsFirstPositionVisibility);
        }
    }
    /**
     * Reads mItem and mViewModel at click time, so the latest set values are used rather than
     * those of the last executeBindings. sourceId and the clicked view are ignored, a missing view
     * model makes the click do nothing, and a null item is still passed to openItem.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.belrilin.entity.WithDrawItemBean item = mItem;
        // vm != null
        boolean viewModelJavaLangObjectNull = false;
        // vm
        com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openItem(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
