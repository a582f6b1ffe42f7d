package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.doukuai.star.StarRankFgVM;
import com.lorridor.common.view.smartRefreshLayout.MySmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Binds fragment_star_rank: the refresh layout is the root (slot 0) and the list (slot 1) shows the
 * view model's items2 (menu header and star ranks) with its itemBinding2.
 */
public class FragmentStarRankBindingImpl extends FragmentStarRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RecyclerView mboundView1;
    // flag bits: 1 = vm.items2, 2 = vm, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public FragmentStarRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentStarRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0: the view model's items2 list.
        super(bindingComponent, root, 1, (MySmartRefreshLayout) bindings[0]);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the viewModel variable id.
        if (21 == variableId) {
            setViewModel((StarRankFgVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarRankFgVM viewModel) {
        this.mVm = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarRankFgVM vm = mVm;
        OnItemBindClass<Object> itemBinding = null;
        MergeObservableList<Object> items = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.itemBinding2, vm.items2
                itemBinding = vm.getItemBinding2();
                items = vm.getItems2();
            }
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
    }
}
