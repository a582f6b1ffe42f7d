/*
 * Concrete binding for the my-account screen: it pulls nine views from the inflated tree, watches
 * three observables of the view model, and pushes their values into texts, visibilities and a
 * RecyclerView adapter. All pending work is one bit mask, mDirtyFlags. Setters and change
 * listeners OR bits into it under the object lock and request a rebind; executeBindings takes and
 * clears the mask, then recomputes only the outputs whose bits are set. Clicks on either button
 * come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.lorridor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.belrilin.doukuai.bean.DouYinMyAccountEntity;
import com.belrilin.doukuai.bean.DouYinMyAccountItemEntity;
import com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ActivityDouyinMyAccountBindingImpl extends ActivityDouyinMyAccountBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout is the one view located by its id, stored at slot 8 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityDouyinMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array; each slot index is fixed by the
        // layout, so the casts below depend on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDouyinMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the registrations in executeBindings: slot 0 the account entity
        // field, slot 1 the account list, slot 2 the merged items list.
        super(bindingComponent, root, 3
            , (com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorridor.ui.widget.DrawableCenterTextView) bindings[7]
            , (com.lorridor.ui.widget.DrawableCenterTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the views have been located, their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Ties the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x19,
                // 0x1a, 0x1c) and the one-time setup block, so one pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false so the caller can tell the variable
        // was not set.
        if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model refreshes the entity
            // texts, the list visibilities and the adapter, but does not repeat the 0x10 setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 marks bit 0x1, 1 marks 0x2, 2
        // marks 0x4; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((androidx.databinding.ObservableField<com.belrilin.doukuai.bean.DouYinMyAccountEntity>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.DouYinMyAccountItemEntity>) object, fieldId);
            case 2 :
                return onChangeMergedList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(androidx.databinding.ObservableField<com.belrilin.doukuai.bean.DouYinMyAccountEntity> Entity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.DouYinMyAccountItemEntity> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMergedList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> MergedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below is null-checked: with no view model the texts are set to null,
        // mboundView5 is hidden, the empty layout shows and the adapter receives null items.
        DouYinMyAccountVM viewModel = mViewModel;
        String viewModelAccountEntityUnauthorizedInfo = null;
        String viewModelAccountEntityAuthorizedInfoInfo = null;
        int viewModelAccountEntityAuthorizedInfoInfoVisibility = 0;
        OnItemBind<Object> viewModelItemBinding = null;
        MergeObservableList viewModelItems = null;
        ObservableArrayList<DouYinMyAccountItemEntity> viewModelAccountList = null;
        boolean viewModelAccountListIsNull = false;
        boolean viewModelAccountListNotNull = false;
        boolean viewModelAccountListNotEmpty = false;
        boolean viewModelAccountListEmpty = false;
        int emptyLayoutVisibility = 0;
        int accountLayoutVisibility = 0;

        // 0x1f is the union of the five input bits; with none of them set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<DouYinMyAccountEntity> viewModelAccountEntity = null;
                if (viewModel != null) {
                    // read viewModel.accountEntity
                    viewModelAccountEntity = viewModel.getAccountEntity();
                }
                // Re-points slot 0 to the current field, so later changes of that field reach
                // onFieldChange; a null field leaves the slot without anything to observe.
                updateRegistration(0, viewModelAccountEntity);

                DouYinMyAccountEntity viewModelAccountEntityGet = null;
                if (viewModelAccountEntity != null) {
                    // read viewModel.accountEntity.get()
                    viewModelAccountEntityGet = viewModelAccountEntity.get();
                }
                if (viewModelAccountEntityGet != null) {
                    // read viewModel.accountEntity.get().unauthorizedInfo
                    viewModelAccountEntityUnauthorizedInfo = viewModelAccountEntityGet.getUnauthorizedInfo();
                    // read viewModel.accountEntity.get().authorizedInfoInfo
                    viewModelAccountEntityAuthorizedInfoInfo = viewModelAccountEntityGet.getAuthorizedInfoInfo();
                }

                // read TextUtils.isEmpty(viewModel.accountEntity.get().authorizedInfoInfo)
                boolean viewModelAccountEntityAuthorizedInfoInfoEmpty = TextUtils.isEmpty(viewModelAccountEntityAuthorizedInfoInfo);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelAccountEntityAuthorizedInfoInfoEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.accountEntity.get().authorizedInfoInfo) ? View.GONE : View.VISIBLE
                viewModelAccountEntityAuthorizedInfoInfoVisibility = viewModelAccountEntityAuthorizedInfoInfoEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1c fires on an items change (0x4), a new view model (0x8) or a full pass (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(2, viewModelItems);
            }
            // 0x1a fires on an account list change (0x2), a new view model or a full pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountList
                    viewModelAccountList = viewModel.getAccountList();
                }
                updateRegistration(1, viewModelAccountList);

                viewModelAccountListIsNull = viewModelAccountList == null;
                viewModelAccountListNotNull = viewModelAccountList != null;
                // These bits record null or not null so the size step below runs only for a
                // non-null list.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelAccountListIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelAccountListNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // 0x240 means the list is not null. Example: a list of size 3 gives NotEmpty true and
        // Empty false; a size of 0 gives NotEmpty false and Empty true.
        if ((dirtyFlags & 0x240L) != 0) {
            int viewModelAccountListSize = 0;
            if (viewModelAccountList != null) {
                // read viewModel.accountList.size()
                viewModelAccountListSize = viewModelAccountList.size();
            }
            viewModelAccountListNotEmpty = (dirtyFlags & 0x40L) != 0 && viewModelAccountListSize > 0;
            viewModelAccountListEmpty = (dirtyFlags & 0x200L) != 0 && viewModelAccountListSize <= 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!viewModelAccountListNotNull) {
                viewModelAccountListNotEmpty = false;
            }
            // read viewModel.accountList == null ? true : viewModel.accountList.size() <= 0
            boolean showEmptyLayout = viewModelAccountListIsNull ? true : viewModelAccountListEmpty;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelAccountListNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (showEmptyLayout) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The two visibilities are always opposite, so exactly one of the empty layout and the
            // account layout is shown.
            accountLayoutVisibility = viewModelAccountListNotEmpty ? View.VISIBLE : View.GONE;
            emptyLayoutVisibility = showEmptyLayout ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView1 is the empty-state container and mboundView4 the account container.
            this.mboundView1.setVisibility(emptyLayoutVisibility);
            this.mboundView4.setVisibility(accountLayoutVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView2 always gets the unauthorized text; mboundView5 gets the authorized text
            // and hides when that text is empty.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountEntityUnauthorizedInfo);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountEntityAuthorizedInfoInfo);
            this.mboundView5.setVisibility(viewModelAccountEntityAuthorizedInfoInfoVisibility);
        }
        // Runs only on a full pass, so the recycler setup and the click listeners are applied
        // once, not on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewStateHelper.configureRecyclerView(this.recyclerView, false);
            ViewClickBinder.bindClick(this.firstButton, mCallback2);
            ViewClickBinder.bindClick(this.secondButton, mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The OnItemBind is wrapped into an item binding; the four nulls leave the remaining
            // adapter options to the library.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkAddAccount(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkAddAccount(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
