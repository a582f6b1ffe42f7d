/*
 * Binds RedPacketRecordVM to the record list. Each pass reads the model's item binding and merged
 * item list and hands them to a RecyclerView adapter. It also keeps an observer on the list, so
 * list changes schedule another pass. Pending work is tracked as bits in mDirtyFlags: setters and
 * change callbacks set bits under the object lock and request a rebind. executeBindings then takes
 * and clears those bits before acting on them.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityRedPacketRecordBindingImpl extends ActivityRedPacketRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myToolbar, 2);
    sViewsWithIds.put(R.id.mySmartRefreshLayout, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout constraintLayout;
  // flag bits: 1 = viewModel list, 2 = viewModel, 4 = invalidate all
  public long mDirtyFlags = -1L;

    public ActivityRedPacketRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills four slots. Slots 0 and 1 are the root and the list, found through their
      // binding tags; slots 2 and 3 come from sViewsWithIds by view id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityRedPacketRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which holds the items list registered in
        // executeBindings.
        super(bindingComponent, root, 1
        , (MySmartRefreshLayout) bindings[3]
        , (View) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag(null);
      this.recyclerView.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with only the full-invalidate bit 4, so the first pass also applies
    // the one-time nested scrolling setting.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    // Copying and clearing under the lock means bits set while this pass runs are kept for the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        RedPacketRecordVM viewModel = mViewModel;
        OnItemBind value = null;
        MergeObservableList items = null;

        // Mask 7 covers all three bits, so a list change (1), a new view model (2) or a full
        // invalidate (4) each re-read the model.
        if ((dirtyFlags & 7) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    value = viewModel.getItemBinding();
                    // read viewModel.items
                    items = viewModel.getItems();
                }
                // Re-registers slot 0 on the current list. With a null model, items is null and
                // the previously observed list is unregistered.
                updateRegistration(0, items);
        }
        // batch finished
        if ((dirtyFlags & 4) != 0) {

            // Runs only on bit 4, so nested scrolling is turned off once after construction and
            // again after any invalidateAll, not on list or model changes.
            ViewStateHelper.setNestedScrolling(this.recyclerView, false);
        }
        if ((dirtyFlags & 7) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(value), items, null, null, null, null);
        }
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
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false, telling the caller that this layout has no such variable.
      if (21 == variableId) {
        setViewModel((RedPacketRecordVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RedPacketRecordVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeList((MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(MergeObservableList<Object> viewModelList, int fieldId) {
    // Field id 0 means the whole list object changed. Other field ids return false, which requests
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
