/*
 * Binds the rank list detail screen: it copies the detail bean's title into titleText and hands
 * the view model's item list and item binding to the RecyclerView adapter. setViewModel,
 * invalidateAll and the two observers reached through onFieldChange only set bits on mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears that mask under the same lock and
 * runs only the blocks whose bits are set. Each time it re-reads the detail field or the items
 * list, updateRegistration moves the observer onto the current object, so later changes in them
 * come back through onFieldChange.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityRankListDetialBindingImpl extends ActivityRankListDetialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no bound expression to their binding slots, here 3 to 6; slots 0
     * to 2 are the root, the title text and the list, whose tags are cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.img_title, 5);
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 6);
    }
    /**
     * Bits in this class: 0x1 detail field changed, 0x2 items list changed, 0x4 view model
     * replaced, 0x8 full rebind from invalidateAll. Starting at -1 marks every bit until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityRankListDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 the title text, 2 the RecyclerView, and
        // 3 to 6 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRankListDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (MySmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned; it leaves only 0x8, which still
        // matches the 0xd, 0xe and 0x8 masks, so the first bind runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x8, which covers
                // every block in executeBindings anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (21 == variableId) {
            setViewModel((com.belrilin.modules.detail.viewmodel.RankListDetialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.modules.detail.viewmodel.RankListDetialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads the title and
            // the list but does not repeat the nested scrolling call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: slot 0 is the detail field,
        // slot 1 the items list; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((androidx.databinding.ObservableField<com.belrilin.entity.RankListDetialBean>) object, fieldId);
            case 1 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(androidx.databinding.ObservableField<com.belrilin.entity.RankListDetialBean> ViewModelDetail, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false and requests
        // nothing.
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
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailTitle = null;
        OnItemBind<java.lang.Object> viewModelItemsItemBinding = null;
        androidx.databinding.ObservableField<com.belrilin.entity.RankListDetialBean> viewModelDetail = null;
        com.belrilin.modules.detail.viewmodel.RankListDetialVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        com.belrilin.entity.RankListDetialBean viewModelDetailGet = null;

        // 0xd means detail changed, view model replaced or full rebind; 0xe means items changed,
        // view model replaced or full rebind; 0xf is either.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    // Registering even when the field is null drops the observer on the previous
                    // field, so a discarded view model's detail stops marking this binding dirty.
                    updateRegistration(0, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }

                    // A null view model, detail field or bean leaves the title null, and that null
                    // is still passed to setText below.
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().title
                        viewModelDetailTitle = viewModelDetailGet.getTitle();
                    }
            }
            // Example: only the items list changed gives 0x2; 0x2 & 0xd is 0, so the title is
            // skipped and only this block and the adapter update run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by 0x8 alone, so this runs on the first bind and after invalidateAll, never
            // after a plain view model swap or data change.
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerView, java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and the list are read together, so with no view model both arrive
            // here as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemsItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDetailTitle);
        }
    }
}
