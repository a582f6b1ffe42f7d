/*
 * Binds the red packet list screen: it feeds the view model's item list and item binding into the
 * RecyclerView adapter and turns off nested scrolling on the full bind. Changes arrive as bits on
 * mDirtyFlags from setViewModel, invalidateAll or the list observer in onFieldChange, and
 * executeBindings consumes them in one pass. The list observer is re-registered each time the list
 * is read, so it follows whichever list the current view model returns.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.mvvm.BaseListViewModel;

import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityRedPacketDaiDaoZhangBindingImpl extends ActivityRedPacketDaiDaoZhangBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are reached through binding tags alone: slot 0 is the refresh
        // layout at the root, slot 1 the RecyclerView.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 item list changed, 0x2 view model replaced, 0x4 full rebind from invalidateAll; -1
     * covers all of them until the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityRedPacketDaiDaoZhangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityRedPacketDaiDaoZhangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for the items list.
        super(bindingComponent, root, 1
            , (com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which alone satisfies both the 0x7 and 0x4
                // masks.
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
        if (21 == variableId) {
            setViewModel((com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so the list and item binding are re-read and the adapter
            // updated, while the nested scrolling block guarded by 0x4 is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only field id 0 marks 0x1 and returns true; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
            // Copy and clear under the lock, so changes made during this pass set new bits instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        OnItemBind<java.lang.Object> viewModelItemItemBinding = null;
        // Read through BaseListViewModel, which supplies getItemBinding and getItems; the
        // DaiDaoZhangRedPacketVM in mViewModel is assigned to it directly.
        BaseListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;

        // 0x7 is any of the three bits, so every pass re-reads both values; with no view model
        // both stay null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering with a null list drops the observer on the previous list, so it no
                // longer marks this binding dirty.
                updateRegistration(0, viewModelItems);
        }
        // Only the full bind sets 0x4, so nested scrolling is turned off at construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewStateHelper.setNestedScrollingEnabled(this.recyclerView, java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has any bit set, handing the current list and its item
            // binding to the adapter helper.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemItemBinding), viewModelItems, null, null, null, null);
        }
    }
}
