/*
 * Binds a DaiDaoZhangRedPacketVM to the red-packet screen by giving the list view a recycler
 * adapter built from the view model's item binding and item list. Only the list is observed, in
 * slot 0. A list change, a new view model and full invalidation each set one dirty bit (0x1, 0x2,
 * 0x4) and request a rebind. executeBindings takes the bits under the lock, rebuilds the adapter
 * whenever any of them is set, and turns off nested scrolling only on full invalidation.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;
import com.lorridor.mvvm.BaseListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import common.binding.ViewStateHelper;

public class ActivityDaiDaoZhangRedPacketBindingImpl extends ActivityDaiDaoZhangRedPacketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and refresh layout are mapped by id to slots 2 and 3. The constructor passes
        // them to the base class.
        sViewsWithIds.put(R.id.myToolbar, 2);
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDaiDaoZhangRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: the root, the list, the toolbar and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDaiDaoZhangRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local observable slot, which holds the view model's item list.
        super(bindingComponent, root, 1
            , (com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPacketList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 enables the nested-scrolling setup. Because the adapter mask 0x7 also
                // contains it, the adapter is built as well.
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
        // 21 maps to the view model. Any other variable id is rejected with false.
        if (21 == variableId) {
            setViewModel((com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM) variable);
        }
        else {
            variableSet = false;
            ;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, so the adapter is rebuilt but the one-time nested-scrolling step is
            // not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> ViewModelList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Other ids return false.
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
        BaseListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelList = null;
        OnItemBind viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Without a view model, both values stay null and are still passed to setAdapter
                // below.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.list
                    viewModelList = viewModel.getItems();
                }

                // Slot 0 now follows the list from the current view model. A change to it later
                // arrives in onListChanged and sets 0x1.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on full invalidation, because it does not depend on the view model.
            ViewStateHelper.setNestedScrolling(this.redPacketList, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setViewModel sets 0x2, this line runs with the new item binding
            // and list, while the 0x4 block above is skipped.
            BindingRecyclerViewAdapters.setAdapter(this.redPacketList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
