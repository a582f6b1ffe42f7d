/*
 * Binds one rank tab item: a title text, an indicator view and a trailing view (slot 3), driven by
 * a StarCategory item, its list position and a StarRankActVM. Setters and observer callbacks only
 * set dirty bits and request a rebind. executeBindings later reads those bits and updates only the
 * views whose inputs changed. The item's select flag and the view model's category list are
 * observed, so toggling selection or changing the list refreshes the tab without re-setting
 * variables. Tapping the root passes the current position to the view model's onTabSelected.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilin.doukuai.bean.StarCategory;
import com.belrilin.doukuai.star.StarRankActVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

public class ItemRankTabBindingImpl extends ItemRankTabBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is found through its layout tag; none is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20. Bits: 0x1
     * category list changed, 0x2 item.select changed, 0x4 item, 0x8 position, 0x10 vm, 0x20 full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Shown or hidden depending on whether this item is the last category in the view model's
     * list.
     */
    @NonNull
    public final View mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRankTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four tagged views into slots 0 to 3, which the next constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRankTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give observer slots 0 (vm categories) and 1 (item select); slot 2
        // becomes indicatorView and slot 1 titleText.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (TextView) bindings[1]
        );
        this.indicatorView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first, full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this forces all view
                // updates, including the one-time layout setup.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so the caller knows nothing was
        // set.
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((StarCategory) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setVm((StarRankActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StarCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 reruns both the select read (mask 0x26) and the name read (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x8 only feeds the last-item check (mask 0x39); the click handler reads mPosition
            // directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable StarRankActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 reruns the last-item check, because the category list is read through the view
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFCategories((ObservableArrayList<StarCategory>) object, fieldId);
            case 1 :
                return onChangeItemSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFCategories(ObservableArrayList<StarCategory> VmFCategories, int fieldId) {
        // Only a whole-object notification (field id 0) marks the list dirty; returning true tells
        // the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelect(ObservableBoolean ItemSelect, int fieldId) {
        // Same rule for the select flag: a whole-object change sets bit 0x2, which is part of mask
        // 0x26.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.belrilin.doukuai.bean.StarCategory item = mItem;
        java.lang.Integer position = mPosition;
        ObservableArrayList vmFCategories = null;
        boolean vmFCategoriesSize = false;
        int vmFCategoriesSizeInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPositionInt1 = 0;
        com.belrilin.doukuai.star.StarRankActVM vm = mVm;
        int indicatorViewVisibility = 0;
        int titleTextColor = 0;
        ObservableBoolean itemSelect = null;
        boolean itemSelectGet = false;
        long dirtyFlagsAnd0x26L = dirtyFlags & 0x26L;
        // Runs on a full rebind, a new item, or a change to item.select.
        if (dirtyFlagsAnd0x26L != 0) {

            if (item != null) {
                // read item.select
                itemSelect = item.isSelect();
            }
            // Watches item.select in observer slot 1 so later set() calls arrive in
            // onChangeItemSelect; with a null item, null is registered.
            updateRegistration(1, itemSelect);

                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(itemSelectGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // item.select ? View.VISIBLE : View.INVISIBLE
                indicatorViewVisibility = itemSelectGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // The title color is the same resource whether or not the tab is selected.
                titleTextColor = getColorFromResource(this.titleText, R.color.color_141414);
                if ((dirtyFlags & 0x24L) != 0 && item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        long dirtyFlagsAnd0x39L = dirtyFlags & 0x39L;
        // Example: with 5 categories, position 4 matches 5 - 1, so view 3 becomes GONE, and
        // position 2 leaves it VISIBLE. With no vm the size reads 0 and a null position unboxes to
        // 0, so 0 is compared with -1 and the view stays VISIBLE.
        if (dirtyFlagsAnd0x39L != 0) {

                // read ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);

                if (vm != null) {
                    vmFCategories = vm.getCategories();
                }
            // Watches the category list in slot 0, so adding or removing entries re-checks which
            // tab is last.
            updateRegistration(0, vmFCategories);

                if (vmFCategories != null) {
                    vmFCategoriesSizeInt1 = vmFCategories.size();
                }

                // is position the last category
                vmFCategoriesSize = androidxDatabindingViewDataBindingSafeUnboxPosition == vmFCategoriesSizeInt1 - 1;
            if((dirtyFlags & 0x39L) != 0) {
                if(vmFCategoriesSize) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // last position ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxPositionInt1 = vmFCategoriesSize ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // One-time setup, done only on a full rebind: the root click listener and fixed sizes and
        // margins.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.onClick(this.mboundView0, mCallback1);
            ViewLayoutHelper.setHeight(this.mboundView0, 96);
            ViewLayoutHelper.setWidth(this.mboundView3, 32);
            ViewLayoutHelper.setMarginTop(this.indicatorView, 24);
            ViewLayoutHelper.setSize(this.indicatorView, 32, 4);
            ViewLayoutHelper.setMarginTop(this.titleText, 28);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPositionInt1);
        }
        // Indicator is VISIBLE when item.select is true and INVISIBLE otherwise, so the tab keeps
        // its space either way.
        if ((dirtyFlags & 0x26L) != 0) {
            this.indicatorView.setVisibility(indicatorViewVisibility);
            this.titleText.setTextColor(titleTextColor);
        }
        // Name is read only when the item itself or a full rebind is pending; a null item sets
        // null text.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads position and vm when the click happens, so the latest bound values are used.
        // Nothing happens while vm is null, and a null position is passed on unchanged.
        java.lang.Integer position = mPosition;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belrilin.doukuai.star.StarRankActVM vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTabSelected(position);
        }
    }

}
