/*
 * Binds a `GoodsDetailVM` to one `ItemDetailRomView`, which is also the layout root. Setters and
 * field-change callbacks only set bits in `mDirtyFlags` and request a rebind. Later,
 * `executeBindings` copies and clears those bits, rereads only the view-model fields the set bits
 * touch, and moves listener registrations to the current fields. It then pushes visibility, a
 * fixed margin and the recommended item list into the view. Bits 0x1, 0x2 and 0x4 track the three
 * observable fields, 0x10 tracks the view model itself, and 0x20 forces a full pass.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.coupon.view.ui.ItemDetailRomView;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.bean.CouponItem;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class GoodsDetaiRoomBindingImpl extends GoodsDetaiRoomBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag, so no view needs lookup by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GoodsDetaiRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0 holds the root, which is the only bound view and is cast to
        // `ItemDetailRomView` below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GoodsDetaiRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, that `updateRegistration` and
        // `onFieldChange` use.
        super(bindingComponent, root, 3
            , (ItemDetailRomView) bindings[0]
            );
        // Clears the binding tag that `mapBindings` used to locate the view, so the marker does
        // not stay on it.
        this.itemDetailRomView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the view gets its values before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 alone passes every mask in
                // `executeBindings` (0x37, 0x31, 0x36 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 21 select the title and the view model; any other id stores nothing and
        // returns false.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((GoodsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in both read masks, 0x31 and 0x36, so a new view model rereads all
            // three fields in the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the `updateRegistration` calls in `executeBindings`: 0 is
        // visibility, 1 is item id, 2 is the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemIdObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendItems((ObservableArrayList<CouponItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendVisibility(ObservableField<Integer> ViewModelRecommendVisibility, int fieldId) {
        // Only `fieldId` 0, the whole-value change, sets the bit; other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemIdObservable(ObservableField<String> ViewModelItemIdObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendItems(ObservableArrayList<CouponItem> ViewModelRecommendItems, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during the view writes
        // sets a fresh bit and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelRecommendVisibilityGet = null;
        String viewModelItemIdObservableGet = null;
        GoodsDetailVM viewModel = mViewModel;
        ObservableArrayList<CouponItem> viewModelRecommendItems = null;
        ObservableField<Integer> viewModelRecommendVisibility = null;
        ObservableField<String> viewModelItemIdObservable = null;

        // 0x37 is the union of every bit that requires reading from the view model; a pass with
        // none of them set skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 is visibility 0x1, view model 0x10 and full refresh 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recommendVisibility
                    viewModelRecommendVisibility = viewModel.getRecommendVisibility();
                }
                // Registering a null field removes the listener of the previous field in slot 0,
                // so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelRecommendVisibility);

                if (viewModelRecommendVisibility != null) {
                    // read viewModel.recommendVisibility.get()
                    viewModelRecommendVisibilityGet = viewModelRecommendVisibility.get();
                }
            }
            // 0x36 = item id 0x2 | items 0x4 | view model 0x10 | full refresh 0x20. Both fields
            // are read together; only the items reach the view.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemIdObservable
                    viewModelItemIdObservable = viewModel.getItemIdObservable();
                    // read viewModel.recommendItems
                    viewModelRecommendItems = viewModel.getRecommendItems();
                }
                // Both fields are re-registered even when the view model is null, which detaches
                // the listeners from the old fields.
                updateRegistration(1, viewModelItemIdObservable);
                updateRegistration(2, viewModelRecommendItems);

                if (viewModelItemIdObservable != null) {
                    // read viewModel.itemIdObservable.get()
                    viewModelItemIdObservableGet = viewModelItemIdObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The value is null when the view model or its field is missing; the helper receives
            // it unchanged.
            ViewStateHelper.setVisibility(this.itemDetailRomView, viewModelRecommendVisibilityGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The margin of 16 depends on no input, so it is applied only on a full refresh.
            ViewLayoutHelper.setMargin(this.itemDetailRomView, 16);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The items are null when the view model or its field is; the view then keeps its rows.
            if (viewModelRecommendItems != null) {
                this.itemDetailRomView.setRomData(viewModelRecommendItems);
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces this with 0x20
     * before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendVisibility
        flag 1 (0x2L): viewModel.itemIdObservable
        flag 2 (0x4L): viewModel.recommendItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
