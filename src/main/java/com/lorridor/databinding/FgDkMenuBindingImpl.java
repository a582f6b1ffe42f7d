/*
 * Binds the layout's root RecyclerView to a DKMenuViewModel: the view model's menus list becomes
 * the adapter's data, and its itemBinding3 decides how each Menu row is bound. setViewModel and
 * any change in the observed menus list set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, re-registers the list listener and sets the
 * adapter again. Nested scrolling is turned off only on a full rebind.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrilin.doukuai.bean.Menu;

import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FgDkMenuBindingImpl extends FgDkMenuBinding  {

    /**
     * The layout has no includes and no views looked up by id, so the bindings array has one slot,
     * which holds the root RecyclerView.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView0;

    public FgDkMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FgDkMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model's menus list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, but mask 0x7 contains it, so a full pass also sets the
                // adapter and registers the list.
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

    // variable id 21: viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.home.DKMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 falls in mask 0x7, so the next pass rereads menus and itemBinding3 from the
            // new view model, or passes nulls if the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenus((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.Menu>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenus(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.Menu> ViewModelMenus, int fieldId) {
        // A list change notification arrives with field id 0; marking 0x1 and returning true lets
        // the base class schedule the rebind.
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
            // Copying and clearing under the lock keeps a change that lands during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.Menu> viewModelMenus = null;
        OnItemBind<Menu> viewModelItemBinding3 = null;
        com.belrilin.doukuai.ui.home.DKMenuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.menus
                    viewModelMenus = viewModel.getMenus();
                    // read viewModel.itemBinding3
                    viewModelItemBinding3 = viewModel.getItemBinding3();
                }
                // Moves the change listener to the current menus list, or drops it when the view
                // model or the list is null.
                updateRegistration(0, viewModelMenus);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, so a new view model does not reapply it.
            ViewStateHelper.setNestedScrollingEnabled(this.mboundView0, (boolean)false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, adding a Menu to the list sets 0x1, which matches 0x7, so this call
            // runs again with the current list and the converted item binding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, BindingCollectionAdapters.toItemBinding(viewModelItemBinding3), viewModelMenus, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.menus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
