/*
 * Connects the fragment_home_miao_sha view tree to a HomeMiaoShaViewModel. The view model's merged
 * items list and its class-based item binding drive the RecyclerView's adapter, while fixed sizes,
 * padding and margins are applied to the header image and the list on a full rebind. Setting the
 * view model, or a change in the observed items list, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and runs only the matching blocks.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentHomeMiaoShaBindingImpl extends FragmentHomeMiaoShaBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mySmartRefreshLayout is found by its id and placed in slot 3 of the bindings array;
        // slots 0 to 2 hold the views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentHomeMiaoShaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, the list, the header image and the
        // refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHomeMiaoShaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: slot 2 is the header image, slot 3 is the refresh layout and
        // slot 1 is the list, cast to match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.headerImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set; masks 0x4 and 0x7 both contain it, so a full pass runs
                // every block in executeBindings.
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
        // Only id 21 is accepted; any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (21 == variableId) {
            setViewModel((com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 matches mask 0x7 but not 0x4, so a new view model rebuilds the adapter
            // without reapplying the layout values.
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
        // A change notification from the merged list arrives with field id 0; setting 0x1 and
        // returning true leads the base class to request a rebind.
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
            // Copying and clearing under the lock means a change made during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;
        OnItemBindClass viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the change listener to the current items list, or drops it when the view
                // model or the list is null.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes fixed values to ViewLayoutHelper and turns off nested scrolling, only on a
            // full rebind.
            ViewLayoutHelper.setSize(this.headerImage, 112, 112);
            ViewLayoutHelper.setPaddingHorizontal(this.recyclerView, 28);
            ViewLayoutHelper.setMarginBottom(this.recyclerView, 12);
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerView, (boolean)false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the adapter is set
            // again with the new items and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
