/*
 * Binds an ItemActionHandler view model to a layout whose root RelativeLayout holds a refresh
 * layout, a header view and a RecyclerView, and feeds the view model's items list and item binding
 * into the RecyclerView's adapter. Setting the view model, or a change reported by its observed
 * items list, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and applies only the work they call for. Local observable slot
 * 0 is the only one used, for the items list, so replacing the view model also moves that
 * registration to the new list.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

import common.binding.ViewStateHelper;
import core.college.presenter.ItemActionHandler;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CollegeFragmentSuperDayBindingImpl extends CollegeFragmentSuperDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views listed here get binding-array slots 2 and 3 by their ids. Slots 0 and 1,
        // the root and the RecyclerView, are not listed and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.myHeaderView, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // Binding Impls
    public CollegeFragmentSuperDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, and the filled array goes to the other constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CollegeFragmentSuperDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots, matching the single items registration at
        // index 0.
        super(bindingComponent, root, 1
            , (com.lorridor.common.smartRefreshLayout.MyHeaderView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings apply the fixed
        // recyclerView flag and the adapter, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which does no harm
                // because 0x4 alone still passes the 0x7 test in executeBindings.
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
        // Only variable id 21 is accepted, and any other id returns false. The object is cast to
        // ItemActionHandler, so a value of another type throws ClassCastException.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((ItemActionHandler) variable);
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
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads its items and
            // itemBinding fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list registered in executeBindings, and any other slot
                // returns false.
                return onChangeViewModelItems((MergeObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(MergeObservableList<Object> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
        // are ignored.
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
            // Copying and zeroing in one locked step means changes that arrive while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBindClass viewModelItemBinding = null;
        ItemActionHandler viewModel = mViewModel;
        MergeObservableList viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model both stay null, so the adapter is set with a null list and a
                // null item binding.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Registering slot 0 to the list just read, or to null, replaces any earlier
            // registration, so a replaced view model's old list no longer triggers rebinds.
            updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            ViewStateHelper.setViewFlag(this.recyclerView, Boolean.valueOf(ViewDataBinding.safeUnbox(Boolean.valueOf(false))));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three low bits rebuilds the adapter. For example, an items change sets
            // only 0x1, and 0x1 & 0x7 is nonzero, so the adapter is given the current list again.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
