/*
 * Binds one tab of the home tab strip from a TagBar. Its name fills titleView, its countdown title
 * formatted by returnTagText fills nameView, and its isSelect flag drives the colors and
 * background. Plain setters and two ObservableField listeners OR bits into mDirtyFlags: 0x1
 * countdown title, 0x2 isSelect, 0x4 TagBar, 0x8 tab index, 0x10 view model and 0x20 full rebind.
 * executeBindings reads each derived value and writes each view only when a mask containing its
 * source bit is set. A click sends the tab index to the view model's selectItem.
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

import com.lorridor.R;
import com.lorridor.bean.TagBar;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class NewHomeTabItemBindingImpl extends NewHomeTabItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * With no include or id tables, mapBindings resolves the four views only through the indexes
     * read in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView3 is hidden for tab index 0 and shown for every other index.
     */
    @NonNull
    public final View mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public NewHomeTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 becomes nameView and index 1 titleView. The count of 2 reserves the two observable
     * slots that updateRegistration uses for countDownTitle and isSelect.
     */
    public NewHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after mCallback2 exists, because the first executeBindings
        // attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used in executeBindings, so the first pass sets
                // every view.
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
        boolean variableSet = true;
        // Unknown ids change nothing and return false.
        if (11 == variableId) {
            setTagBar((com.lorridor.bean.TagBar) variable);
        }
        else if (15 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.home.viewmodel.NewHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBar(@Nullable com.lorridor.bean.TagBar TagBar) {
        this.mTagBar = TagBar;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x25, 0x24 and 0x26, so a new TagBar refreshes both texts and
            // the selection styling, and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // Bit 0x8 only reaches mask 0x28, which controls mboundView3's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.NewHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in no mask, so this only stores the view model for the click handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is countDownTitle and slot 1 is isSelect, matching the updateRegistration calls.
        // Each handler marks only the bits for the views that depend on it.
        switch (localFieldId) {
            case 0 :
                return onCountDownTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsSelectChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCountDownTitleChange(androidx.databinding.ObservableField<java.lang.String> tagBarCountDownTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSelectChange(androidx.databinding.ObservableField<java.lang.Boolean> tagBarIsSelect, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagBar tagBar = mTagBar;
        Integer tabIndex = mTabIndex;
        Drawable nameViewBackground = null;
        String tagBarName;
        String tagBarReturnTagTextTagBarCountDownTitleGet;
        int titleViewTextColor;
        int nameViewTextColor;

        // Mask 0x27 groups the three TagBar-driven sources plus the full rebind. The tab index is
        // handled separately below.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> tagBarCountDownTitle;
                if (tagBar != null) {
                    tagBarCountDownTitle = tagBar.countDownTitle;
                } else {
                    tagBarCountDownTitle = null;
                }
                // Registering the current TagBar's field in slot 0 replaces any earlier
                // registration, so after a TagBar swap the old countdown no longer triggers
                // rebinds; a null field clears the slot.
                updateRegistration(0, tagBarCountDownTitle);
                String tagBarCountDownTitleGet = tagBarCountDownTitle != null ? tagBarCountDownTitle.get() : null;
                if (tagBar != null) {
                    // A null TagBar gives null text; otherwise returnTagText receives the
                    // countdown value, which may be null.
                    tagBarReturnTagTextTagBarCountDownTitleGet = tagBar.returnTagText(tagBarCountDownTitleGet);
                } else {
                    tagBarReturnTagTextTagBarCountDownTitleGet = null;
                }
            } else {
                tagBarReturnTagTextTagBarCountDownTitleGet = null;
            }
            // The name is read only when the TagBar itself changed or on a full rebind, not on
            // observable-only changes.
            if ((dirtyFlags & 0x24L) != 0 && tagBar != null) {
                tagBarName = tagBar.getName();
            } else {
                tagBarName = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<Boolean> tagBarIsSelect;
                if (tagBar != null) {
                    tagBarIsSelect = tagBar.isSelect;
                } else {
                    tagBarIsSelect = null;
                }
                // Slot 1 tracks isSelect the same way. safeUnbox maps a null field or null value
                // to false, so an unset selection styles the tab as unselected.
                updateRegistration(1, tagBarIsSelect);
                boolean tagBarIsSelectGetBoolean = ViewDataBinding.safeUnbox(tagBarIsSelect != null ? tagBarIsSelect.get() : null);
                if ((dirtyFlags & 0x26L) != 0) {
                    if (tagBarIsSelectGetBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Selected tabs get color_FF0000 on the title, a bg_button_red_100 background and
                // color_FFFFFF on the name; unselected tabs get color_141414 text and
                // bg_transparent.
                titleViewTextColor = tagBarIsSelectGetBoolean
                        ? ViewDataBinding.getColorFromResource(titleView, R.color.color_FF0000)
                        : ViewDataBinding.getColorFromResource(titleView, R.color.color_141414);
                nameViewBackground = ViewDataBinding.getDrawableFromResource(nameView,
                        tagBarIsSelectGetBoolean ? R.drawable.bg_button_red_100 : R.drawable.bg_transparent);
                nameViewTextColor = ViewDataBinding.getColorFromResource(nameView,
                        tagBarIsSelectGetBoolean ? R.color.color_FFFFFF : R.color.color_141414);
            } else {
                nameViewTextColor = 0;
                titleViewTextColor = 0;
            }
        } else {
            nameViewBackground = null;
            tagBarReturnTagTextTagBarCountDownTitleGet = null;
            tagBarName = null;
            nameViewTextColor = 0;
            titleViewTextColor = 0;
        }
        int tabIndexInt0ViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x28L) != 0) {
            // A null tab index unboxes to 0, so a missing index also hides mboundView3.
            boolean tabIndexInt0 = ViewDataBinding.safeUnbox(tabIndex) == 0;
            if ((dirtyFlags & 0x28L) != 0) {
                if (tabIndexInt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            tabIndexInt0ViewGONEViewVISIBLE = tabIndexInt0 ? View.GONE : View.VISIBLE;
        } else {
            tabIndexInt0ViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVisibility(tabIndexInt0ViewGONEViewVISIBLE);
        }
        // The click binding and the fixed sizes are applied only on the full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.bindClick(this.mboundView0, mCallback2);
            ViewLayoutHelper.setSize(this.mboundView0, 174, 96);
            ViewLayoutHelper.setWidth(this.nameView, 120);
            ViewLayoutHelper.setTextSize(this.nameView, 24);
            ViewLayoutHelper.setTextSize(this.titleView, 32);
        }
        // Background and both text colors are written together under 0x26. When that mask is clear
        // they keep their earlier values, even though the locals here hold null and 0.
        if ((dirtyFlags & 0x26L) != 0) {
            ViewStateHelper.setDrawable(this.nameView, nameViewBackground);
            this.nameView.setTextColor(nameViewTextColor);
            this.titleView.setTextColor(titleViewTextColor);
        }
        // nameView's text follows countdown or TagBar changes, while titleView's text follows only
        // TagBar changes.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, tagBarReturnTagTextTagBarCountDownTitleGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tagBarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tabIndex
        java.lang.Integer tabIndex = mTabIndex;
        // viewModel
        com.belrilin.modules.home.viewmodel.NewHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks are ignored while no view model is set; otherwise the stored tab index is unboxed
        // and passed to selectItem.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectItem(tabIndex.intValue());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
