/*
 * Concrete binding for the end list layout that fills a RecyclerView from the view model. The view
 * model's items list and item binding are handed to a BindingRecyclerViewAdapters adapter. Setting
 * the view model, or changing the registered list, sets a dirty bit and requests a rebind;
 * executeBindings then reattaches the adapter. A full refresh, set at construction, also applies a
 * horizontal padding of 27 and a false flag to the RecyclerView once.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import common.module.viewmodel.ItemActionHandler;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CollegeSuperDayEndBindingImpl extends CollegeSuperDayEndBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup; both the root and the RecyclerView are found by their
        // binding tags, in slots 0 and 1.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public CollegeSuperDayEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CollegeSuperDayEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0, which holds the view model's items list.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; 0x2 marks a new view model and 0x1 marks a change
                // to the items list.
                mDirtyFlags = 0x8L;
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
        // Id 21 maps to the view model and id 13 to the item decoration; any other id returns
        // false.
        if (21 == variableId) {
            setViewModel((ItemActionHandler) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemActionHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so the next pass re-reads items and itemBinding from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings.
                return onChangeItems((ObservableArrayList<LimitTimeItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList<LimitTimeItemEntity> Items, int fieldId) {
        // fieldId 0 reports a change to the list; any other id is ignored and schedules nothing.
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
        ObservableArrayList<LimitTimeItemEntity> viewModelItems = null;
        OnItemBind<LimitTimeItemEntity> viewModelItemBinding = null;
        ItemActionHandler viewModel = mViewModel;

        // 0xb covers a full refresh, a new view model and a list change. With a null view model
        // both values stay null, and updateRegistration drops the list listener.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Padding and flag are constants, so they are applied only on a full refresh; the flag
            // works out to false.
            ViewLayoutHelper.setPaddingHorizontal(this.recyclerView, 27);
            ViewStateHelper.bindFlag(this.recyclerView, Boolean.valueOf(ViewDataBinding.safeUnbox(Boolean.valueOf(false))));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This runs again on every list change as well as on a new view model, passing the
            // current list and the item binding wrapped by toItemBinding. The four trailing nulls
            // leave those further adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }
}
