/*
 * Binds one flash-sale tab to a SekillTabBean, its position and a LocalLifeFlashSaleVM. Setters
 * set bits 0x2, 0x4 and 0x8 and request a rebind. executeBindings registers the item's isSelect
 * ObservableField as local field 0, so a later change to that field sets bit 0x1 through
 * onFieldChange. Texts are reapplied only when the item or static bit is pending. Colors,
 * background and indicator size are reapplied whenever the selection, item or static bit is
 * pending. A click on the root passes the stored position to the view model's onTabSelected.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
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

import com.belrilin.entity.locallife.SekillTabBean;
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class ItemLocalLifeFlashSaleTabBindingImpl extends ItemLocalLifeFlashSaleTabBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 item.isSelect, 0x2 item, 0x4 position, 0x8 vm, 0x10 static layout values
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built in the constructor with source id 1 and attached to the root only when the static bit
     * 0x10 is pending.
     */
    @Nullable
    public final View.OnClickListener mCallback0;

    public ItemLocalLifeFlashSaleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemLocalLifeFlashSaleTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the single observable slot that updateRegistration(0,
        // ...) fills in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.tipText.setTag(null);
        this.tipTextBk.setTag(null);
        setRootTag(root);
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 only, but 0x10 also falls inside the text and style masks, so a
                // full rebind refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Ids 11, 15 and 21 map to item, position and vm; any other id returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((SekillTabBean) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setVm((LocalLifeFlashSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SekillTabBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x4, like the vm bit 0x8, changes no view; both values are read only when the tab is
        // clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable LocalLifeFlashSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item's isSelect field, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemSelect((ObservableField<Boolean>) object, fieldId);
    }

    private boolean onChangeItemSelect(ObservableField<Boolean> ItemSelect, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1; returning true tells the caller that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SekillTabBean item = mItem;
        int timeTextColor = 0;
        String itemGetShowHourTime = null;
        // Combines the selection, item and static bits, which are all the inputs of the style
        // values.
        long selectDirty = dirtyFlags & 0x13L;
        String itemGetShowTip;
        int tipTextColor;
        Drawable tipBackground;
        int tipBackgroundSize;

        if (selectDirty != 0) {
            // Texts are read only for an item or static change. A bare selection flip (0x1 alone)
            // leaves them null, and the 0x12 check below keeps those nulls off the views.
            if ((dirtyFlags & 0x12L) != 0 && item != null) {
                itemGetShowTip = item.getShowTip();
                itemGetShowHourTime = item.getShowHourTime();
            } else {
                itemGetShowTip = null;
                itemGetShowHourTime = null;
            }

            ObservableField<Boolean> itemIsSelect;
            if (item != null) {
                itemIsSelect = item.isSelect();
            } else {
                itemIsSelect = null;
            }
            // Moves the slot 0 listener onto the current item's isSelect field, so replacing the
            // item stops updates from the old one.
            updateRegistration(0, itemIsSelect);
            // A null item, a null field or a null value all unbox to false, giving the unselected
            // style.
            boolean itemIsSelectGet = ViewDataBinding.safeUnbox(itemIsSelect != null ? itemIsSelect.get() : null);

            if (selectDirty != 0) {
                if (itemIsSelectGet) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }

            // For example, a selected tab gets a 152 by 152 indicator with color_FFFFFF text; an
            // unselected one gets 144 by 144, with color_969696 tip text and color_141414 time
            // text.
            tipBackgroundSize = itemIsSelectGet ? 152 : 144;
            tipTextColor = itemIsSelectGet
                    ? ViewDataBinding.getColorFromResource(tipText, R.color.color_FFFFFF)
                    : ViewDataBinding.getColorFromResource(tipText, R.color.color_969696);
            timeTextColor = itemIsSelectGet
                    ? ViewDataBinding.getColorFromResource(timeText, R.color.color_FFFFFF)
                    : ViewDataBinding.getColorFromResource(timeText, R.color.color_141414);
            tipBackground = itemIsSelectGet
                    ? ViewDataBinding.getDrawableFromResource(tipTextBk, R.drawable.local_life_flash_sale_tab_select_bg)
                    : ViewDataBinding.getDrawableFromResource(tipTextBk, R.drawable.local_life_flash_sale_tab_no_select_bg);
        } else {
            // Placeholders only; the style block below needs the same 0x13 bits, so these never
            // reach a view.
            itemGetShowTip = null;
            tipBackground = null;
            tipBackgroundSize = 0;
            tipTextColor = 0;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            ViewClickBinder.setOnClick(this.mboundView0, mCallback0);
            // The negative left margin of -8 is applied together with the fixed height of 172.
            ViewLayoutHelper.setMarginLeft(this.mboundView0, -8);
            ViewLayoutHelper.setHeight(this.mboundView0, 172);
            ViewLayoutHelper.setTextSize(this.timeText, 40);
            ViewLayoutHelper.setMarginTop(this.tipText, 24);
            ViewLayoutHelper.setTextSize(this.tipText, 24);
            ViewLayoutHelper.setMarginTop(this.tipTextBk, 20);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, itemGetShowHourTime);
            TextViewBindingAdapter.setText(this.tipText, itemGetShowTip);
        }
        // Selection changes alone pass this check, so colors and background follow isSelect
        // without resetting the texts.
        if ((dirtyFlags & 0x13L) != 0) {
            this.timeText.setTextColor(timeTextColor);
            this.tipText.setTextColor(tipTextColor);
            ViewStateHelper.setBackground(this.tipTextBk, tipBackground);
            // Width and height are the same value, so the indicator stays square in both states.
            ViewLayoutHelper.setSize(this.tipTextBk, tipBackgroundSize, tipBackgroundSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Position and vm are read at click time, so the values set most recently are used, and
        // nothing happens while vm is null.
        Integer position = mPosition;
        LocalLifeFlashSaleVM vm = mVm;
        if (vm != null) {
            vm.onTabSelected(position.intValue());
        }
    }
}
