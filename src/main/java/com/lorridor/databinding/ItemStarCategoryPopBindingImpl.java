/*
 * Binds one category entry in a popup list: a name text, a marker view (slot 2), and a hot group
 * (slot 3) with an image view (slot 4). An entry counts as selected when the popup's observed
 * selected index equals the category id. So changing that ObservableInt restyles every bound entry
 * without re-setting variables. Setters and the observer only set dirty bits, and executeBindings
 * reads and clears them before updating the affected views. Tapping the entry calls the popup's
 * selectItem with the bound position.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilin.doukuai.bean.StarCategory;
import com.belrilin.doukuai.star.pop.StarCategoryPop;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

public class ItemStarCategoryPopBindingImpl extends ItemStarCategoryPopBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_name is found by its id and stored in slot 5, after the tagged slots 0 to 4.
        sViewsWithIds.put(R.id.layout_name, 5);
    }
    /**
     * Bits: 0x1 selected index changed, 0x2 category, 0x4 position, 0x8 pop, 0x10 full rebind; the
     * constructor's invalidateAll replaces the initial all-ones value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final ImageView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemStarCategoryPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tagged views 0 to 4 plus the id-mapped layout_name in slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStarCategoryPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only the popup's selected index is observed, in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this forces a complete pass,
                // including the layout setup.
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
        boolean variableSet = true;
        if (11 == variableId) {
            setCategory((StarCategory) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setPop((StarCategoryPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable StarCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // 0x2 feeds both the selection check (mask 0x1b) and the hot and name section (mask
            // 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position belongs to no view mask; it is only read when the entry is clicked, though
            // a rebind is still requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPop(@Nullable StarCategoryPop Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // 0x8 reruns the selection check, since the selected index is read through the pop.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopFCategories((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopFCategories(ObservableInt PopFCategories, int fieldId) {
        // A whole-object change of the selected index sets 0x1, which restyles this entry on the
        // next pass.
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
            // Copies and clears the flags under the lock, so updates during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        boolean categoryIsHot = false;
        int categoryId = 0;
        int categoryHot = 0;
        com.belrilin.doukuai.star.pop.StarCategoryPop pop = mPop;
        com.belrilin.doukuai.bean.StarCategory category = mCategory;
        ObservableInt popFCategories = null;
        int popFCategoriesGet = 0;
        boolean categorySelected = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int nameViewTextColor = 0;
        if ((dirtyFlags & 0x1bL) != 0) {

            long dirtyFlagsAnd0x12L = dirtyFlags & 0x12L;
            if (dirtyFlagsAnd0x12L != 0) {
                // A null category leaves hot at 0 and the name null, so the hot group is GONE and
                // the text cleared. A hot value of 1 shows the group; any other value, such as 2,
                // hides it.
                if (category != null) {
                    // read category.hot
                    categoryHot = category.isHot();
                    // read category.name
                    categoryName = category.getName();
                }
                // read category.hot == 1
                categoryIsHot = categoryHot == 1;
                if (dirtyFlagsAnd0x12L != 0) {
                    if (categoryIsHot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // category.hot == 1 ? View.VISIBLE : View.GONE
                mboundView3Visibility = categoryIsHot ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                if (category != null) {
                    // read category.id
                    categoryId = category.getId();
                }
                if (pop != null) {
                    popFCategories = pop.getSelectedIndex();
                }
            // Watches the pop's selected index in slot 0 so every later set() re-runs the
            // selection check for this entry.
            updateRegistration(0, popFCategories);

                if (popFCategories != null) {
                    popFCategoriesGet = popFCategories.get();
                }

                // Example: selected index 7 and category id 7 give true, so view 2 is VISIBLE and
                // the name uses color_EF9C00; id 3 gives INVISIBLE and color_141414. With no pop
                // and no category, both sides read 0, so the entry counts as selected.
                categorySelected = popFCategoriesGet == categoryId;
            if((dirtyFlags & 0x1bL) != 0) {
                if(categorySelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // selected ? View.VISIBLE : View.INVISIBLE
                mboundView2Visibility = categorySelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                nameViewTextColor = getColorFromResource(this.nameView, categorySelected ? R.color.color_EF9C00 : R.color.color_141414);
        }
        // One-time setup on a full rebind: the click listener plus fixed sizes, margins and
        // padding.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewClickBinder.onClick(this.mboundView0, this.mCallback2);
            ViewLayoutHelper.setMarginBottom(this.mboundView0, 20);
            ViewLayoutHelper.setSize(this.mboundView2, 46, 3);
            ViewLayoutHelper.setHeight(this.mboundView3, 42);
            ViewLayoutHelper.setMarginLeft(this.mboundView3, 12);
            ViewLayoutHelper.setSize(this.mboundView4, 16, 20);
            ViewLayoutHelper.setHeight(this.nameView, 42);
            ViewLayoutHelper.setPaddingLeft(this.nameView, 4);
            ViewLayoutHelper.setPaddingRight(this.nameView, 4);
            ViewLayoutHelper.setMarginTop(this.nameView, 28);
        }
        // Selection styling updates on a full rebind, a new pop or category, or a change in the
        // selected index.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.nameView.setTextColor(nameViewTextColor);
        }
        // Hot group and name change only with the category or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // pop != null
        boolean popJavaLangObjectNull = false;
        // pop
        com.belrilin.doukuai.star.pop.StarCategoryPop pop = mPop;

        // Uses the values bound when the click happens; does nothing without a pop and passes a
        // null position unchanged.
        popJavaLangObjectNull = (pop) != (null);
        if (popJavaLangObjectNull) {

            pop.selectItem(position);
        }
    }

}
