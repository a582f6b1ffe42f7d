/*
 * Binds one category tab. Its text view shows the category title, with a red background and white
 * text when the category's selection value is 1, and the light background with dark text
 * otherwise. Only setCategory raises a dirty bit and requests a rebind. executeBindings then
 * applies the category-driven look, and on a full invalidation it also applies the fixed text size
 * and dimensions.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class HomeMiaoShaTitleItemBindingImpl extends HomeMiaoShaTitleItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeMiaoShaTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed fields, onFieldChange always returns false; binding index 0 is the root
        // text view itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and 0x1 marks the category, giving the 0x5 mask.
                // Bit 0x2 is never set, because setViewModel only stores its value.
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
        // Ids 11 and 21 select the category and the view model; any other id returns false.
        if (11 == variableId) {
            setCategory((com.belrilin.entity.home.Category) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.belrilin.entity.home.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 makes the next bind redraw the title, background and colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel ViewModel) {
        // No bit is set and executeBindings never reads this field, so a new view model alone
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setCategory call made during
        // the bind queues a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.entity.home.Category category = mCategory;
        int categorySelectId = 0;
        boolean isSelect = false;
        java.lang.String categoryTitle = null;
        int categoryIsSelectColortextView = 0;
        android.graphics.drawable.Drawable categoryIsSelect0 = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null category leaves the title null and the selection value 0, so the tab is
                // drawn unselected with bg_f8_16 and color_141414.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.isSelect
                    categorySelectId = category.isSelect();
                }


                // read category.isSelect == 1
                isSelect = (categorySelectId) == (1);
                // read category.isSelect == 1 ? @drawable/bg_button_red_100 : @drawable/bg_f8_16
                categoryIsSelect0 = ((isSelect) ? (getDrawableFromResource(textView, R.drawable.bg_button_red_100)) : (getDrawableFromResource(textView, R.drawable.bg_f8_16)));
                // read category.isSelect == 1 ? @color/color_FFFFFF : @color/color_141414
                categoryIsSelectColortextView = ((isSelect) ? (getColorFromResource(textView, R.color.color_FFFFFF)) : (getColorFromResource(textView, R.color.color_141414)));
            // These bits only record, in the local copy, which resources were chosen; they never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewStateHelper.setBackground(this.textView, categoryIsSelect0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, categoryTitle);
            this.textView.setTextColor(categoryIsSelectColortextView);
        }
        // Applied on the first bind and after invalidateAll, not on category changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setTextSize(this.textView, 32);
            ViewLayoutHelper.setSize(this.textView, 231, 64);
        }
    }
    // pending-change bits; all set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
