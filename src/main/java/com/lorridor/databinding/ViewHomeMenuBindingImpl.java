/*
 * Implements the home menu binding. With no id lookups, mapBindings finds all three views by their
 * binding tags, and one pass after invalidateAll sets the sizes of the indicator and the pager
 * through ViewLayoutHelper. The view model is only stored, because no expression here reads it.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.belrilin.modules.app.view.ui.ViewOffsetIndicator;

import common.binding.ViewLayoutHelper;

public class ViewHomeMenuBindingImpl extends ViewHomeMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means the views in slots 0 to 2 are all found by tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ViewHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the indicator, slot 1 the view pager and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (ViewOffsetIndicator) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before it applies the fixed layout
                // values.
                mDirtyFlags = 0x2L;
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
        // Id 21 is the view model; any other id returns false, and a value of another type fails
        // the cast.
        if (21 == variableId) {
            setViewModel((DKHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DKHomeViewModel ViewModel) {
        // No dirty bit or rebind follows, because executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are fixed values, applied once per invalidateAll: a margin of 28 on each side of
        // the indicator, an indicator size of 72 by 4 and a pager height of 184, all in
        // ViewLayoutHelper's units.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewLayoutHelper.setMarginLeft(this.indicator, 28);
            ViewLayoutHelper.setMarginRight(this.indicator, 28);
            ViewLayoutHelper.setSize(this.indicator, 72, 4);
            ViewLayoutHelper.setHeight(this.viewPager, 184);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
